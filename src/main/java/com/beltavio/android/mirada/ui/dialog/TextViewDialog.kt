package com.beltavio.android.mirada.ui.dialog

import android.app.Dialog
import android.os.Bundle
import android.support.v4.app.DialogFragment
import java.io.File

/**
 * Shows the content of the file a value names, or the value itself when it names no file.
 */
class TextViewDialog : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val value = arguments!!.getString(KEY_TEXT).orEmpty()
        val file = File(value)
        // Only an existing regular file is read, and it is read whole; directories and paths that
        // do not exist show the value itself.
        return AlertDialogs.textDialog(activity!!, if (file.isFile) file.readText() else value)
    }

    companion object {
        private const val KEY_TEXT = "text"

        fun newInstance(text: String): TextViewDialog {
            val dialog = TextViewDialog()
            dialog.arguments = Bundle().apply { putString(KEY_TEXT, text) }
            return dialog
        }
    }
}
