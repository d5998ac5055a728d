/*
 * Moshi-serialized body pairing a comment's message with its language string.
 */
package com.beltavio.android.network.requests.resource

import com.squareup.moshi.Json

class CommentRequest(
        @Json(name = "message")
        val message: String,
        @Json(name = "language")
        val language: String
)
