/*
 * Read-only text row that opens a DatePickerDialog when tapped and shows the chosen date in the
 * long format of the default locale. Taps do nothing until setDate has run, because setDate
 * installs the click listeners and fixes the dialog's starting date and allowed range. Each pick
 * rewrites the field and passes the new epoch milliseconds to dateChangeAction when one is set.
 */
package com.beltavio.android.ui.feature.material.views

import android.app.DatePickerDialog
import android.content.Context
import android.text.InputType
import android.util.AttributeSet
import java.text.DateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

class MaterialLineDatePicker @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : MaterialSingleLineBase(context, attrs, defStyleAttr) {
    companion object {
        /**
         * Shared by all instances and built once with the default locale when the class loads.
         */
        val DATE_FORMAT: DateFormat = DateFormat.getDateInstance(DateFormat.LONG, Locale.getDefault())
    }

    var dateChangeAction: ((Long) -> Unit)? = null

    init {
        // TYPE_NULL and a non-focusable field keep the soft keyboard away, while enabled lets
        // clicks reach the listener.
        valueEditView.inputType = InputType.TYPE_NULL
        valueEditView.isEnabled = true
        valueEditView.isFocusable = false
    }

    /**
     * maxDate defaults to the current time, so future dates stay blocked unless a later bound is
     * passed.
     */
    fun setDate(
        initialDate: Long,
        maxDate: Long = System.currentTimeMillis(),
        minDate: Long? = null){
        val initialCal: Calendar
        // A value of 0 means no date, so the dialog starts on today and the field stays empty.
        if (initialDate == 0L){
            initialCal = Calendar.getInstance()
            initialCal.timeInMillis = System.currentTimeMillis()
        } else {
            initialCal = Calendar.getInstance()
            initialCal.timeInMillis = initialDate
            valueEditView.setText(DATE_FORMAT.format(initialCal.time))
        }

        val openDialog = {
            val datePickerDialog = DatePickerDialog(context, DatePickerDialog.OnDateSetListener { view, year, month, dayOfMonth ->
                val cal = Calendar.getInstance()
                // The Calendar starts at the current instant, so the result keeps the current time
                // of day with the picked date.
                cal.set(Calendar.DAY_OF_MONTH, dayOfMonth)
                cal.set(Calendar.MONTH, month)
                cal.set(Calendar.YEAR, year)

                val millis = cal.timeInMillis
                valueEditView.setText(DATE_FORMAT.format(Date(millis)))
                dateChangeAction?.invoke(millis)
            }, initialCal.get(Calendar.YEAR), initialCal.get(Calendar.MONTH), initialCal.get(Calendar.DAY_OF_MONTH))
            datePickerDialog.datePicker.maxDate = maxDate

            minDate?.let {
                datePickerDialog.datePicker.minDate = it
            }

            datePickerDialog.show()
        }

        valueTextInputLayout.setOnClickListener { openDialog.invoke() }
        valueEditView.setOnClickListener { openDialog.invoke() }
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
