/*
 * Moshi maps the JSON keys longitude, latitude and time_zone onto a coordinate pair plus time-zone
 * string.
 */
package com.beltavio.android.network.responses.utility

import com.squareup.moshi.Json

data class GeolocationResponse(

    @Json(name = "longitude") val longitude: Double,

    @Json(name = "latitude") val latitude: Double,

    @Json(name = "time_zone") val timeZone: String

){
    companion object {

        /**
         * JvmStatic lets Java call GeolocationResponse.create directly; it passes its arguments to
         * the constructor in order.
         */
        @JvmStatic
        fun create(_longitude: Double, _latitude: Double, _timeZone: String): GeolocationResponse {

            return GeolocationResponse(_longitude, _latitude, _timeZone)
        }
    }
}
