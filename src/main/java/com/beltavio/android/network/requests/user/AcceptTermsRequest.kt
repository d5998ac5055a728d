/*
 * Terms-acceptance request body; the newsletter choice is sent as the string "true" or "false"
 * rather than a JSON boolean.
 */
package com.beltavio.android.network.requests.user

import com.squareup.moshi.Json

data class AcceptTermsRequest(
    @Json(name = "subscribe_to_newsletter") val subscribeToNewsletter: String?
) {
    companion object {
        fun create(isNewsletterSubscribed: Boolean?): AcceptTermsRequest {
            // A null choice gives a null field, which Moshi leaves out of the JSON unless
            // serializeNulls is set.
            val subscribed: String? = when (isNewsletterSubscribed) {
                true -> "true"
                false -> "false"
                else -> null
            }
            return AcceptTermsRequest(subscribed)
        }
    }
}
