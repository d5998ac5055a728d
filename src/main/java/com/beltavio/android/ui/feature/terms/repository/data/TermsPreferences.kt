package com.beltavio.android.ui.feature.terms.repository.data

import android.content.Context
import com.beltavio.android.utils.context.BeltavioUtils
import java.util.concurrent.TimeUnit

/**
 * Storage of terms data in shared preferences.
 */
class TermsPreferences {

    /** The (global) shared preferences to store terms data in */
    private val preferences =
        BeltavioUtils.getAppContext().getSharedPreferences(KEY_PREFERENCES, Context.MODE_PRIVATE)

    /**
     * Returns the timestamp the ToS has been accepted at in epoch seconds,
     * or null if not accepted.
     */
    val tosAcceptedAt: Long?
        get() = preferences.getLong(KEY_TOS_ACCEPTED, 0).takeIf { it != 0L }

    /**
     * Returns the timestamp the PP has been accepted at in epoch seconds,
     * or null if not accepted.
     */
    val privacyPolicyAcceptedAt: Long?
        get() = preferences.getLong(KEY_PRIVACYPOLICY_ACCEPTED, 0).takeIf { it != 0L }

    /**
     * Stores the current time in epoch seconds as acceptance time of ToS and PP
     */
    fun termsUpdated() {
        // Both keys share one timestamp, so ToS and PP always count as accepted at the same
        // moment; epoch seconds match what the getters return.
        val timestamp = TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis())
        preferences.edit()
            .putLong(KEY_TOS_ACCEPTED, timestamp)
            .putLong(KEY_PRIVACYPOLICY_ACCEPTED, timestamp)
            .apply()
    }

    /** Resets terms preferences to default value */
    fun reset() {
        // Clears every key in this file, so both getters return null afterwards.
        preferences.edit()
            .clear()
            .apply()
    }

    /**
     * A stored 0 is read back as "not accepted", so 0 must never be written as a real acceptance
     * time.
     */
    companion object {
        private const val KEY_PREFERENCES = "terms_preferences"
        private const val KEY_TOS_ACCEPTED = "tos_accepted_at"
        private const val KEY_PRIVACYPOLICY_ACCEPTED = "privacy_policy_accepted_at"
    }
}
