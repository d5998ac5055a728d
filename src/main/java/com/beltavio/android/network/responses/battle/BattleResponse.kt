/*
 * Holds a battle response that Moshi fills from JSON, with each `@Json` name mapping a JSON key to
 * a property. The response carries a battle count and an optional list of opponents, and each
 * opponent nests owner and pet references. Every class is `@Parcelize`, so the whole tree can be
 * passed between Android components.
 */
package com.beltavio.android.network.responses.battle

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.android.parcel.Parcelize

/**
 * `opponents` is nullable, so callers must handle null as well as an empty list.
 */
@Parcelize
data class BattleResponse(
    @Json(name = "_id") val id: String,
    @Json(name = "_type") val type: String,
    @Json(name = "battles") val battleCount: Int,
    @Json(name = "opponents") val opponents: List<Opponent>?
) : Parcelable {
    /**
     * `won`/`lost` and `battleWon`/`battleLost` come from separate JSON keys. Only `rank`,
     * `petName` and `petInfo` may be null.
     */
    @Parcelize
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
    ) : Parcelable {
        /**
         * This class has the same three fields as `PetInfo` but is a separate type.
         */
        @Parcelize
        data class OwnerInfo(
            @Json(name = "_id") val id: String,
            @Json(name = "_type") val type: String,
            @Json(name = "_version") val version: String
        ) : Parcelable

        /**
         * The property is nullable, so an opponent may carry no pet reference.
         */
        @Parcelize
        data class PetInfo(
            @Json(name = "_id") val id: String,
            @Json(name = "_type") val type: String,
            @Json(name = "_version") val version: String
        ) : Parcelable
    }
}
