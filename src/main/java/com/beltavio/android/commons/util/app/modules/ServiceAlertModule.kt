/*
 * Asks a platform status endpoint, each time the app enters the foreground, whether this app's
 * package is affected. If it is, posts a system notification with the status message in the device
 * language. Once a notification has been posted, later foreground events skip the check for the
 * life of this object.
 */
package com.beltavio.android.commons.util.app.modules

import android.app.NotificationManager
import android.content.Context
import android.support.v4.app.NotificationCompat
import com.beltavio.android.commons.R
import com.beltavio.android.commons.util.app.AppDecorator
import com.beltavio.android.network.BeltavioRetrofit
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.Locale
import java.util.concurrent.TimeUnit

class ServiceAlertModule(val context: Context, val network: BeltavioRetrofit): AppDecorator() {

    /**
     * Set only after a non-empty message was posted, so checks that found no match repeat on the
     * next foreground.
     */
    private var serviceAlertShown = false

    companion object {
        const val NOTIFICATION_SERVICE_ERROR = 100
    }

    override fun onForeground() {
        // the alert is shown only once
        if(serviceAlertShown) return
        this.network.statusApi.platformStatus
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .delay(100, TimeUnit.MILLISECONDS)
                .map{response ->
                    val matchingApp = response.apps.firstOrNull { it == this.context.packageName }
                    if(matchingApp != null) {
                        // Picks the message for the device language, such as "de", and falls back
                        // to "en" when that entry is missing or empty.
                        val language = response.messages[Locale.getDefault().language]
                        if(!language.isNullOrEmpty())
                            return@map language
                        else
                            return@map response.messages["en"]
                    }
                    // RxJava 2 turns a null from map into an error, which the empty error handler
                    // ignores, so nothing is shown.
                    return@map null
                }
                .subscribe({ message ->
                    if(!message.isNullOrEmpty()) {
                        showNotification(message)
                        this.serviceAlertShown = true
                    }
                }) {}
    }

    private fun showNotification(serviceMessage: String) {
        val not = NotificationCompat.Builder(context)
                .setWhen(System.currentTimeMillis())
                .setContentText(serviceMessage)
                .setContentTitle("ALERT")
                .setSmallIcon(R.drawable.ic_appicon_gps_normal)
                .setDefaults(NotificationCompat.DEFAULT_VIBRATE or NotificationCompat.DEFAULT_LIGHTS)
                .setAutoCancel(true)
                .setOnlyAlertOnce(true)
        val n = not.build()
        val notifiymanager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // The fixed id makes each new alert replace any earlier one still on screen; auto-cancel
        // removes it once tapped.
        notifiymanager.notify(NOTIFICATION_SERVICE_ERROR, n)
    }

}
