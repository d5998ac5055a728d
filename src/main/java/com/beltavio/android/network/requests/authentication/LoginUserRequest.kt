/*
 * Holds the JSON body for a login request. platform_email may be null, and scope is serialized as
 * a JSON array.
 */
package com.beltavio.android.network.requests.authentication

import com.squareup.moshi.Json

data class LoginUserRequest(
    @Json(name = "grant_type") val grantType: String,
    @Json(name = "platform_token") val platformToken: String,
    @Json(name = "platform_email") val platformEmail: String?,
    @Json(name = "scope") val scope: List<String>
)
