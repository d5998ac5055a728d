/*
 * Stores consumed campaign ids as keys in a private SharedPreferences file, each mapped to the
 * time it was consumed.
 */
package com.beltavio.android.commons.feature.pullnotification

import android.content.Context
import android.content.SharedPreferences

class PullNotificationPreferencesImpl(context: Context) : PullNotificationPreferences {

    companion object {
        private const val PREF_NAME = "pull_campaigns"
    }

    private val preferences: SharedPreferences =
        context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)

    override fun isCampaignConsumed(campaignId: String): Boolean {
        // Only the key's presence matters; the stored timestamp is never read, and consuming a
        // campaign twice just overwrites it.
        return preferences.all.keys.contains(campaignId)
    }

    override fun consumeCampaign(campaignId: String) {
        preferences.edit()
                .putLong(campaignId, System.currentTimeMillis())
                .apply()
    }

    override fun reset() {
        preferences.edit().clear().apply()
    }
}
