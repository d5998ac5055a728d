/*
 * Shows a text in a dialog, indented two spaces when it parses as JSON. newInstance stores the
 * text in the arguments bundle, and onCreateDialog chooses an array or object parser. Any
 * JSONException falls back to the raw text, and AlertDialogs.textDialog builds the dialog.
 */
package com.beltavio.android.mirada.ui.dialog

import android.app.Dialog
import android.os.Bundle
import android.support.v4.app.DialogFragment
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * Shows a JSON text indented; text that is not JSON is shown as it is.
 */
class JsonViewDialog : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // A missing argument becomes "", which the object parser rejects, so an empty text is
        // shown.
        val json = arguments!!.getString(KEY_JSON).orEmpty()
        val text = try {
            // Only the first non-blank character chooses the parser. " [1,2]" is parsed as an
            // array, and anything not starting with "[" is tried as an object.
            if (json.trim().startsWith("[")) JSONArray(json).toString(2) else JSONObject(json).toString(2)
        } catch (e: JSONException) {
            json
        }
        return AlertDialogs.textDialog(activity!!, text)
    }

    companion object {
        private const val KEY_JSON = "json"

        fun newInstance(json: String): JsonViewDialog {
            val dialog = JsonViewDialog()
            dialog.arguments = Bundle().apply { putString(KEY_JSON, json) }
            return dialog
        }
    }
}
