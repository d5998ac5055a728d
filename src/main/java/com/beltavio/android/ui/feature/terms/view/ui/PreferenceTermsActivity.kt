/*
 * Opens the terms screen with a repository built from the values TermUtils.Preferences packs into
 * the launch intent: the newsletter flag and the last acceptance times.
 */
package com.beltavio.android.ui.feature.terms.view.ui

import android.os.Bundle
import com.beltavio.android.ui.feature.terms.repository.TermsPreferenceRepository
import com.beltavio.android.ui.util.UiSharedPreferences

/**
 * Terms activity backed by a [TermsPreferenceRepository].
 */
abstract class PreferenceTermsActivity : TermsActivity() {

    /**
     * These stay null until onCreate fills them, so requireNotNull in provideRepository throws if
     * it runs earlier.
     */
    private var isNewsletterOptionShown: Boolean? = null
    private var termsLastAccepted: Long? = null
    private var privacyPolicyLastAccepted: Long? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // The extras are read before super.onCreate so the repository can be built from them
        isNewsletterOptionShown = intent.getBooleanExtra(EXTRA_IS_NEWSLETTER_OPTION_SHOWN, false)
        // An absent extra reads as 0, and so does an acceptance time the server reported as null.
        termsLastAccepted = intent.getLongExtra(EXTRA_IS_TERMS_LAST_ACCEPTED, 0)
        privacyPolicyLastAccepted = intent.getLongExtra(EXTRA_IS_PRIVACYPOLICY_LAST_ACCEPTED, 0)
        super.onCreate(savedInstanceState)
    }

    override fun provideRepository() = TermsPreferenceRepository(
        requireNotNull(isNewsletterOptionShown),
        requireNotNull(termsLastAccepted),
        requireNotNull(privacyPolicyLastAccepted),
        UiSharedPreferences.getInstance()
    )

    companion object {
        // These keys must match what TermUtils.Preferences writes; if one is renamed, the activity
        // falls back to the defaults false and 0.
        const val EXTRA_IS_NEWSLETTER_OPTION_SHOWN = "is_newsletter_option_shown"
        const val EXTRA_IS_TERMS_LAST_ACCEPTED = "is_terms_lastaccepted"
        const val EXTRA_IS_PRIVACYPOLICY_LAST_ACCEPTED = "is_privacy_lastaccepted"
    }
}
