/*
 * Turns sign-up outcomes into calls on the view. A successful result becomes a Bundle of account
 * fields. Validation failures become pairs of a view field and a localized message. Loading,
 * locking, closing and network-error calls pass straight through. The context is used only to
 * resolve string resources.
 */
package com.beltavio.android.ui.feature.authentication.signupgdpr.view.renderer

import android.content.Context
import android.os.Bundle
import com.beltavio.android.ui.R
import com.beltavio.android.ui.feature.authentication.signupgdpr.SignUpGdpr
import com.beltavio.android.ui.feature.authentication.signupgdpr.domain.validation.SignUpGdprValidation

class SignUpGdprRenderer(
    val view: SignUpGdpr.View,
    val context: Context
) : SignUpGdpr.Renderer {

    /**
     * A new Bundle is built on each call, so no values from an earlier call carry over.
     */
    override fun finishSignUp(result: SignUpGdpr.Repository.SignUpResult) {
        // Keys match the AccountManager result bundle keys
        view.finishSignUp(Bundle().apply {
            putString("authAccount", result.email)
            putString("accountType", result.accountType)
            putString("authtoken", result.token)
            putString("password", result.password)
        })
    }

    override fun closeView() = view.finishActivity()

    private fun getString(id: Int, vararg arguments: Any): String = context.getString(id, *arguments)

    /**
     * The incoming order is kept and each error gives one pair, so a field listed twice gives two
     * pairs. An empty list still reaches the view as an empty list.
     */
    override fun showInputErrors(errors: List<SignUpGdprValidation.Field>) {
        view.showInputErrors(errors.map {
            // These when blocks are used as expressions with no else branch, so they must be
            // exhaustive. A new field type or error value needs a branch here before the code
            // compiles.
            when (it) {
                is SignUpGdprValidation.Field.FirstName -> SignUpGdpr.View.Field.FIRST_NAME to when (it.error) {
                    SignUpGdprValidation.Field.FirstName.Error.EMPTY -> getString(R.string.str_error_no_firstname)
                    // Both name fields share one generic message, built by formatting
                    // all_illegalinput with the resolved all_input string as its argument.
                    SignUpGdprValidation.Field.FirstName.Error.INVALID_CHARACTERS -> getString(
                        R.string.all_illegalinput,
                        getString(R.string.all_input)
                    )
                }
                is SignUpGdprValidation.Field.LastName -> SignUpGdpr.View.Field.LAST_NAME to when (it.error) {
                    SignUpGdprValidation.Field.LastName.Error.EMPTY -> getString(R.string.str_error_no_lastname)
                    SignUpGdprValidation.Field.LastName.Error.INVALID_CHARACTERS -> getString(
                        R.string.all_illegalinput,
                        getString(R.string.all_input)
                    )
                }
                is SignUpGdprValidation.Field.Email -> SignUpGdpr.View.Field.EMAIL to when (it.error) {
                    SignUpGdprValidation.Field.Email.Error.EMPTY -> getString(R.string.str_error_no_email)
                    SignUpGdprValidation.Field.Email.Error.INVALID_MAIL -> getString(R.string.all_notvalidemail)
                }
                is SignUpGdprValidation.Field.Password -> SignUpGdpr.View.Field.PASSWORD to when (it.error) {
                    // Empty and invalid passwords show the same message, with 8 passed as its
                    // format argument.
                    SignUpGdprValidation.Field.Password.Error.EMPTY -> getString(
                        R.string.all_nopassword,
                        8
                    )
                    SignUpGdprValidation.Field.Password.Error.INVALID_PASSWORD -> getString(
                        R.string.all_nopassword,
                        8
                    )
                }
                is SignUpGdprValidation.Field.Tos -> SignUpGdpr.View.Field.TOS to when (it.error) {
                    SignUpGdprValidation.Field.Tos.Error.NOT_CHECKED -> getString(R.string.tos_required)
                }
                is SignUpGdprValidation.Field.PrivacyPolicy -> SignUpGdpr.View.Field.PRIVACY_POLICY to when (it.error) {
                    // The privacy policy reuses the terms-of-service message, so both checkboxes
                    // show the same text.
                    SignUpGdprValidation.Field.PrivacyPolicy.Error.NOT_CHECKED -> getString(R.string.tos_required)
                }
            }
        })
    }

    /**
     * This and the remaining methods forward to the view unchanged, and no call order is enforced
     * here.
     */
    override fun showNetworkError(exception: Throwable) = view.showNetworkError(exception)

    override fun lockInput() = view.lockInput()

    override fun showNetworkLoading() = view.showNetworkLoading()

    override fun unlockInput() = view.unlockInput()

    override fun hideNetworkLoading() = view.hideNetworkLoading()
}
