/*
 * Holds the decoded form of an aggregated resource response: the resource itself with its image
 * formats, its owner, likes, comments, tags and related items. Moshi maps each JSON key named in a
 * @Json annotation onto the matching property, and @Parcelize generates the Parcelable code so a
 * decoded response can be passed inside an Intent or Bundle. The nested types are plain values
 * with no behaviour. Format is shared by Resource and Related.Item, and User serves both the owner
 * and the likers.
 */
package com.beltavio.android.network.responses.resource

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.android.parcel.Parcelize

/**
 * Every top-level section is nullable, so a response may carry any subset of them, and callers
 * must check each one before reading it.
 */
@Parcelize
data class AggregationResponse(
    @Json(name = "resource") val resource: Resource?,
    @Json(name = "owner") val owner: User?,
    @Json(name = "likes") val likes: Likes?,
    @Json(name = "comments") val comments: Comments?,
    @Json(name = "tags") val tags: List<Tag>?,
    @Json(name = "related") val related: Related?
) : Parcelable {

    /**
     * capturedAt is a required Long, while distance and featured are nullable Longs. formats lists
     * the available sizes.
     */
    @Parcelize
    data class Resource(
        @Json(name = "_id") val id: String,
        @Json(name = "_type") val type: String,
        @Json(name = "_version") val version: String,
        @Json(name = "caption") val caption: String?,
        @Json(name = "captured_at") val capturedAt: Long,
        @Json(name = "average_color") val averageColor: String?,
        @Json(name = "distance") val distance: Long?,
        @Json(name = "featured") val featured: Long?,
        @Json(name = "formats") val formats: List<Format>
    ) : Parcelable

    /**
     * Holds only the pixel dimensions and an optional exceed flag; there is no URL here to load
     * the image from.
     */
    @Parcelize
    data class Format(
        @Json(name = "width") val width: Int,
        @Json(name = "height") val height: Int,
        @Json(name = "exceed") val isExceeded: Boolean?
    ) : Parcelable

    /**
     * Used for the resource owner and for each entry in Likes.users; isFollowed may be null.
     */
    @Parcelize
    data class User(
        @Json(name = "_id") val id: String,
        @Json(name = "_type") val type: String,
        @Json(name = "full_name") val fullName: String,
        @Json(name = "profile_picture") val profilePictureUrl: String,
        @Json(name = "followed") val isFollowed: Boolean?
    ) : Parcelable

    /**
     * The total comes from the "likes" key and is stored apart from users, which may be absent.
     */
    @Parcelize
    data class Likes(
        @Json(name = "likes") val likeCount: Int,
        @Json(name = "liked") val isLiked: Boolean,
        @Json(name = "users") val users: List<User>?
    ) : Parcelable

    /**
     * commentCount is read from the "comments" key, and the entries are read from "items".
     */
    @Parcelize
    data class Comments(
        @Json(name = "comments") val commentCount: Int,
        @Json(name = "items") val comments: List<Item>?
    ) : Parcelable {

        /**
         * The author's profile picture and full name sit here as flat fields, next to the UserInfo
         * that holds only the author's id, type and version.
         */
        @Parcelize
        data class Item(
            @Json(name = "pivot_id") val pivotId: String,
            @Json(name = "user") val user: UserInfo,
            @Json(name = "profile_picture") val profilePicture: String,
            @Json(name = "message") val message: String,
            @Json(name = "language") val language: String,
            @Json(name = "created_at") val createdAt: Long,
            @Json(name = "full_name") val fullName: String
        ) : Parcelable {

            @Parcelize
            data class UserInfo(
                @Json(name = "_id") val id: String,
                @Json(name = "_type") val type: String,
                @Json(name = "_version") val version: String?
            ) : Parcelable
        }
    }

    @Parcelize
    data class Tag(
        @Json(name = "_id") val id: String,
        @Json(name = "_type") val type: String,
        @Json(name = "_version") val version: String,
        @Json(name = "name") val name: String
    ) : Parcelable

    /**
     * seed is decoded as a Float, and relatedImages must be present.
     */
    @Parcelize
    data class Related(
        @Json(name = "related") val relatedCount: Int,
        @Json(name = "seed") val seed: Float,
        @Json(name = "items") val relatedImages: List<Item>
    ) : Parcelable {

        /**
         * Unlike its siblings, Item is a plain class, so Kotlin generates no equals, hashCode or
         * copy for it, and two instances compare by identity.
         */
        @Parcelize
        class Item(
            @Json(name = "_id") val id: String,
            @Json(name = "_type") val type: String,
            @Json(name = "_version") val version: String,
            @Json(name = "caption") val caption: String?,
            @Json(name = "duration") val duration: Long,
            @Json(name = "distance") val distance: Long,
            @Json(name = "captured_at") val capturedAt: Long,
            @Json(name = "formats") val formats: List<Format>
        ) : Parcelable
    }
}
