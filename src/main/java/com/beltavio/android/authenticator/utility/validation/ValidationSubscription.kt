/*
 * Validates a text field live. Checks paired with error messages are gathered in order through the
 * nested Builder. Text changes from the EditText are then observed, and the message of the first
 * failing check is shown on the TextInputLayout, or the error is cleared when every check passes.
 * The Builder's layout call must come before the subscription property is read, because that
 * property starts the observation lazily and re-creates it once it has been unsubscribed.
 */
package com.beltavio.android.authenticator.utility.validation

import android.support.annotation.StringRes
import android.support.design.widget.TextInputLayout
import android.view.View
import android.widget.EditText
import com.jakewharton.rxbinding.widget.RxTextView
import com.beltavio.android.ui.feature.material.views.MaterialSingleLineBase
import com.beltavio.android.utils.context.BeltavioUtils
import java.util.LinkedList
import rx.Observable
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers

class ValidationSubscription private constructor() {

    /**
     * Checks run in insertion order and only the first failure's message is shown; e.g. if a
     * required check is added before an email check, an empty string shows the required message.
     */
    private val validationList = LinkedList<Pair<ValidationCheck, String>>()
    private lateinit var textInputLayout: TextInputLayout
    private var validationSubscription: Subscription? = null
    private lateinit var editText: EditText
    /**
     * Lazy so that editText, which the Builder assigns after construction, is read only on first
     * access; the same observable is reused by every re-subscription.
     */
    private val validationObservable: Observable<String> by lazy {
        RxTextView.textChanges(editText).map { it.toString() }
    }

    fun validate(testString: String): Boolean {
        return findFirstInvalidCondition(testString) == null
    }

    /**
     * Returns null for an empty list, so a validator with no checks accepts any string.
     */
    private fun findFirstInvalidCondition(testString: String): Pair<ValidationCheck, String>? {
        return validationList.firstOrNull { !it.first.isValid(testString) }
    }

    private fun showError(error: String) {
        // Only when the layout holds exactly two children is the second one made visible along
        // with the error; any other child count just sets the error text.
        if (textInputLayout.childCount == 2) {
            val child = textInputLayout.getChildAt(1)
            if (child != null) {
                child.visibility = View.VISIBLE
            }
        }
        textInputLayout.setError(error)
    }

    private fun hideError() {
        if (textInputLayout.childCount == 2) {
            val child = textInputLayout.getChildAt(1)
            if (child != null) {
                child.visibility = View.GONE
            }
        }
        textInputLayout.error = null
    }

    val subscription: Pair<Subscription, Observable<String>>
        get() {
            // A new subscriber is attached only when none exists or the previous one was
            // unsubscribed, so repeated reads do not stack subscribers on the text stream.
            if (validationSubscription == null || validationSubscription!!.isUnsubscribed) {
                validationSubscription = validationObservable
                        .map { it.toString() }
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({
                            // Runs on the main thread because of observeOn above, since it changes
                            // views.
                            val pair = findFirstInvalidCondition(it)
                            if (pair != null) {
                                showError(pair.second)
                            } else {
                                hideError()
                            }
                        }, { it.printStackTrace() })
            }
            // Hands back the active subscription together with the same text stream, so callers
            // can unsubscribe or observe the input themselves.
            return validationSubscription!! to validationObservable
        }

    class Builder {
        private val mValidationSubscription = ValidationSubscription()
        fun layout(textInputLayout: TextInputLayout,
                   editText: EditText): Builder {
            mValidationSubscription.editText = editText
            mValidationSubscription.textInputLayout = textInputLayout
            return this
        }

        /**
         * The cast throws ClassCastException if valueEditView is not an EditText.
         */
        fun layout(input: MaterialSingleLineBase): Builder {
            return layout(input.valueTextInputLayout,
                    input.valueEditView as EditText)
        }

        fun validate(validationCheck: ValidationCheck,
                     @StringRes errorMessage: Int): Builder {
            // The resource is resolved now through the application context, so the message text is
            // fixed when the builder runs.
            mValidationSubscription.validationList.add(validationCheck to BeltavioUtils.getAppContext().getString(errorMessage))
            return this
        }

        fun validate(validationCheck: ValidationCheck,
                     errorMessage: String): Builder {
            mValidationSubscription.validationList.add(validationCheck to errorMessage)
            return this
        }

        fun validateNot(validationCheck: ValidationCheck,
                        errorMessage: String): Builder {
            // Inverts the wrapped check; e.g. if the check accepts "abc", this entry rejects "abc"
            // and shows errorMessage.
            mValidationSubscription.validationList.add(object : ValidationSubscription.ValidationCheck {
                override fun isValid(value: String): Boolean {
                    return !validationCheck.isValid(value)
                }
            }
                    to errorMessage)
            return this
        }

        fun build(): ValidationSubscription {
            if (mValidationSubscription.editText == null) {
                throw IllegalArgumentException("Edit Text must not be null")
            }
            if (mValidationSubscription.textInputLayout == null) {
                throw IllegalArgumentException("TextInputLayout must not be null")
            }
            return mValidationSubscription
        }
    }

    /**
     * Returning true means the value passes this check.
     */
    interface ValidationCheck {
        fun isValid(value: String): Boolean
    }
}
