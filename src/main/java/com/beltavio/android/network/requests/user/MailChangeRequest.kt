/*
 * Request body that sends one email address, serialized by Moshi as {"email": ...}.
 */
package com.beltavio.android.network.requests.user

import com.squareup.moshi.Json

data class MailChangeRequest(
    @Json(name = "email") val email: String
)
