/*
 * Moshi maps a JSON object's snake_case keys onto these five non-nullable properties, with
 * release_date read as a Double.
 */
package com.beltavio.android.network.responses.utility

import com.squareup.moshi.Json

data class ClientUpdateResponse(
    @Json(name = "client_id") val clientId: String,

    @Json(name = "app_version") val appVersion: String,

    @Json(name = "release_date") val releaseDate: Double,

    @Json(name = "min_os_version") val minOsVersion: String,

    @Json(name = "min_app_version") val minAppVersion: String
){

}
