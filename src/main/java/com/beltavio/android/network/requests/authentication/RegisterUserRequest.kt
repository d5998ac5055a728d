/*
 * Holds the JSON body for registering a user, with the two consent flags kept as optional strings.
 * Callers that have Boolean flags go through the companion's create, which turns them into the
 * string form the constructor takes. The constructor can also be called directly with any string
 * for those fields.
 */
package com.beltavio.android.network.requests.authentication

import com.squareup.moshi.Json

data class RegisterUserRequest(
    @Json(name = "platform_token")
    val platformToken: String,
    @Json(name = "platform_email")
    val platformEmail: String?,
    @Json(name = "scope")
    val scope: List<String>,
    @Json(name = "first_name")
    val firstName: String,
    @Json(name = "last_name")
    val lastName: String,
    @Json(name = "locale")
    val locale: String,
    @Json(name = "language")
    val language: String,
    @Json(name = "country")
    val country: String,
    @Json(name = "all_terms_accepted")
    val areTermsAccepted: String?,
    @Json(name = "subscribe_to_newsletter")
    val subscribeToNewsletter: String?

) {
    companion object {
        // Flags are sent as "true" only when set; otherwise the field is left null.
        fun create(
            platformToken: String,
            platformEmail: String?,
            scope: List<String>,
            firstName: String,
            lastName: String,
            locale: String,
            language: String,
            country: String,
            areTermsAccepted: Boolean?,
            subscribeToNewsletter: Boolean?,
        ): RegisterUserRequest {
            return RegisterUserRequest(
                platformToken = platformToken,
                platformEmail = platformEmail,
                scope = scope,
                firstName = firstName,
                lastName = lastName,
                locale = locale,
                language = language,
                country = country,
                areTermsAccepted = if (areTermsAccepted == true) "true" else null,
                subscribeToNewsletter = if (subscribeToNewsletter == true) "true" else null
            )
        }
    }
}
