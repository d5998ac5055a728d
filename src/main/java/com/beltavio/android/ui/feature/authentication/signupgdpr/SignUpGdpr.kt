package com.beltavio.android.ui.feature.authentication.signupgdpr

import android.os.Bundle
import com.beltavio.android.ui.feature.authentication.signupgdpr.domain.validation.SignUpGdprValidation
import io.reactivex.Single

/**
 * Contract between the GDPR sign-up screen, its presenter, the renderer that turns presenter
 * results into view calls, and the repository that registers the user.
 */
interface SignUpGdpr {

    interface View {
        fun showNetworkError(exception: Throwable)

        /**
         * The bundle holds the AccountManager result keys of the new account.
         */
        fun finishSignUp(bundle: Bundle)

        fun lockInput()

        fun unlockInput()

        fun showNetworkLoading()

        fun hideNetworkLoading()

        /**
         * Each pair is a field and the message to show on it; fields not listed show no error.
         */
        fun showInputErrors(errors: List<Pair<Field, String>>)

        fun finishActivity()

        /**
         * TOS and PRIVACY_POLICY are the two acceptance checkboxes, so errors can be shown on them
         * as on text fields.
         */
        enum class Field { FIRST_NAME, LAST_NAME, EMAIL, PASSWORD, TOS, PRIVACY_POLICY }
    }

    interface Presenter {
        fun updateViewModel(model: SignUpModel)

        fun onSignUpClicked()

        fun attemptToCloseView()

        fun attachRenderer(renderer: Renderer)

        fun detachRenderer()

        /**
         * The form as the user has filled it in so far.
         */
        data class SignUpModel(
            val email: String,
            val password: String,
            val firstName: String,
            val lastName: String,
            val isNewsletterSubscribed: Boolean,
            val isTosAccepted: Boolean,
            val isPrivacyPolicyAccepted: Boolean
        )
    }

    interface Repository {
        /**
         * The Single emits either one result or one error; a failed registration arrives as the
         * error.
         */
        fun signUp(
            firstName: String,
            lastName: String,
            email: String,
            password: String,
            areTermsAccepted: Boolean,
            subscribeToNewsletter: Boolean
        ): Single<SignUpResult>

        /**
         * What the new account is stored with: the submitted e-mail and password and the token
         * the server returned.
         */
        data class SignUpResult(
            val accountType: String,
            val email: String,
            val password: String,
            val token: String
        )
    }

    interface Renderer {
        fun finishSignUp(result: Repository.SignUpResult)

        fun closeView()

        /**
         * The renderer gets the failed validation fields. View.showInputErrors, by contrast, takes
         * View fields, each paired with its message.
         */
        fun showInputErrors(errors: List<SignUpGdprValidation.Field>)

        fun showNetworkError(exception: Throwable)

        fun lockInput()

        fun unlockInput()

        fun showNetworkLoading()

        fun hideNetworkLoading()
    }
}
