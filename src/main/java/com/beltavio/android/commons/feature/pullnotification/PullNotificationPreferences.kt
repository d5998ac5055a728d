/*
 * Contract for recording which pull-notification campaigns were already consumed and clearing that
 * record.
 */
package com.beltavio.android.commons.feature.pullnotification

interface PullNotificationPreferences {
    fun isCampaignConsumed(campaignId: String): Boolean

    fun consumeCampaign(campaignId: String)

    fun reset()
}
