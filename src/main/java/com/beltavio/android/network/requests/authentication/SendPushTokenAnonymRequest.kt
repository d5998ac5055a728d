/*
 * Moshi-serialized request body that sends a device's push token keyed by its mobile id, with an
 * optional language.
 */
package com.beltavio.android.network.requests.authentication

import com.squareup.moshi.Json

data class SendPushTokenAnonymRequest(

    @Json(name = "mobile_id")
    val mobileId: String,

    @Json(name = "push_token")
    val pushToken: String,

    @Json(name = "language")
    val language: String?
)
