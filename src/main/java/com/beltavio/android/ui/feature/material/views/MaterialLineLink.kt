/*
 * Read-only row whose value is set by code, where a tap on the icon, the field or the layout calls
 * openLinkAction if one is set. Read-only mode disables these three views and hides the icon.
 */
package com.beltavio.android.ui.feature.material.views

import android.content.Context
import android.text.InputType
import android.util.AttributeSet
import android.view.View

class MaterialLineLink @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : MaterialSingleLineBase(context, attrs, defStyleAttr) {

    var openLinkAction: (()->Unit)? = null

    init {
        // Not focusable, so a tap fires the click listener instead of opening the keyboard.
        valueEditView.inputType = InputType.TYPE_NULL
        valueEditView.isEnabled = true
        valueEditView.isFocusable = false

        val clickableViews = listOf(
            rightIcon,
            valueEditView,
            valueTextInputLayout
        )
        for (clickableView in clickableViews) {
            // The lambda reads openLinkAction at click time, so it can be assigned after
            // construction.
            clickableView.setOnClickListener { openLinkAction?.invoke() }
        }
    }

    fun setValue(value: String) {
        valueEditView.setText(value)
    }

    override fun setIsReadOnly(isReadOnly: Boolean) {
        val lockedViews = listOf(
            rightIcon,
            valueEditView,
            valueTextInputLayout
        )
        for (lockedView in lockedViews) {
            lockedView.isEnabled = !isReadOnly
        }
        // The icon shows only while the row is editable.
        rightIcon.visibility = if (isReadOnly) View.GONE else View.VISIBLE
    }
}
