/*
 * Decides whether to open a terms screen because the terms of service or privacy policy changed
 * after the user last accepted them. Both variants return at once when the terms popup flag in
 * UiSharedPreferences is off, and both compare acceptance times with the update times stored
 * there. Database reads the times from the user table and starts the activity on the calling
 * thread. Preferences first checks the times in TermsPreferences and asks the server only when
 * those are stale, building the intent on the io scheduler and starting it on the main thread.
 */
package com.beltavio.android.ui.feature.terms.util

import android.content.Context
import android.content.Intent
import com.beltavio.android.commons.data.sqlbrite.SqlBriteDatabase
import com.beltavio.android.network.BeltavioRetrofit
import com.beltavio.android.network.log.SLog
import com.beltavio.android.ui.feature.terms.repository.data.TermsPreferences
import com.beltavio.android.ui.feature.terms.view.ui.PreferenceTermsActivity
import com.beltavio.android.ui.feature.terms.view.ui.TermsActivity
import com.beltavio.android.ui.util.UiSharedPreferences
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers

object TermUtils {

    /**
     * Open the in-app terms update flow if required.
     */
    object Database {

        /**
         * Build the Intent and open the term activity. Reads the acceptance times from the database.
         */
        @JvmStatic
        fun openTermsScreenIfRequired(context: Context, termClass: Class<out TermsActivity>) {
            if (!UiSharedPreferences.getInstance().isTermsPopupActive) {
                return
            }

            // Only the first row of the user table is read, so with no row nothing opens; use
            // closes the cursor.
            SqlBriteDatabase.getInstance().db.query(
                "SELECT user.terms_accepted_at, user.privacy_policy_accepted_at FROM user"
            ).use {
                if (it.moveToFirst()) {
                    // A stored 0 becomes null, which the check below treats as never accepted.
                    val termsAcceptedAt = it.getFloat(0).takeIf { it != 0f }
                    val privacyPolicyAcceptedAt = it.getFloat(1).takeIf { it != 0f }
                    val termsUpdated = UiSharedPreferences.getInstance().termsLastUpdated.toFloat()
                    val privacyPolicyUpdated = UiSharedPreferences.getInstance().privacyPolicyLastUpdated.toFloat()

                    // Opens when either time is missing or older than its update time; equal times
                    // count as accepted, e.g. accepted 100 with update 100 does not open.
                    if (termsAcceptedAt == null
                        || privacyPolicyAcceptedAt == null
                        || termsAcceptedAt < termsUpdated
                        || privacyPolicyAcceptedAt < privacyPolicyUpdated
                    ) {
                        context.startActivity(Intent(context, termClass).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)) // context may be the application
                    }
                }
            }
        }
    }

    /**
     * Open the in-app terms update flow if required for the preference variant.
     */
    object Preferences {

        /**
         * Requests online terms acceptance and - if required - start the terms in-app update flow.
         */
        @JvmStatic
        fun openTermsIfRequired(context: Context, termClass: Class<out PreferenceTermsActivity>) {
            if (!UiSharedPreferences.getInstance().isTermsPopupActive) {
                return
            }

            val termsLastUpdated = UiSharedPreferences.getInstance().termsLastUpdated
            val privacyPolicyLastUpdated = UiSharedPreferences.getInstance().privacyPolicyLastUpdated

            // Elvis binds tighter than &&, so both documents need a stored time strictly later
            // than their update, and a missing time gives false. Example: ToS accepted at 150
            // after an update at 100, but PP accepted at 90 before an update at 120, gives false,
            // so the server is asked.
            fun TermsPreferences.areTermsAcceptedLocally() =
                tosAcceptedAt?.let { accepted ->
                    accepted > termsLastUpdated
                } ?: false
                        && privacyPolicyAcceptedAt?.let { accepted ->
                    accepted > privacyPolicyLastUpdated
                } ?: false

            val termsPreferences = TermsPreferences()

            if (termsPreferences.areTermsAcceptedLocally())
                return

            BeltavioRetrofit.getInstance().userApi
                .getUserMe()
                .subscribeOn(Schedulers.io())
                .filter {
                    // This is the complement of the local check: the user passes when either time
                    // is missing or not later than its update. A user filtered out completes the
                    // Maybe empty, so no activity starts and nothing is logged.
                    it.termsAcceptedAt?.let { accepted ->
                        accepted <= termsLastUpdated
                    } ?: true
                            || it.privacyPolicyAcceptedAt?.let { accepted ->
                        accepted <= privacyPolicyLastUpdated
                    } ?: true
                }
                .map {
                    Intent(context, termClass).apply {
                        // The newsletter option is offered unless the server reports a
                        // subscription; null counts as not subscribed.
                        putExtra(
                            PreferenceTermsActivity.EXTRA_IS_NEWSLETTER_OPTION_SHOWN,
                            it.isNewsletterSubscribed != true
                        )
                        putExtra(PreferenceTermsActivity.EXTRA_IS_TERMS_LAST_ACCEPTED, it.termsAcceptedAt)
                        putExtra(PreferenceTermsActivity.EXTRA_IS_PRIVACYPOLICY_LAST_ACCEPTED, it.privacyPolicyAcceptedAt)
                    }
                }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(
                    onError = { SLog.e("Error requesting terms update: $it") },
                    onSuccess = { context.startActivity(it) }
                )
        }
    }
}
