/*
 * Drives a password-change form with three fields in the same way: it edits a model, re-validates
 * it and toggles the done button. Analytics are logged at two points, when the presenter is
 * constructed and when the repository reports an outcome. changePassword validates again, then
 * sends the model with success and error callbacks. Both callbacks log a status first and then
 * update the view.
 */
package com.beltavio.android.ui.feature.userprofile.presenter

import android.content.Context
import com.beltavio.android.ui.feature.userprofile.ChangePasswordView
import com.beltavio.android.ui.feature.userprofile.analytics.UserProfileAnalytics
import com.beltavio.android.ui.feature.userprofile.data.UserDetailsRepository
import com.beltavio.android.ui.feature.userprofile.validations.ChangePasswordValidations

class ChangePasswordPresenter(
    val view: ChangePasswordView,
    context: Context,
    val repo: UserDetailsRepository,
    cachedPasswordChange: ChangePasswordView.PasswordChange? = null
) {

    /**
     * Compared by equality in validate; with all three fields empty, validate shows every field as
     * valid but disables the done button.
     */
    private val emptyModel: ChangePasswordView.PasswordChange =
        ChangePasswordView.PasswordChange("", "", "")
    var model: ChangePasswordView.PasswordChange =
        cachedPasswordChange ?: ChangePasswordView.PasswordChange("", "", "")
        private set

    private val validator = ChangePasswordValidations(context)

    private val analytics = UserProfileAnalytics

    /**
     * Each construction logs a button click, including one rebuilt from a cached model, so
     * recreating the presenter logs another click.
     */
    init {
        analytics.logPasswordChangeButtonClick()
        view.showPassword(model)
        validate()
    }

    fun updateModel(updateModel: (ChangePasswordView.PasswordChange) -> ChangePasswordView.PasswordChange) {
        model = updateModel.invoke(model)
        validate()
    }

    fun validate() {
        if (emptyModel == model) {
            view.updateValidations(ChangePasswordValidations.ALL_VALID)
            view.disableDoneButton()
            return
        }

        val fields = validator.validatePasswordChange(model)
        view.updateValidations(fields)

        if (fields.values.all { it.passed }) {
            view.enableDoneButton()
        } else {
            view.disableDoneButton()
        }
    }


    /**
     * If any field fails, nothing is sent and nothing is logged; the view only receives the
     * updated validations.
     */
    fun changePassword() {
        val fields = validator.validatePasswordChange(model)
        view.updateValidations(fields)

        if (fields.values.all { it.passed }) {
            view.networkRequestStart()
            view.disableDoneButton()
            // On error the presenter logs FAILED, ends the network state, re-enables the button
            // and dismisses the keyboard before it shows the processed error; on success it logs
            // SUCCESS and reports the change.
            repo.requestPasswordChange(model, successAction = {
                analytics.logPasswordChangeStatus(UserProfileAnalytics.PasswordChangeStatus.SUCCESS)
                view.passwordChanged()
            }, errorAction = {
                analytics.logPasswordChangeStatus(UserProfileAnalytics.PasswordChangeStatus.FAILED)
                view.networkRequestEnd()
                view.enableDoneButton()
                view.dismissKeyboard()
                view.showError(validator.processNetworkError(it))
            })
        }
    }

}
