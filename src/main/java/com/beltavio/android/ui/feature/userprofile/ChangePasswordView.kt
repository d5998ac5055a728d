/*
 * Declares what a password-change screen must support: showing current, new and repeated
 * passwords, per-field validation, errors, done-button state, keyboard dismissal and
 * network-progress signals.
 */
package com.beltavio.android.ui.feature.userprofile

import com.beltavio.android.ui.feature.userprofile.validations.UserProfileValidations

interface ChangePasswordView {

    data class PasswordChange(
        val currentPassword: String,
        val newPassword: String,
        val repeatPassword: String
    ) {
        enum class Field {
            CURRENT_PASSWORD,
            NEW_PASSWORD,
            REPEAT_PASSWORD
        }
    }

    fun showPassword(passwordChange: PasswordChange)

    fun passwordChanged()

    /**
     * Each of the three password fields gets its own result in this map.
     */
    fun updateValidations(validations: Map<PasswordChange.Field, UserProfileValidations.Result>)

    fun showError(error: String)

    fun disableDoneButton()

    fun enableDoneButton()

    fun dismissKeyboard()

    fun networkRequestStart()

    fun networkRequestEnd()
}
