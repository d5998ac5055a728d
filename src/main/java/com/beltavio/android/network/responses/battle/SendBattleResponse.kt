/*
 * Moshi reads a battle result into these nested immutable classes, taking each property from the
 * JSON key in its @Json annotation. The top level holds the winner, the battle count and the
 * opponents, and each opponent carries an owner reference, an optional pet and win and loss
 * tallies.
 */
package com.beltavio.android.network.responses.battle

import com.squareup.moshi.Json

data class SendBattleResponse(
    @Json(name = "_id") val id: String,
    @Json(name = "winner") val winner: Int,
    @Json(name = "battles") val battles: Int,
    @Json(name = "opponents") val opponents: List<Opponent>
) {
    /**
     * Pet name, pet and rank are this class's only nullable fields, so an opponent may come
     * without a pet or a rank.
     */
    data class Opponent(
        @Json(name = "_id") val id: String,
        @Json(name = "_type") val type: String,
        @Json(name = "owner") val ownerInfo: OwnerInfo,
        @Json(name = "owner_name") val ownerName: String,
        @Json(name = "pet_name") val petName: String?,
        @Json(name = "pet") val petInfo: PetInfo?,
        @Json(name = "won") val won: Int,
        @Json(name = "lost") val lost: Int,
        @Json(name = "rank") val rank: Int?,
        @Json(name = "battle_won") val battleWon: Int,
        @Json(name = "battle_lost") val battleLost: Int
    ) {
        data class OwnerInfo(
            @Json(name = "_id") val id: String,
            @Json(name = "_type") val type: String,
            @Json(name = "_version") val version: String
        )

        /**
         * Same three-key shape of id, type and version as OwnerInfo.
         */
        data class PetInfo(
            @Json(name = "_id") val id: String,
            @Json(name = "_type") val type: String,
            @Json(name = "_version") val version: String
        )
    }
}
