/*
 * Makes the base field editable. It re-enables the text field that the base leaves disabled and
 * passes every text change to a callback set by the caller. Helpers adjust the input type, length
 * limits, error text and underline, and keyboard connections asked of the outer layout go to the
 * inner edit field.
 */
package com.beltavio.android.ui.feature.material.views

import android.content.Context
import android.graphics.Typeface
import android.text.InputFilter
import android.text.InputType
import android.util.AttributeSet
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputConnection

import com.jakewharton.rxbinding.widget.RxTextView

class MaterialSingleLineEditText @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : MaterialSingleLineBase(context, attrs, defStyleAttr) {

    var textChangeAction: ((String) -> Unit)? = null

    init {
        // The base init runs first and disables the field, so it is turned back on here.
        valueEditView.isEnabled = true

        // RxTextView.textChanges emits the current text as soon as it is subscribed. That happens
        // during construction, while textChangeAction is still null, so only later edits reach the
        // callback.
        RxTextView.textChanges(valueEditView).forEach {
            textChangeAction?.invoke(it.toString())
        }
    }

    /**
     * Also turns the counter off, and leaving read-only mode does not turn it back on; only
     * setMaxCounter does that.
     */
    override fun setIsReadOnly(isReadOnly: Boolean) {
        valueEditView.isEnabled = !isReadOnly
        valueTextInputLayout.isCounterEnabled = false
    }

    fun enablePasswordMode() {
        valueEditView.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
        // The password input type can switch the field to a monospace font, so the default
        // typeface is set again afterwards.
        valueEditView.typeface = Typeface.DEFAULT
    }

    fun enableEmailMode() {
        valueEditView.inputType = InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS or InputType.TYPE_CLASS_TEXT
    }

    /**
     * Passes keyboard input connections to the edit field, so an input method attached to this
     * layout types into the field.
     */
    override fun onCreateInputConnection(outAttrs: EditorInfo?): InputConnection {
        return valueEditView.onCreateInputConnection(outAttrs)
    }

    /**
     * Turning error display off as well as clearing the text removes the space kept for the error
     * line.
     */
    fun hideError() {
        valueTextInputLayout.error = null
        valueTextInputLayout.isErrorEnabled = false
    }

    /**
     * Shows the counter and enforces the same limit. For example, 20 shows "n/20" and blocks the
     * 21st character. Any earlier input filters are replaced.
     */
    fun setMaxCounter(counter: Int) {
        valueTextInputLayout.isCounterEnabled = true
        valueTextInputLayout.counterMaxLength = counter
        valueEditView.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(counter))
    }

    fun showError(error: String) {
        valueTextInputLayout.error = error
    }

    fun setValue(text: String?) {
        valueEditView.setText(text)
    }

    /**
     * Puts back the background saved by the base before it was made transparent.
     */
    fun showUnderbar() {
        valueEditView.setBackgroundDrawable(defaultBackground)
    }

    fun enablePasswordToggle() {
        valueTextInputLayout.isPasswordVisibilityToggleEnabled = true
    }

    /**
     * Sets the same length limit as setMaxCounter but shows no counter; any earlier filters are
     * replaced.
     */
    fun setMaxCharacters(passwordLength: Int) {
        valueEditView.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(passwordLength))
    }
}
