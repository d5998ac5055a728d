/*
 * Registers a new user through the network authentication API and turns the reply into a sign-up
 * result holding the configured account type, the entered email and password, and the returned
 * token. The request sends the default locale three ways: as its full string, its language and its
 * country.
 */
package com.beltavio.android.ui.feature.authentication.signupgdpr.repository

import com.beltavio.android.network.BeltavioRetrofit
import com.beltavio.android.network.requests.authentication.RegisterUserRequest
import com.beltavio.android.ui.feature.authentication.signupgdpr.SignUpGdpr
import io.reactivex.Single
import java.util.Locale

class SignUpGdprRepository(
    val network: BeltavioRetrofit,
    val accountType: String
) : SignUpGdpr.Repository {

    override fun signUp(
        firstName: String,
        lastName: String,
        email: String,
        password: String,
        areTermsAccepted: Boolean,
        subscribeToNewsletter: Boolean
    ): Single<SignUpGdpr.Repository.SignUpResult> {
        val locale: Locale = Locale.getDefault()
        return network.authenticationApi.registerUser(
            RegisterUserRequest.create(
                password, email, listOf("beltavio"), firstName, lastName,
                "$locale", locale.language, locale.country, areTermsAccepted, subscribeToNewsletter
            )
        ).map {
            // This is stored inside map, so it runs only when registration succeeds, and it runs
            // before the result is built.
            network.setUserId(it.userId)
            SignUpGdpr.Repository.SignUpResult(
                accountType,
                email,
                password,
                it.token
            )
        }
    }
}
