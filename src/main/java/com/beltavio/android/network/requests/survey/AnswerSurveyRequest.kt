/*
 * Survey answer payload that Moshi writes with snake_case keys and that can also travel through an
 * Android Parcel via @Parcelize.
 */
package com.beltavio.android.network.requests.survey

import android.annotation.SuppressLint
import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.android.parcel.Parcelize

@SuppressLint("ParcelCreator")
@Parcelize
data class AnswerSurveyRequest(
        @Json(name = "question_id")
        val questionId: String,
        @Json(name = "pet_id")
        val petId: String,
        @Json(name = "answer_id")
        val answerId: String,
        @Json(name = "locale")
        val locale: String,
        @Json(name = "app_version")
        val appVersion: String,
        @Json(name = "filter_by_pet_id")
        val filterByPetId: String?
) : Parcelable
