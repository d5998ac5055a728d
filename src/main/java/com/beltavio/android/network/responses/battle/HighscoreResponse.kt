/*
 * Moshi model for a highscore reply: a top list and an optional owned list, both of Opponent
 * entries, each pairing owner and pet references with win, loss and rank numbers.
 */
package com.beltavio.android.network.responses.battle

import com.squareup.moshi.Json

/**
 * Only owned is nullable, so callers must handle its absence, while top is declared non-null.
 */
data class HighscoreResponse(
    @Json(name = "top") val top: List<Opponent>,
    @Json(name = "owned") val owned: List<Opponent>?
){
    data class Opponent(
        @Json(name = "_id") val id: String,
        @Json(name = "_type") val type: String,
        @Json(name = "owner") val ownerInfo: OwnerInfo,
        @Json(name = "owner_name") val ownerName: String,
        @Json(name = "pet_name") val petName: String,
        @Json(name = "pet") val petInfo: PetInfo,
        @Json(name = "won") val won: Int,
        @Json(name = "lost") val lost: Int,
        @Json(name = "rank") val rank: Int
    ){
        /**
         * OwnerInfo and PetInfo share the same id, type and version shape.
         */
        data class OwnerInfo(
            @Json(name = "_id") val id: String,
            @Json(name = "_type") val type: String,
            @Json(name = "_version") val version: String
        )
        data class PetInfo(
            @Json(name = "_id") val id: String,
            @Json(name = "_type") val type: String,
            @Json(name = "_version") val version: String
        )
    }
}
