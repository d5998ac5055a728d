/*
 * Handles a rich-push tap broadcast. It cancels the shown notification and logs the analytics
 * label and action. When a reference extra is present, it starts the activity class carried in the
 * intent with all of the original extras. Analytics are logged before the reference check, so they
 * are recorded even when routing stops early.
 */
package com.beltavio.android.commons.push.receiver

import android.app.NotificationManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.beltavio.android.commons.analytics.RichPushAnalytics
import com.beltavio.android.commons.push.data.BeltavioNotification

class RichPushRouter : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent?) {
        val notificationId = intent?.getIntExtra(BeltavioNotification.ID, 0)

        // 0 is the default for a missing ID extra, so nothing is cancelled then.
        if (notificationId != null && notificationId != 0) {
            val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            notificationManager.cancel(notificationId)
        }

        val analyticsLabel = intent?.getStringExtra("rich_push_analytics_label")
        val analyticsAction = intent?.getStringExtra("rich_push_analytics_action")
        RichPushAnalytics.log(analyticsLabel, analyticsAction)

        val reference = intent?.getStringExtra(BeltavioNotification.REFERENCE)
        if (reference.isNullOrEmpty()) return

        // If the extra is not a Class, the safe cast yields null and no activity is started.
        val activity = intent?.getSerializableExtra("notification_activity") as? Class<*>
        if(activity != null) {
            val newIntent = Intent(context, activity)
            newIntent.replaceExtras(intent?.extras)
            // A receiver's context is not an activity, so NEW_TASK is required to start one from
            // here.
            newIntent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK
            context.startActivity(newIntent)
        }
    }
}
