/*
 * A dialog fragment that shows one image. newInstance puts the image string into the arguments
 * bundle. onCreateDialog reads it back, has Glide load it into a new ImageView, and puts that view
 * in an alert dialog with an OK button.
 */
package com.beltavio.android.mirada.ui.dialog

import android.app.Dialog
import android.os.Bundle
import android.support.v4.app.DialogFragment
import android.support.v7.app.AlertDialog
import android.widget.ImageView
import com.bumptech.glide.Glide

/**
 * Shows the image a value points to (file path or url).
 */
class ImageViewDialog : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val image = ImageView(activity)
        // arguments!! throws when the fragment was built without newInstance.
        Glide.with(this).load(arguments!!.getString(KEY_IMAGE)).into(image)
        return AlertDialog.Builder(activity!!).setView(image).setPositiveButton(android.R.string.ok, null).create()
    }

    companion object {
        private const val KEY_IMAGE = "image"

        fun newInstance(image: String): ImageViewDialog {
            val dialog = ImageViewDialog()
            dialog.arguments = Bundle().apply { putString(KEY_IMAGE, image) }
            return dialog
        }
    }
}
