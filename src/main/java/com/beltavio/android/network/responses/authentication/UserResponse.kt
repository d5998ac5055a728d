/*
 * Models a user reply parsed from JSON with Moshi, where the top-level user nests a Details and a
 * Settings object that each carry their own id, version and type keys.
 */
package com.beltavio.android.network.responses.authentication

import com.squareup.moshi.Json

/**
 * Fields typed nullable may hold null in the JSON, and the single JSON key "role" fills the roles
 * list.
 */
data class UserResponse(
  @Json(name = "_id") val remoteId: String,
  @Json(name = "_version") val version: String,
  @Json(name = "_type") val type: String,
  @Json(name = "email") val email: String,

  @Json(name = "activated_at") val activatedAt: Long?,
  @Json(name = "profile_picture_id") val profilePictureId: String?,
  @Json(name = "membership_type") val membershipType: String,
  @Json(name = "role") val roles: List<String>,
  @Json(name = "details") val details: Details,
  @Json(name = "settings") val settings: Settings
) {
  data class Details(
    @Json(name = "_id") val remoteId: String,
    @Json(name = "_version") val version: String,
    @Json(name = "_type") val type: String,
    @Json(name = "first_name") val firstName: String,
    @Json(name = "last_name") val lastName: String,
    @Json(name = "birthday") val birthday: Long?,
    @Json(name = "gender") val gender: String?,
  )

  /**
   * Settings has its own optional email, separate from the user's required top-level email.
   */
  data class Settings(
    @Json(name = "_id") val remoteId: String,
    @Json(name = "_version") val version: String,
    @Json(name = "_type") val type: String,
    @Json(name = "email") val email: String?,
  )
}
