/*
 * Moshi-serialized request body that links a push token to a user id, sent as "_id"; language and
 * mobile id may be null.
 */
package com.beltavio.android.network.requests.authentication

import com.squareup.moshi.Json

data class SendPushTokenWithAccountRequest(

    @Json(name = "_id")
    val userId: String,

    @Json(name = "push_token")
    val pushToken: String,

    @Json(name = "language")
    val language: String?,

    @Json(name = "mobile_id")
    val mobileId: String?,
)
