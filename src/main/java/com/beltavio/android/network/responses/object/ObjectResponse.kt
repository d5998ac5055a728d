/*
 * Maps JSON keys _id, _version and _type onto plain string fields.
 */
package com.beltavio.android.network.responses.`object`

import com.squareup.moshi.Json

data class ObjectResponse(
    @Json(name = "_id") val id: String,
    @Json(name = "_version") val version: String,
    @Json(name = "_type") val type: String
)
