/*
 * Checks the two address fields of a change-mail form and turns failures from the mail change
 * request into user-facing strings. validateMailModel runs validateMail on the new address and
 * validateConfirmMail on the repeated one, and returns one Result per field. ALL_VALID has the
 * same keys, each with a passing Result. All messages come from the resources the base class takes
 * from the Context.
 */
package com.beltavio.android.ui.feature.userprofile.validations

import android.content.Context
import com.beltavio.android.network.error.BeltavioNetworkError
import com.beltavio.android.network.error.BeltavioServerErrorCodes
import com.beltavio.android.network.log.SLog
import com.beltavio.android.ui.R
import com.beltavio.android.ui.feature.userprofile.ChangeMailView
import com.beltavio.android.ui.feature.userprofile.data.UserDetailsRepository
import com.beltavio.android.utils.data.ValidationUtils

class ChangeMailValidations(
    context: Context
) : UserProfileValidations(context) {

    companion object {
        /**
         * Holds the same keys as validateMailModel's result, each mapped to a passing Result.
         */
        val ALL_VALID = mapOf(
            ChangeMailView.MailChange.Field.CONFIRM_MAIL to Result(true),
            ChangeMailView.MailChange.Field.MAIL to Result(true)
        )
    }

    fun validateMailModel(model: ChangeMailView.MailChange): Map<ChangeMailView.MailChange.Field, Result> {
        return mapOf(
            Pair(ChangeMailView.MailChange.Field.MAIL, validateMail(model.mail)),
            Pair(ChangeMailView.MailChange.Field.CONFIRM_MAIL, validateConfirmMail(model.confirmMail, model.mail))
        )
    }

    private fun validateMail(mail: String): Result {
        return when {
            !ValidationUtils.isMailValid(mail) ->
                Result(false, resources.getString(R.string.changemail_invalidmail))
            mail.substringAfter("@").contains("facebook") ->
                Result(false, resources.getString(R.string.changemail_invalidmailfacebook))
            else ->
                Result(true)
        }
    }

    private fun validateConfirmMail(confirmMail: String, mail: String): Result {
        // The confirm field is first checked on its own, so a format error there wins over a
        // mismatch. For example, confirmMail "x" gets the invalid-mail message even when mail is
        // also "x".
        val mailError = validateMail(confirmMail).takeIf { !it.passed }

        if (mailError != null) return mailError
        if (mail != confirmMail) return Result(false, resources.getString(R.string.changemail_mailmismatch))
        return Result(true)
    }

    /**
     * Maps a server error with the account-exists code to its own message and any other server
     * code to a generic error. InvalidEmailException maps to the invalid-mail message, and any
     * other throwable to the no-internet message.
     */
    fun processNetworkError(throwable: Throwable): String {
        return when (throwable) {
            is BeltavioNetworkError -> {
                // Only server errors are logged before the message is picked.
                SLog.e(throwable.beltavioErrorMessage)
                // Branches on the error code in the body, as the password flow does.
                when (throwable.beltavioErrorCode) {
                    BeltavioServerErrorCodes.ERROR_ACCOUNT_EXISTS -> resources.getString(R.string.changemail_accountexists)
                    else -> resources.getString(R.string.changepassword_tractiveerror)
                }
            }
            is UserDetailsRepository.InvalidEmailException -> resources.getString(R.string.changemail_invalidmail)
            else -> resources.getString(R.string.all_nointernet)
        }
    }

}
