/*
 * Declares what a mail-change screen must support: showing a mail and confirmation pair, per-field
 * validation results, errors, done-button state and the start and end of network requests.
 */
package com.beltavio.android.ui.feature.userprofile

import com.beltavio.android.ui.feature.userprofile.validations.UserProfileValidations

interface ChangeMailView {

    data class MailChange(val mail: String, val confirmMail: String) {
        enum class Field {
            MAIL,
            CONFIRM_MAIL
        }
    }

    fun showMail(mail: MailChange)

    fun mailChanged(newMail: String)

    /**
     * Results are keyed by field, so the mail and its confirmation can be flagged separately.
     */
    fun updateValidations(validations: Map<MailChange.Field, UserProfileValidations.Result>)

    fun showError(error: String)

    fun disableDoneButton()

    fun enableDoneButton()

    fun networkRequestStart()

    fun networkRequestEnd()
}
