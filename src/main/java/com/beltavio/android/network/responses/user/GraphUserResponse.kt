/*
 * Moshi decodes a user JSON object into this class, and @Parcelize generates the Parcelable code
 * so the object, with its nested Details, can be written to a Parcel.
 */
package com.beltavio.android.network.responses.user

import android.annotation.SuppressLint
import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.android.parcel.Parcelize

@SuppressLint("ParcelCreator")
@Parcelize
data class GraphUserResponse(
    @Json(name = "_id")
    val id: String,
    @Json(name = "email")
    val email: String,
    @Json(name = "profile_picture_id")
    val profilePictureId: String?,
    @Json(name = "details")
    val details: Details,
    @Json(name = "terms_accepted_at")
    val termsAcceptedAt: Long?,
    @Json(name = "privacy_policy_accepted_at")
    val privacyPolicyAcceptedAt: Long?,
    @Json(name = "is_newsletter_subscribed")
    val isNewsletterSubscribed: Boolean?
) : Parcelable {
    /**
     * Details is itself a Parcelize type so the outer class can write it into the same Parcel.
     */
    @Parcelize
    data class Details(
        @Json(name = "first_name")
        val firstName: String,
        @Json(name = "last_name")
        val lastName: String
    ) : Parcelable
}
