/*
 * Checks the first and last name fields of the user details form, and validateUserDetails returns
 * one Result per field. Both checks run in the same order: a value that is blank after trimming
 * fails first, then illegal characters. buildError fills the shared message template with the
 * field's own label.
 */
package com.beltavio.android.ui.feature.userprofile.validations

import android.content.Context
import com.beltavio.android.ui.R
import com.beltavio.android.ui.feature.userprofile.UserDetailsView
import com.beltavio.android.utils.data.ValidationUtils

class UserDetailsValidations(context: Context) : UserProfileValidations(context) {

    private fun validateFirstName(firstName: String): Result {
        // Because of trim, whitespace-only input such as "   " counts as empty and gets the
        // empty-input message before the illegal-character check runs.
        if (firstName.trim().isEmpty()) {
            val error = buildError(R.string.userdetails_firstname, R.string.all_emptyinput)
            return Result(false, error)
        }
        if (ValidationUtils.containsIllegalCharacters(firstName)) {
            val error = buildError(R.string.userdetails_firstname, R.string.all_illegalinput)
            return Result(false, error)
        }
        return Result(true)
    }

    private fun validateLastName(lastName: String): Result {
        if (lastName.trim().isEmpty()) {
            val error = buildError(R.string.userdetails_lastname, R.string.all_emptyinput)
            return Result(false, error)
        }
        if (ValidationUtils.containsIllegalCharacters(lastName)) {
            val error = buildError(R.string.userdetails_lastname, R.string.all_illegalinput)
            return Result(false, error)
        }
        return Result(true)
    }

    /**
     * Resolves the field label, then passes it as the format argument of the error template.
     */
    private fun buildError(field: Int, errorMessage: Int): String {
        val message = resources.getString(field)
        return resources.getString(errorMessage, message)
    }

    fun validateUserDetails(details: UserDetailsView.UserDetails): Map<UserDetailsView.UserDetails.Field, Result> {
        return mapOf(
            Pair(
                UserDetailsView.UserDetails.Field.FIRST_NAME,
                validateFirstName(details.firstName)
            ),
            Pair(
                UserDetailsView.UserDetails.Field.LAST_NAME,
                validateLastName(details.lastName)
            )
        )
    }

}
