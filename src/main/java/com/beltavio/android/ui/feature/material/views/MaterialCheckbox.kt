/*
 * Compound row that inflates a checkbox, a text label and an error area into this RelativeLayout
 * and keeps references to them from init onward. Callers toggle the checkbox's enabled state, show
 * or hide the error area, and can make links in the label tappable. Label text and error text are
 * set separately, and hiding the error keeps its last text.
 */
package com.beltavio.android.ui.feature.material.views

import android.content.Context
import android.content.res.ColorStateList
import android.support.annotation.StringRes
import android.support.v4.content.ContextCompat
import android.support.v4.widget.CompoundButtonCompat
import android.text.method.LinkMovementMethod
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.CheckBox
import android.widget.RelativeLayout
import android.widget.TextView
import com.beltavio.android.ui.R
import com.beltavio.android.ui.util.stripLinkUnderlines

class MaterialCheckbox @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0): RelativeLayout(context, attrs, defStyleAttr) {

    val checkbox: CheckBox
    private val textView: TextView
    private val errorTextView: TextView
    private val errorContainer: RelativeLayout

    init {
        // With attachToRoot true the inflated children join this layout, so the lookups below
        // search this view.
        val view = LayoutInflater.from(context).inflate(R.layout.material_checkbox, this, true)

        checkbox = view.findViewById(R.id.chb_materialcheckbox)
        // ColorStateList.valueOf gives one colour for every state, so checked, unchecked and
        // disabled boxes share the same tint.
        CompoundButtonCompat.setButtonTintList(checkbox,
                ColorStateList.valueOf(ContextCompat.getColor(context, R.color.color_primary)))
        textView = view.findViewById(R.id.tv_materialcheckbox_text)
        errorTextView = view.findViewById(R.id.tv_materialcheckbox_error)
        errorContainer = view.findViewById(R.id.rl_materialcheckbox_error)
    }

    fun enable() {
        checkbox.isEnabled = true
    }

    fun disable() {
        checkbox.isEnabled = false
    }

    fun showError(errorText: String) {
        errorContainer.visibility = View.VISIBLE
        errorTextView.text = errorText
    }

    fun showError(@StringRes errorRes: Int) {
        showError(context.getString(errorRes))
    }

    fun hideError() {
        errorContainer.visibility = View.GONE
    }

    fun linkify() {
        // Without LinkMovementMethod, clickable spans in the label would not react to taps.
        textView.movementMethod = LinkMovementMethod.getInstance()
        textView.stripLinkUnderlines()
    }

    fun setText(@StringRes textRes: Int){
        textView.setText(textRes)
    }
}
