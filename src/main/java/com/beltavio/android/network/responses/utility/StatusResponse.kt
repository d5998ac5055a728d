/*
 * Moshi reads apps as a string list and messages as a string-to-string map.
 */
package com.beltavio.android.network.responses.utility

import com.squareup.moshi.Json

data class StatusResponse(
    @Json(name = "apps") val apps: ArrayList<String>,
    @Json(name = "messages") val messages: HashMap<String, String>
)
