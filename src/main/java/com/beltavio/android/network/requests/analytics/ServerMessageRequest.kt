/*
 * Holds the JSON body for uploading a batch of log messages. Moshi writes each property under the
 * key named in its @Json annotation.
 */
package com.beltavio.android.network.requests.analytics

import com.squareup.moshi.Json

data class ServerMessageRequest(
    @Json(name = "app_id")
    val appId: String,
    @Json(name = "version")
    val version: String,
    @Json(name = "mobile_id")
    val mobileId: String,
    @Json(name = "messages")
    val messages: List<Message>
) {

    /**
     * One log entry. Only class and method may be null; timestamp, level, line and message must
     * always be set.
     */
    data class Message(
        @Json(name = "timestamp")
        val timestamp: Double,
        @Json(name = "level")
        val level: String,
        @Json(name = "class")
        val className: String?,
        @Json(name = "method")
        val method: String?,
        @Json(name = "line")
        val line: Int,
        @Json(name = "message")
        val message: String
    )
}
