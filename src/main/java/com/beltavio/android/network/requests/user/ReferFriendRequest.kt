/*
 * Referral body naming the invitee by email, with an optional name that may be null.
 */
package com.beltavio.android.network.requests.user

import com.squareup.moshi.Json

data class ReferFriendRequest(
    @Json(name = "invitee_email") val email: String,
    @Json(name = "invitee_name") val name: String?
)
