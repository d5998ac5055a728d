/*
 * Moshi decodes one user's follow entry into this record, with nested types for resource counts
 * and the pets listed under trackable_objects.
 */
package com.beltavio.android.network.responses.profile

import com.squareup.moshi.Json

data class FollowResponse(
    @Json(name = "user_id") val id: String,
    @Json(name = "rank") val rank: Int,
    @Json(name = "followed") val isFollowed: Boolean,
    @Json(name = "own_profile") val isOwnProfile: Boolean,
    @Json(name = "full_name") val fullName: String,
    @Json(name = "resources") val resources: Resources,
    @Json(name = "trackable_objects") val trackableObjects: List<PetInfo>
) {
    /**
     * Holds integer totals only, not the images or geotraces themselves.
     */
    data class Resources(
        @Json(name = "images") val images: Int,
        @Json(name = "geotraces") val geotraces: Int
    )

    /**
     * Unlike PetResponse, name sits at the top level rather than inside a details object.
     */
    data class PetInfo(
        @Json(name = "_id") val id: String,
        @Json(name = "_type") val type: String,
        @Json(name = "_version") val version: String,
        @Json(name = "name") val name: String
    )
}
