/*
 * Holds whether the user liked an item and its total like count.
 */
package com.beltavio.android.network.responses.resource

import com.squareup.moshi.Json

data class LikeResponse(
    @Json(name = "user_liked") val hasUserLiked: Boolean,
    @Json(name = "likes_total") val totalLikes: Int
)
