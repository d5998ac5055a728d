/*
 * Small Android UI helpers for typed view lookup, hiding the soft keyboard, building strings from
 * resource ids, and private Parcelable and Gson helpers. Both hideKeyboard extensions pick a
 * window token and pass it to the private hideKeyboard, which does the hiding.
 */
package com.beltavio.android.ui.util

import android.app.Activity
import android.content.Context
import android.content.res.Resources
import android.os.Bundle
import android.os.IBinder
import android.os.Parcel
import android.os.Parcelable
import android.support.annotation.StringRes
import android.support.v4.app.Fragment
import android.view.View
import android.view.inputmethod.InputMethodManager

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.beltavio.android.utils.context.BeltavioUtils

//<editor-fold defaultstate="collapse" desc="Activity">

fun <T : View> Activity.find(id: Int): T {
    // The cast is unchecked, so a wrong T shows up as a ClassCastException where the result is
    // used.
    @Suppress("UNCHECKED_CAST")
    return findViewById(id) as T
}

fun Activity.hideKeyboard() {
    // With nothing focused, the decor view's token still identifies the window.
    com.beltavio.android.ui.util.hideKeyboard((currentFocus ?: window.decorView).windowToken)
}

//</editor-fold>
//<editor-fold defaultstate="collapse" desc="View">

fun <T : View> View.find(id: Int): T {
    @Suppress("UNCHECKED_CAST")
    return findViewById(id) as T
}

//</editor-fold>
//<editor-fold defaultstate="collapse" desc="Fragment">

fun Fragment.hideKeyboard() {
    // The token is null when the fragment has no view and nothing is focused, and then nothing is
    // hidden.
    com.beltavio.android.ui.util.hideKeyboard((view ?: activity?.currentFocus)?.windowToken)
}

//</editor-fold>
//<editor-fold defaultstate="collapse" desc="Resources">

fun getStringFromIds(resources: Resources, @StringRes resId: Int, @StringRes vararg formatArgsIds: Int): String {
    // Each argument id is resolved to its string first, so a format "%1$s of %2$s" given two ids
    // receives both texts.
    val arguments = formatArgsIds.toList().map {
        resources.getString(it)
    }.toTypedArray()
    return resources.getString(resId, *arguments)
}

//</editor-fold>
//<editor-fold defaultstate="collapse" desc="Parcel">

private inline fun <reified T : Parcelable> createParcel(crossinline createFromParcel: (Parcel) -> T?): Parcelable.Creator<T> {
    return object : Parcelable.Creator<T> {
        override fun createFromParcel(source: Parcel): T? {
            return createFromParcel(source)
        }

        override fun newArray(size: Int): Array<T?> {
            return arrayOfNulls(size)
        }
    }
}

//</editor-fold>
//<editor-fold defaultstate="collapse" desc="Bundle">

private inline fun <reified T> Bundle?.getObjectFromGson(key: String, gson: Gson = Gson()): T? {
    // Yields null for a null bundle or a missing key.
    return this?.getString(key, null)
            ?.let {
                // The anonymous TypeToken keeps the reified T, so generic targets such as
                // List<Foo> keep their type argument.
                gson.fromJson<T>(it, object : TypeToken<T>() {}.type)
            }
}

//</editor-fold>
//<editor-fold defaultstate="collapse" desc="Private functions">

private fun hideKeyboard(windowToken: IBinder?) {
    val mInputMethodManager = BeltavioUtils.getAppContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    if (windowToken != null && mInputMethodManager.isActive) {
        // HIDE_NOT_ALWAYS keeps a keyboard that was shown with SHOW_FORCED from being closed.
        mInputMethodManager.hideSoftInputFromWindow(windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
    }
}
//</editor-fold>
