/*
 * Static helpers for the authentication screens: one maps an account type string to a header
 * drawable, the other normalises typed email text before use.
 */
package com.beltavio.android.ui.feature.authentication.commons.utils

import android.support.annotation.DrawableRes
import com.beltavio.android.ui.R
import java.util.regex.Pattern

object AuthenticationUtils {

    @DrawableRes
    @JvmStatic
    fun getHeaderLogo(accountType: String?): Int {
        // Every branch, including else, returns the same drawable, so any account type, null
        // included, yields one logo.
        return when (accountType) {
            "com.beltavio.android.authenticator.peterest" -> R.drawable.ic_signup_big_bluebg_24dp
            "com.beltavio.android.authenticator.peterest.staging" -> R.drawable.ic_signup_big_bluebg_24dp
            "com.beltavio.android.authenticator.motion" -> R.drawable.ic_signup_big_bluebg_24dp
            "com.beltavio.android.authenticator.motion.staging" -> R.drawable.ic_signup_big_bluebg_24dp
            "com.beltavio.android.authenticator.gps" -> R.drawable.ic_signup_big_bluebg_24dp
            "com.beltavio.android.authenticator.gps.staging" -> R.drawable.ic_signup_big_bluebg_24dp
            "com.beltavio.android.authenticator.walk" -> R.drawable.ic_signup_big_bluebg_24dp
            "com.beltavio.android.authenticator.walk.staging" -> R.drawable.ic_signup_big_bluebg_24dp
            "com.beltavio.android.authenticator.petbattle" -> R.drawable.ic_signup_big_bluebg_24dp
            "com.beltavio.android.authenticator.petbattle.staging" -> R.drawable.ic_signup_big_bluebg_24dp
            else -> R.drawable.ic_signup_big_bluebg_24dp
        }
    }

    @JvmStatic
    fun getCleanedupEmailString(text: CharSequence): String {
        return Pattern.compile("\\s+").matcher(text).replaceAll("")
            .trim { it <= ' ' }
            .toLowerCase()
    }
}
