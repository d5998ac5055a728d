/*
 * Holds one ranked entry decoded by Moshi, pairing an id and name with an Int rank and a Float
 * score.
 */
package com.beltavio.android.network.responses.score

import com.squareup.moshi.Json

data class ScoreResponse(
    @Json(name = "_id") val id: String,
    @Json(name = "profile_picture_id") val profilePictureId: String?,
    @Json(name = "name") val name: String,
    @Json(name = "breed_id") val breedId: String?,
    @Json(name = "breed_mixed") val breedMixed: Boolean?,
    @Json(name = "rank") val rank: Int,
    @Json(name = "score") val score: Float
)
