/*
 * Sends pull-notification events to a Google Analytics Tracker under one fixed category, with each
 * logging method choosing the action and label; subclasses add their own events through the
 * protected log.
 */
package com.beltavio.android.commons.feature.pullnotification

import com.google.android.gms.analytics.HitBuilders
import com.google.android.gms.analytics.Tracker

open class BasePullNotificationAnalytics(private val analytics: Tracker) {
    fun logNotSupported(campaignId: String) {
        log(campaignId, LABEL_NOTSUPPORTED)
    }

    fun logParsingError(error: Throwable) {
        // Uses the exception's class name when it has no message, so the label passed on is never
        // null.
        val message = if (error.message != null) error.message else error.javaClass.simpleName
        log(ACTION_ERROR, message!!)
    }

    protected fun log(action: String, label: String) {
        analytics.send(HitBuilders.EventBuilder()
                .setCategory(CATEGORY)
                .setAction(action)
                .setLabel(label)
                .build())
    }

    companion object {
        private const val CATEGORY = "Pull Notifications"
        private const val ACTION_ERROR = "Error"
        private const val LABEL_NOTSUPPORTED = "Not Supported"
    }
}
