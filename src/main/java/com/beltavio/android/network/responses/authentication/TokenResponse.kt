/*
 * Carries the access token, its expiry and user id parsed from JSON.
 */
package com.beltavio.android.network.responses.authentication

import com.squareup.moshi.Json

data class TokenResponse(
  @Json(name = "access_token") val token: String,
  @Json(name = "expires_at") val expiresAt: Double,
  @Json(name = "user_id") val userId: String,
)
