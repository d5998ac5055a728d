/*
 * Holds worldwide and country rank numbers. Only country is nullable.
 */
package com.beltavio.android.network.responses.score

import com.squareup.moshi.Json

data class WorldRankResponse(
    @Json(name = "worldwide") val worldwide: Int,
    @Json(name = "country") val country: Int?
)
