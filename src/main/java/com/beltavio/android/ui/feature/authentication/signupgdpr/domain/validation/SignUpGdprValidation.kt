/*
 * Checks a sign-up form and returns the problems found as Field values, where an empty list means
 * the form may be submitted. validate runs the private checks, each of which returns its Field
 * when the check fails and null when it passes, and listOfNotNull drops the passes. The sealed
 * Field type pairs each input with its own error enum, so a renderer can tell which input failed
 * and why.
 */
package com.beltavio.android.ui.feature.authentication.signupgdpr.domain.validation

import com.beltavio.android.ui.feature.authentication.signupgdpr.SignUpGdpr
import com.beltavio.android.utils.data.ValidationUtils

class SignUpGdprValidation {

    /**
     * The order is fixed: Tos, PrivacyPolicy, first name, last name, password, email. Each text
     * input reports at most one error because firstOrNull keeps the first failing check, so
     * emptiness wins: an empty first name gives only FirstName(EMPTY) even if the character check
     * also fails. With both boxes unchecked and everything else valid, the result has two entries.
     */
    fun validate(model: SignUpGdpr.Presenter.SignUpModel): List<Field> {
        return listOfNotNull(
            isFieldNotChecked(
                field = Field.Tos(error = Field.Tos.Error.NOT_CHECKED),
                isChecked = model.isTosAccepted
            ),
            isFieldNotChecked(
                field = Field.PrivacyPolicy(error = Field.PrivacyPolicy.Error.NOT_CHECKED),
                isChecked = model.isPrivacyPolicyAccepted
            ),
            listOfNotNull(
                isFieldEmpty(Field.FirstName(error = Field.FirstName.Error.EMPTY), model.firstName),
                doesFieldContainInvalidCharacters(
                    Field.FirstName(error = Field.FirstName.Error.INVALID_CHARACTERS),
                    model.firstName
                )
            ).firstOrNull(),
            listOfNotNull(
                isFieldEmpty(Field.LastName(error = Field.LastName.Error.EMPTY), model.lastName),
                doesFieldContainInvalidCharacters(
                    Field.LastName(error = Field.LastName.Error.INVALID_CHARACTERS),
                    model.lastName
                )
            ).firstOrNull(),
            listOfNotNull(
                isFieldEmpty(Field.Password(error = Field.Password.Error.EMPTY), model.password),
                isInvalidPassword(model.password),
            ).firstOrNull(),
            listOfNotNull(
                isFieldEmpty(Field.Email(error = Field.Email.Error.EMPTY), model.email),
                isInvalidEmail(model.email),
            ).firstOrNull(),
        )
    }

    private fun doesFieldContainInvalidCharacters(field: Field, value: String): Field? {
        // Returns the given field only when ValidationUtils reports illegal characters in value.
        return field.takeIf { ValidationUtils.containsIllegalCharacters(value) }
    }

    private fun isInvalidEmail(email: String): Field.Email? {
        return Field.Email(Field.Email.Error.INVALID_MAIL).takeIf {
            !ValidationUtils.isMailValid(email)
        }
    }

    private fun isInvalidPassword(password: String): Field.Password? {
        return Field.Password(Field.Password.Error.INVALID_PASSWORD).takeIf {
            !ValidationUtils.isPasswordValid(password, 8)
        }
    }

    private fun isFieldEmpty(field: Field, value: String): Field? {
        // Only a zero-length string counts; a value made of spaces passes this check and goes on
        // to the next one.
        return field.takeIf { value.isEmpty() }
    }

    private fun isFieldNotChecked(field: Field, isChecked: Boolean): Field? {
        return field.takeIf { !isChecked }
    }

    /**
     * Each subclass carries its own error enum, so the set of possible errors is fixed per input.
     */
    sealed class Field {
        class FirstName(val error: Error) : Field() {
            enum class Error { EMPTY, INVALID_CHARACTERS }
        }

        class LastName(val error: Error) : Field() {
            enum class Error { EMPTY, INVALID_CHARACTERS }
        }

        class Password(val error: Error) : Field() {
            enum class Error { EMPTY, INVALID_PASSWORD }
        }

        class Email(val error: Error) : Field() {
            enum class Error { EMPTY, INVALID_MAIL }
        }

        class Tos(val error: Error) : Field() {
            enum class Error { NOT_CHECKED }
        }

        class PrivacyPolicy(val error: Error) : Field() {
            enum class Error { NOT_CHECKED }
        }
    }
}
