/*
 * Holds the next survey question decoded by Moshi. @Parcelize makes it Parcelable so it can travel
 * through Android bundles. The outer response wraps a nullable Question, and each Question nests a
 * list of Answers.
 */
package com.beltavio.android.network.responses.survey

import android.annotation.SuppressLint
import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.android.parcel.Parcelize

@Parcelize
@SuppressLint("ParcelCreator")
data class NextSurveyResponse(
        @Json(name = "question") val question: Question?
) : Parcelable {
        @Parcelize
        data class Question(
                @Json(name = "id") val id: String,
                @Json(name = "text") val text: String,
                @Json(name = "pet_id") val petId: String,
                @Json(name = "answers") val answers: List<Answer>
        ) : Parcelable {

                @Parcelize
                data class Answer (
                    @Json(name = "id") val answerId: String,
                    @Json(name = "text") val text: String,
                    @Json(name = "percentage") val percentage: Double
                ) : Parcelable
        }
}
