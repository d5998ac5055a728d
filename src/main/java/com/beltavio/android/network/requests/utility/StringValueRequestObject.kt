/*
 * Wraps a single string as the JSON object {"value": ...}.
 */
package com.beltavio.android.network.requests.utility

import com.squareup.moshi.Json

data class StringValueRequestObject(
    @Json(name = "value") val value: String
)
