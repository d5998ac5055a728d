/*
 * Models the JSON body of a paged aggregation query for Moshi, which uses the @Json names as keys.
 * A request carries paging (skip and limit), an optional sort, a list of type/value filters and a
 * list of field objects. Each field object carries a "name" key and may add its own paging or
 * image-format options. The companion create functions fill in the name string, so callers only
 * pass the options.
 */
package com.beltavio.android.network.requests.resource

import com.squareup.moshi.Json

/**
 * The fields list is typed List<Any> rather than List<Field>, so the compiler does not check what
 * is added to it.
 */
data class AggregationRequest(
    @Json(name = "skip") val skip: Int,
    @Json(name = "limit") val limit: Int,
    @Json(name = "sort") val sort: Sort?,
    @Json(name = "filters") val filters: List<Filter>,
    @Json(name = "fields") val fields: List<Any>
) {
    data class Sort(
        @Json(name = "type") val type: String,
        @Json(name = "value") val value: String?,
        @Json(name = "seed") val seed: List<Double>?
    ) {
        companion object {
            /**
             * Builds a sort from a type and a value, with seed left null.
             */
            fun create(type: String, value: String?) = Sort(type, value, null)

            /**
             * Always builds a "distance" sort with a null value, putting the doubles in seed. A
             * one-argument call resolves to this overload even when passed null.
             */
            fun create(seed: List<Double>?) = Sort("distance", null, seed)
        }
    }

    data class Filter(
        @Json(name = "type") val type: String,
        @Json(name = "value") val value: String?
    )

    /**
     * The exceed key is filled from canExceed, and width and height are sent as given.
     */
    data class Format(
        @Json(name = "width") val width: Int,
        @Json(name = "height") val height: Int,
        @Json(name = "exceed") val canExceed: Boolean
    )

    /**
     * Each nested field type overrides name, which becomes that object's JSON "name" key.
     */
    interface Field {
        val name: String
    }

    data class Resource(
        @Json(name = "name") override val name: String,
        @Json(name = "formats") val format: List<Format>
    ) : Field {
        companion object {
            fun create(format: List<Format>) = Resource(
                "resource",
                format
            )
        }
    }

    data class Owner(
        @Json(name = "name") override val name: String
    ) : Field {
        companion object {
            fun create() = Owner("owner")
        }
    }

    data class Likes(
        @Json(name = "name") override val name: String,
        @Json(name = "skip") val skip: Int,
        @Json(name = "limit") val limit: Int,
        @Json(name = "users") val areUsersIncluded: Boolean
    ) : Field {
        companion object {
            /**
             * The includeUser argument ends up under the JSON key "users".
             */
            fun create(skip: Int, limit: Int, includeUser: Boolean) = Likes(
                "likes",
                skip,
                limit,
                includeUser
            )
        }
    }

    data class Comments(
        @Json(name = "name") override val name: String,
        @Json(name = "skip") val skip: Int,
        @Json(name = "limit") val limit: Int,
        @Json(name = "pivot") val pivot: String?,
        @Json(name = "comments") val areCommentsIncluded: Boolean
    ) : Field {
        companion object {
            /**
             * The includeComments argument is sent as "comments", and a null pivot is passed
             * through unchanged.
             */
            fun create(skip: Int, limit: Int, pivot: String?, includeComments: Boolean) = Comments(
                "comments",
                skip,
                limit,
                pivot,
                includeComments
            )
        }
    }

    data class Tags(
        @Json(name = "name") override val name: String
    ) : Field {
        companion object {
            fun create() = Tags("tags")
        }
    }

    data class Related(
        @Json(name = "name") override val name: String,
        @Json(name = "skip") val skip: Int,
        @Json(name = "limit") val limit: Int,
        @Json(name = "formats") val formats: List<Format>,
        @Json(name = "related") val areRelatedItemsIncluded: Boolean
    ) : Field {
        companion object {
            /**
             * The parameter order differs from the constructor, with includeRelatedItems before
             * formats. The named arguments keep each value on its right key.
             */
            fun create(
                skip: Int,
                limit: Int,
                includeRelatedItems: Boolean,
                formats: List<Format>
            ) = Related(
                name = "related",
                skip = skip,
                limit = limit,
                formats = formats,
                areRelatedItemsIncluded = includeRelatedItems
            )
        }
    }
}
