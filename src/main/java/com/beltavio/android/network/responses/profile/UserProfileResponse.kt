/*
 * Models a user profile payload that Moshi decodes, with each @Json annotation binding a JSON key
 * such as "_id" or "own_profile" to a Kotlin property.
 */
package com.beltavio.android.network.responses.profile

import com.squareup.moshi.Json

data class UserProfileResponse(
    @Json(name = "_id") val id: String,
    @Json(name = "rank") val rank: Int,
    @Json(name = "followed") val isFollowed: Boolean,
    @Json(name = "own_profile") val isOwnProfile: Boolean,
    @Json(name = "likes") val likes: Int,
    @Json(name = "full_name") val fullName: String,
    @Json(name = "followers") val followers: Int,
    @Json(name = "following") val following: Int,
    @Json(name = "resources") val resources: Resources,
    @Json(name = "trackable_objects") val trackableObjects: List<TrackableObjects>
) {
    /**
     * Integer counts read from the nested "resources" object, one for images and one for
     * geotraces.
     */
    data class Resources(
        @Json(name = "images") val images: Int,
        @Json(name = "geotraces") val geotraces: Int
    )

    /**
     * One element of the "trackable_objects" array, where the id, type and version are each read
     * as strings.
     */
    data class TrackableObjects(
        @Json(name = "_id") val id: String,
        @Json(name = "_type") val type: String,
        @Json(name = "_version") val version: String,
        @Json(name = "name") val name: String
    )
}
