/*
 * Turns pull-notification events into analytics log calls through the inherited log method. Each
 * call is tagged with the campaign id and either a fixed label or a text describing the clicked
 * button.
 */
package com.beltavio.android.ui.feature.pullnotification.analytics

import com.google.android.gms.analytics.Tracker
import com.beltavio.android.commons.feature.pullnotification.BasePullNotificationAnalytics
import com.beltavio.android.ui.feature.pullnotification.repository.PullNotificationData

open class PullNotificationAnalytics(analytics: Tracker) : BasePullNotificationAnalytics(analytics) {

    fun logClosePullNotification(campaignId: String) = log(campaignId, LABEL_CLOSE)

    fun logButtonClick(
        campaignId: String,
        button: PullNotificationData.Button<*>
    ) = log(
        campaignId,
        getButtonAction(button.index, button.type.getAnalyticsName())
    )

    fun logCampaignShown(campaignId: String) = log(campaignId, LABEL_SHOWN)

    /**
     * This when covers all three types, so adding a type stops compilation until it gets a name
     * here.
     */
    private fun PullNotificationData.Button.Type.getAnalyticsName() =
        when (this) {
            PullNotificationData.Button.Type.PRIMARY -> "primary"
            PullNotificationData.Button.Type.ACCENT -> "accent"
            PullNotificationData.Button.Type.DEFAULT -> "default"
        }

    companion object {
        /**
         * For button index 2 of type ACCENT this gives "Button2 Clicked - accent".
         */
        private fun getButtonAction(index: Int, type: String) = "Button$index Clicked - $type"

        private const val LABEL_CLOSE = "Closed"
        private const val LABEL_SHOWN = "Shown"
    }
}
