/*
 * Turns a push payload map into typed fields, but only when its data_model_version is at least
 * VERSION; otherwise create logs the reason and returns null. Each field is read by key with
 * toString, so a missing key gives null. Two Button instances read their numbered keys, and the
 * caller's Icons supplies the drawables they choose from.
 */
package com.beltavio.android.commons.push.data

import android.support.annotation.DrawableRes
import com.beltavio.android.network.log.SLog

class RichPush private constructor(data: Map<*, *>, icons: Icons) {

    companion object {

        private const val VERSION = 2

        /**
         * Any value type is accepted and turned into text; only a missing key or a null value
         * gives null.
         */
        private fun getString(data: Map<*, *>, key: String) =
                data[key]?.toString()

        fun create(data: Map<*, *>, icon: Icons): RichPush? =
            if (data["data_model_version"]?.toString()?.toIntOrNull() ?: 0 >= VERSION)
                RichPush(data, icon)
            else {
                SLog.i("data model version is not supported")
                null
            }
    }

    val title = getString(data, "title")
    val analyticsLabel = getString(data, "analytics_label")
    val message = getString(data, "message_text")
    val sound = getString(data, "sound")
    val imageUrl = getString(data, "media_src")
    val button1 = Button(data, 1, icons)
    val button2 = Button(data, 2, icons)
    val notification = Notification(data)

    class Button(data: Map<*, *>, number: Int, icon: Icons) {
        val text = getString(data, "button_${number}_text")
        val link = getString(data, "button_${number}_link")
        // Only "blog" selects the blog drawable; a missing or unknown icon key falls back to
        // launcher.
        val icon = when(getString(data, "button_${number}_icon")) {
            "blog" -> icon.blog
            else -> icon.launcher

        }
        val analyticsAction = getString(data, "button_${number}_analytics_action")
    }

    class Notification(data: Map<*, *>) {
        val link = getString(data, "message_link")
        val analyticsAction = getString(data, "message_analytics_action")
    }

    class Icons(@DrawableRes val blog: Int, @DrawableRes val launcher: Int)
}
