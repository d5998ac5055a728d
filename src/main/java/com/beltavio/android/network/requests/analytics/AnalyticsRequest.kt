/*
 * Moshi body pairing a mobile identifier with an event name.
 */
package com.beltavio.android.network.requests.analytics

import com.squareup.moshi.Json

data class AnalyticsRequest(
    @Json(name = "mobile_id")val mobileId: String,
    @Json(name = "event")val event: String
)
