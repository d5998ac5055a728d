/*
 * Moshi body inviting an email address to a tracker, with an optional Double expires_at.
 */
package com.beltavio.android.network.requests.tracker

import com.squareup.moshi.Json

data class TrackerShareRequest(
        @Json(name = "invitee_email")
        val inviteeEmail: String,

        @Json(name = "tracker_id")
        val trackerId: String,

        @Json(name = "expires_at")
        val expiration: Double?
)
