/*
 * Holds a resource upload reply decoded by Moshi. The @Json annotations map underscore-prefixed
 * keys such as _id and upload_url onto non-null String properties.
 */
package com.beltavio.android.network.responses.resource

import com.squareup.moshi.Json

data class ResourceUploadResponse(
    @Json(name = "_id") val id: String,
    @Json(name = "_type") val type: String,
    @Json(name = "_version") val version: String,
    @Json(name = "upload_url") val uploadUrl: String,
    @Json(name = "request_url") val requestUrl: String
)
