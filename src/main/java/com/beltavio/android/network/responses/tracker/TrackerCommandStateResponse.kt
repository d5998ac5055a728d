/*
 * Moshi decodes a command's state into this class: active and pending flags plus timeout and
 * remaining numbers.
 */
package com.beltavio.android.network.responses.tracker

import com.squareup.moshi.Json

data class TrackerCommandStateResponse(
    @Json(name = "active")
    val isActive: Boolean,

    @Json(name = "pending")
    val isPending: Boolean,

    @Json(name = "timeout")
    val timeout: Double,

    @Json(name = "remaining")
    val remaining: Double,
)
