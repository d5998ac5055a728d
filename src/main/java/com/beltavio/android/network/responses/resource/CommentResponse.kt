/*
 * Describes a single comment as a Parcelable, so instances can be passed in a Bundle or Intent;
 * Moshi fills the fields from their @Json keys.
 */
package com.beltavio.android.network.responses.resource

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.android.parcel.Parcelize

@Parcelize
data class CommentResponse(
    @Json(name = "user") val user: UserInfo,
    @Json(name = "profile_picture") val profilePicture: String,
    @Json(name = "message") val message: String,
    @Json(name = "pivot_id") val pivotId: String,
    @Json(name = "full_name") val fullName: String,
    @Json(name = "created_at") val createdAt: Long
) : Parcelable {
    /**
     * Nested under "user"; it must also be Parcelable because the outer class writes it into its
     * own parcel.
     */
    @Parcelize
    data class UserInfo(
        @Json(name = "_id") val id: String,
        @Json(name = "_type") val type: String,
        @Json(name = "_version") val version: String
    ) : Parcelable
}
