/*
 * Holds an error body from the server, read by Moshi from the JSON fields code, statusCode,
 * message and the nullable data, and Parcelable so it can be passed between Android components.
 */
package com.beltavio.android.network.error

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.android.parcel.Parcelize

@Parcelize
data class BeltavioServerError(
    @Json(name = "code") val beltavioStatusCode: Int,
    @Json(name = "statusCode") val statusCode: Int,
    @Json(name = "message") val message: String,
    @Json(name = "data") val data: String?
) : Parcelable
