/*
 * Turns a push data map into a custom-layout notification on a new background thread.
 * RichPush.create parses the map, and a null result means nothing is shown or logged. Expanded and
 * collapsed remote views share headline and message fields, and only the expanded view gets an
 * image, downloaded synchronously through Glide. The body tap and two buttons each get a broadcast
 * PendingIntent to RichPushRouter carrying the link, the notification id, the activity class and
 * analytics data. On Android O and later a channel is registered before posting, and a shown event
 * is sent to analytics afterwards.
 */
package com.beltavio.android.commons.push

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.Build
import android.support.v4.app.NotificationCompat
import android.support.v4.content.ContextCompat
import android.widget.RemoteViews

import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.Target
import com.crashlytics.android.Crashlytics
import com.beltavio.android.commons.R
import com.beltavio.android.commons.analytics.RichPushAnalytics
import com.beltavio.android.commons.push.data.RichPush
import com.beltavio.android.commons.push.receiver.RichPushRouter
import com.beltavio.android.network.log.SLog
import com.beltavio.android.utils.AppUtils

import java.io.Serializable

import rx.Completable
import rx.lang.kotlin.subscribeBy
import rx.schedulers.Schedulers

class RichPushService(private val context: Context, private val drawerActivity: Class<*>, val icon: RichPush.Icons) {

    companion object {
        const val ACTIVITY = "notification_activity"
        const val ANALYTICS_LABEL = "rich_push_analytics_label"
        const val ANALYTICS_ACTION = "rich_push_analytics_action"
        private const val CHANNEL_ID = "rich"
        private const val REQUEST_CODE_NOTIFICATION = 8
        private const val REQUEST_CODE_BUTTON_1 = 9
        private const val REQUEST_CODE_BUTTON_2 = 10
    }

    /**
     * Looked up once at construction and reused for channel creation and posting.
     */
    private val notificationManager: NotificationManager =
            context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

    fun showRichPush(data: Map<*, *>) {
        // The callable returns null only because Completable needs a finished callable. Any
        // exception thrown inside is only logged through onError.
        Completable.fromCallable {
            RichPush.create(data, icon)?.let { richPush ->
                val notificationId = System.currentTimeMillis().toInt()

                // Each PendingIntent needs its own request code. The intents differ only in
                // extras, so with one shared code FLAG_UPDATE_CURRENT would overwrite them, and
                // every action would carry the last link. FLAG_ONE_SHOT lets each be fired once.
                fun createPendingIntent(link: String?, analyticsAction: String?, requestCode: Int) =
                        PendingIntent.getBroadcast(context, requestCode,
                                Intent(context, RichPushRouter::class.java).apply {
                                    putExtra("notification_type", "notification_command")
                                    putExtra("notification_reference", link)
                                    putExtra("notification_action", "open_url")
                                    putExtra("notification_id", notificationId)
                                    // A Class object is Serializable, so the activity class can
                                    // travel as an intent extra.
                                    putExtra(ACTIVITY, drawerActivity as Serializable)
                                    putExtra(ANALYTICS_ACTION, analyticsAction)
                                    putExtra(ANALYTICS_LABEL, richPush.analyticsLabel)
                                }, PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_UPDATE_CURRENT)

                fun createRemoteViews(layout: Int) = RemoteViews(AppUtils.getPackageName(context), layout).apply {
                    setTextViewText(R.id.remoteview_notification_headline, richPush.title)
                    setTextViewText(R.id.remoteview_notification_short_message, richPush.message)
                }

                fun createButtonAction(button: RichPush.Button, requestCode: Int) =
                        NotificationCompat.Action.Builder(button.icon, button.text, createPendingIntent(button.link, button.analyticsAction, requestCode)).build()

                // This blocks the background thread on the download and passes null when there is
                // no URL or the load fails.
                val expandedRemoteView = createRemoteViews(R.layout.layout_richnotification_expanded).apply {
                    setImageViewBitmap(R.id.remoteview_img_big, getBitmapFromUrl(richPush.imageUrl))
                }
                val collapsedRemoteView = createRemoteViews(R.layout.layout_richnotification_collapsed)

                // DecoratedCustomViewStyle wraps both custom views in the system header. The
                // content views are set before the style, though builder order is not significant.
                val notification = NotificationCompat.Builder(context, CHANNEL_ID)
                        .setSmallIcon(icon.launcher)
                        .setWhen(System.currentTimeMillis())
                        .setCustomContentView(collapsedRemoteView)
                        .setCustomBigContentView(expandedRemoteView)
                        .setOnlyAlertOnce(true)
                        .setAutoCancel(true)
                        .setDefaults(NotificationCompat.DEFAULT_SOUND or NotificationCompat.DEFAULT_VIBRATE or NotificationCompat.DEFAULT_LIGHTS)
                        .setContentIntent(createPendingIntent(richPush.notification.link, richPush.notification.analyticsAction, REQUEST_CODE_NOTIFICATION))
                        .setColor(ContextCompat.getColor(context, R.color.color_primary))
                        .setStyle(NotificationCompat.DecoratedCustomViewStyle())
                        .setPriority(NotificationCompat.PRIORITY_DEFAULT)
                        .addAction(createButtonAction(richPush.button1, REQUEST_CODE_BUTTON_1))
                        .addAction(createButtonAction(richPush.button2, REQUEST_CODE_BUTTON_2))
                        .build()

                // Channels exist only from O. Registering the same id again on every push keeps
                // the channel's existing importance.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    val mChannel = NotificationChannel(CHANNEL_ID, "Channel name", NotificationManager.IMPORTANCE_LOW)
                    mChannel.description = "Rich push channel"
                    notificationManager.createNotificationChannel(mChannel)
                }
                notificationManager.notify(notificationId, notification)
                // Runs only when RichPush.create succeeded and the notification was posted.
                RichPushAnalytics.logNotificationShown(richPush.analyticsLabel)
            }
            null
        }
                .subscribeOn(Schedulers.newThread())
                .subscribeBy(
                        onError = { SLog.e(it.message) },
                        onCompleted = { SLog.i("Notification sent") }
                )
    }

    /**
     * The call must run off the main thread, since the Glide submit().get() path blocks.
     * SIZE_ORIGINAL loads the image at full resolution. Any failure is printed, reported to
     * Crashlytics and turned into a null return.
     */
    private fun getBitmapFromUrl(url: String?): Bitmap? {
        if (url == null)
            return null

        var bitmap: Bitmap? = null
        val width = Target.SIZE_ORIGINAL
        val height = Target.SIZE_ORIGINAL
        try {
            bitmap = Glide.with(context).asBitmap().load(url)
                    .submit(width, height).get()
        } catch (e: Exception) {
            e.printStackTrace()
            Crashlytics.logException(e)
        }
        return bitmap
    }
}
