/*
 * Builds the inspector's plain dialogs: a read-only time view, a one-field editor, a delete
 * confirmation and a scrollable text dialog. The first three show themselves, while textDialog
 * only creates its dialog and leaves showing it to the caller. The edit and delete callbacks run
 * only when OK is pressed.
 */
package com.beltavio.android.mirada.ui.dialog

import android.content.Context
import android.support.v4.app.FragmentActivity
import android.support.v7.app.AlertDialog
import android.widget.EditText
import java.text.DateFormat
import java.util.Date

object AlertDialogs {

    /**
     * Values below 10^11 are taken as epoch seconds, larger ones as milliseconds.
     */
    fun showTimeDialog(activity: FragmentActivity, name: String, value: String) {
        val time = value.toLongOrNull()
        // Example: 1500000000 is below 10^11, so it is read as seconds and multiplied by 1000. A
        // value that does not parse as a long is shown as given.
        val text = time?.let { DateFormat.getDateTimeInstance().format(Date(if (it < 100000000000L) it * 1000 else it)) } ?: value
        AlertDialog.Builder(activity).setTitle(name).setMessage(text).setPositiveButton(android.R.string.ok, null).show()
    }

    fun showEditDialog(activity: FragmentActivity, name: String, value: String, changed: (String) -> Unit) {
        val input = EditText(activity)
        input.setText(value)
        // Cancel or dismissing the dialog leaves the value alone. On OK, changed gets the text as
        // typed, even when it is unchanged.
        AlertDialog.Builder(activity).setTitle(name).setView(input)
                .setPositiveButton(android.R.string.ok) { _, _ -> changed(input.text.toString()) }
                .setNegativeButton(android.R.string.cancel, null)
                .show()
    }

    fun showDeleteDialog(context: Context, delete: () -> Unit) {
        AlertDialog.Builder(context).setMessage("Delete this entry?")
                .setPositiveButton(android.R.string.ok) { _, _ -> delete() }
                .setNegativeButton(android.R.string.cancel, null)
                .show()
    }

    /**
     * A dialog showing selectable text that can be scrolled.
     */
    internal fun textDialog(context: Context, text: String): AlertDialog {
        val view = android.widget.TextView(context)
        view.text = text
        view.setTextIsSelectable(true)
        // The padding is in raw pixels, not dp.
        view.setPadding(40, 20, 40, 20)
        val scroll = android.widget.ScrollView(context)
        scroll.addView(view)
        return AlertDialog.Builder(context).setView(scroll).setPositiveButton(android.R.string.ok, null).create()
    }
}
