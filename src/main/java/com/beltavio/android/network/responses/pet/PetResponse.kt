/*
 * Moshi maps the underscore-prefixed JSON keys onto a pet record with an optional details block.
 */
package com.beltavio.android.network.responses.pet

import com.squareup.moshi.Json

data class PetResponse(
    @Json(name = "_id") val id: String,
    @Json(name = "_version") val version: String,
    @Json(name = "_type") val type: String,
    @Json(name = "details") val details: Details?,
    @Json(name = "read_only") val readOnly: Boolean
) {
    data class Details(
        @Json(name = "name") val name: String
    )
}
