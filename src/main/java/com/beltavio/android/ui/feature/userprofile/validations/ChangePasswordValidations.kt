/*
 * Checks the new and repeated password fields and maps failures from the password change request
 * to user-facing strings, logging each one to analytics. validatePasswordChange returns a Result
 * only for NEW_PASSWORD and REPEAT_PASSWORD. CURRENT_PASSWORD appears in ALL_VALID but gets no
 * Result there. processNetworkError first sorts the throwable into a ChangePasswordError, then
 * picks the analytics event and message for that category, so one event is logged per call.
 */
package com.beltavio.android.ui.feature.userprofile.validations

import android.content.Context
import com.beltavio.android.network.error.BeltavioNetworkError
import com.beltavio.android.network.error.BeltavioServerErrorCodes
import com.beltavio.android.network.log.SLog
import com.beltavio.android.ui.R
import com.beltavio.android.ui.feature.userprofile.ChangePasswordView
import com.beltavio.android.ui.feature.userprofile.analytics.UserProfileAnalytics
import com.beltavio.android.utils.data.ValidationUtils

class ChangePasswordValidations(
    context: Context
) : UserProfileValidations(context) {

    companion object {
        val ALL_VALID = mapOf(
            ChangePasswordView.PasswordChange.Field.CURRENT_PASSWORD to Result(true),
            ChangePasswordView.PasswordChange.Field.NEW_PASSWORD to Result(true),
            ChangePasswordView.PasswordChange.Field.REPEAT_PASSWORD to Result(true)
        )
    }

    fun validatePasswordChange(model: ChangePasswordView.PasswordChange): Map<ChangePasswordView.PasswordChange.Field, Result> {
        return mapOf(
            Pair(
                ChangePasswordView.PasswordChange.Field.NEW_PASSWORD,
                validatePassword(model.newPassword)
            ),
            Pair(
                ChangePasswordView.PasswordChange.Field.REPEAT_PASSWORD,
                validateRepeatPassword(model.newPassword, model.repeatPassword)
            )
        )
    }

    private fun validateRepeatPassword(newPassword: String, repeatPassword: String): Result {
        // Compares only the two strings. The repeat field passes whenever it equals the new
        // password, even if validatePassword rejects the new password.
        if (repeatPassword != newPassword) return Result(
            false,
            resources.getString(R.string.changepassword_passwordmismatch)
        )
        return Result(true)
    }

    private fun validatePassword(newPassword: String): Result {
        // The rule itself lives in ValidationUtils.isPasswordValid, which is called with the
        // argument 8. A false result becomes the invalid-password message.
        if (!ValidationUtils.isPasswordValid(newPassword, 8)) {
            return Result(false, resources.getString(R.string.changepassword_invalidpassword))
        }
        return Result(true)
    }

    fun processNetworkError(throwable: Throwable): String {
        // In the first step, the server error code decides the category. Unknown codes become
        // SERVER_ERROR, and any throwable that is not a BeltavioNetworkError becomes NO_INTERNET.
        val error = when (throwable) {
            is BeltavioNetworkError -> {
                // The server's message is logged before the code is inspected, whatever category
                // it ends in.
                SLog.e(throwable.beltavioErrorMessage)
                when (throwable.beltavioErrorCode) {
                    BeltavioServerErrorCodes.ERROR_AUTH_FAILED -> ChangePasswordError.AUTHENTICATION
                    BeltavioServerErrorCodes.ERROR_PASSWORD_INVALID -> ChangePasswordError.PASSWORD_CONFLICTS_WITH_GUIDELINES
                    else -> ChangePasswordError.SERVER_ERROR
                }
            }
            else -> ChangePasswordError.NO_INTERNET
        }
        // In the second step, the when is used as an expression over the enum, so it must cover
        // every constant. Adding a constant to ChangePasswordError therefore needs a new branch
        // here.
        return when (error) {
            ChangePasswordError.AUTHENTICATION -> {
                UserProfileAnalytics.logPasswordChangeError(UserProfileAnalytics.PasswordChangeError.POLICY_MISMATCH)
                resources.getString(R.string.changepassword_wrongcurrentpassword)
            }
            ChangePasswordError.PASSWORD_CONFLICTS_WITH_GUIDELINES -> {
                UserProfileAnalytics.logPasswordChangeError(UserProfileAnalytics.PasswordChangeError.POLICY_MISMATCH)
                resources.getString(R.string.changepassword_passwordnotallowed)
            }
            ChangePasswordError.SERVER_ERROR -> {
                UserProfileAnalytics.logPasswordChangeError(UserProfileAnalytics.PasswordChangeError.SERVER_ERROR)
                resources.getString(R.string.changepassword_tractiveerror)
            }
            ChangePasswordError.NO_INTERNET -> {
                UserProfileAnalytics.logPasswordChangeError(UserProfileAnalytics.PasswordChangeError.NO_INTERNET)
                resources.getString(R.string.all_nointernet)
            }
        }
    }

    /**
     * These categories sit between the throwable and the message. Each constant has exactly one
     * branch in processNetworkError, which picks both the analytics event and the string.
     */
    enum class ChangePasswordError {
        AUTHENTICATION,
        NO_INTERNET,
        SERVER_ERROR,
        PASSWORD_CONFLICTS_WITH_GUIDELINES
    }

}
