/*
 * Carries a logging level and filter string read from JSON.
 */
package com.beltavio.android.network.responses.logging

import com.squareup.moshi.Json

data class FilterResponse(@Json(name = "level") val level: String, @Json(name = "filter") val filter: String)
