/*
 * Read-only row that, once setValues has run, opens a list dialog of the given strings when
 * tapped. Picking an entry reports it to spinnerChangeAction first and then shows it in the field.
 * The initial value is shown exactly as given and does not have to be in the list.
 */
package com.beltavio.android.ui.feature.material.views

import android.app.AlertDialog
import android.content.Context
import android.text.InputType
import android.util.AttributeSet
import android.widget.ArrayAdapter
import com.beltavio.android.ui.R

class MaterialLineSpinner @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : MaterialSingleLineBase(context, attrs, defStyleAttr) {
    var spinnerChangeAction: ((String) -> Unit)? = null

    init {
        valueEditView.inputType = InputType.TYPE_NULL
        valueEditView.isEnabled = true
        valueEditView.isFocusable = false
    }

    fun setValues(
        initialValue: String,
        values: List<String>){
        valueEditView.setText(initialValue)

        // The adapter and dialog are rebuilt on each tap from the values captured here, and a
        // later setValues call replaces both click listeners.
        val openDialog = {
            val adapter = ArrayAdapter(context, R.layout.simple_spinner_dropdown_item_with_margins, values)
            AlertDialog.Builder(context)
                .setTitle(key)
                .setAdapter(adapter) {dialog, which ->
                    spinnerChangeAction?.invoke(values[which])
                    valueEditView.setText(values[which])
                }
                .show()
        }

        valueTextInputLayout.setOnClickListener { openDialog() }
        valueEditView.setOnClickListener { openDialog() }
    }

    override fun setIsReadOnly(isReadOnly: Boolean) {
        val lockedViews = listOf(
            valueTextInputLayout,
            valueEditView
        )
        for (lockedView in lockedViews) {
            lockedView.isEnabled = !isReadOnly
        }
    }
}
