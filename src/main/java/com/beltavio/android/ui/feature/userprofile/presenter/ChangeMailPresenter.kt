/*
 * Drives a mail-change form by holding the current input model, re-validating it after every edit
 * and enabling or disabling the view's done button to match. Construction shows the cached or
 * empty model and validates it at once, so the view must accept calls while the presenter is still
 * being built. changeMail validates again, then passes the model to the repository with a success
 * callback and an error callback.
 */
package com.beltavio.android.ui.feature.userprofile.presenter

import android.content.Context
import com.beltavio.android.ui.feature.userprofile.ChangeMailView
import com.beltavio.android.ui.feature.userprofile.data.UserDetailsRepository
import com.beltavio.android.ui.feature.userprofile.validations.ChangeMailValidations

class ChangeMailPresenter(
    val view: ChangeMailView,
    context: Context,
    val repo: UserDetailsRepository,
    cachedModel: ChangeMailView.MailChange? = null
) {
    private val validator = ChangeMailValidations(context)
    /**
     * An untouched form, with both fields empty, shows every field as valid but keeps the done
     * button disabled, so no errors appear before the user types.
     */
    private val emptyModel: ChangeMailView.MailChange = ChangeMailView.MailChange("", "")
    var model: ChangeMailView.MailChange = cachedModel ?: ChangeMailView.MailChange("", "")
        private set

    init {
        view.showMail(model)
        validate()
    }

    /**
     * Takes a transform rather than a new value, so each edit is derived from the current model
     * and then re-validated.
     */
    fun updateModel(updateModel: (ChangeMailView.MailChange) -> ChangeMailView.MailChange) {
        model = updateModel.invoke(model)
        validate()
    }

    fun validate() {
        if (emptyModel == model) {
            view.updateValidations(ChangeMailValidations.ALL_VALID)
            view.disableDoneButton()
            return
        } else {
            val fields = validator.validateMailModel(model)
            view.updateValidations(fields)

            if (fields.values.all { it.passed }) {
                view.enableDoneButton()
            } else {
                view.disableDoneButton()
            }
        }
    }


    /**
     * Validation runs again here instead of relying on the button state, so an invalid model never
     * reaches the repository; on failure only the field validations are updated.
     */
    fun changeMail() {
        val fields = validator.validateMailModel(model)
        view.updateValidations(fields)

        if (fields.values.all { it.passed }) {
            view.networkRequestStart()
            view.disableDoneButton()
            repo.requestMailChange(model, successAction = {
                view.mailChanged(model.mail)
            }) {
                view.networkRequestEnd()
                view.enableDoneButton()
                view.showError(validator.processNetworkError(it))
            }

        }
    }

}
