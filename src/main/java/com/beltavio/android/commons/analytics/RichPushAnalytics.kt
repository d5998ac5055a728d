/*
 * Sends rich-push events to a Google Analytics tracker under one fixed category. The caller
 * supplies the action and label, and logNotificationShown fixes the action to the shown value.
 */
package com.beltavio.android.commons.analytics

import com.google.android.gms.analytics.HitBuilders
import com.google.android.gms.analytics.Tracker
import com.beltavio.android.commons.util.LibApp
import com.beltavio.android.network.log.SLog

object RichPushAnalytics {

    private const val CATEGORY_RICH_PUSH = "rich_push"

    private const val ACTION_SHOWN = "show"

    /**
     * The tracker is read from LibApp once, when the object is first used, so LibApp.instance must
     * be ready by then.
     */
    private val tracker: Tracker = LibApp.instance.googleTrackerModule.tracker

    fun logNotificationShown(label: String?) {
        log(label, ACTION_SHOWN)
    }

    fun log(label: String?, action: String?) {
        // A null label or null action drops the event silently, with no log line and no hit sent.
        if (label == null || action == null) {
            return
        }

        SLog.i("Sending rich push analytics with " + CATEGORY_RICH_PUSH + " / " + action + " / " + label)

        tracker.send(HitBuilders.EventBuilder()
                .setCategory(CATEGORY_RICH_PUSH)
                .setAction(action)
                .setLabel(label)
                .build())
    }
}
