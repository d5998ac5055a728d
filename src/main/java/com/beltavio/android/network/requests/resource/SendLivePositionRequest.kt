/*
 * Moshi body for one live position: Float latitude and longitude plus a Long timestamp.
 */
package com.beltavio.android.network.requests.resource

import com.squareup.moshi.Json

data class SendLivePositionRequest(
        @Json(name = "latitude")
        val latitude: Float,
        @Json(name = "longitude")
        val longitude: Float,
        @Json(name = "timestamp")
        val timestamp: Long
)
