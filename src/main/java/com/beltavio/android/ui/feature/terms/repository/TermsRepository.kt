/*
 * Backs the terms contract with the local user table and the network. Acceptance info is read from
 * the first row of user, and last-updated timestamps come from shared preferences. Acceptance is
 * posted through the injected API, and after success the presenter has it written back to the
 * table with the current time.
 */
package com.beltavio.android.ui.feature.terms.repository

import android.content.ContentValues

import com.squareup.sqlbrite.BriteDatabase
import com.beltavio.android.commons.data.provider.BeltavioContent
import com.beltavio.android.commons.util.SharedPrefHelperBase
import com.beltavio.android.commons.util.getBoolean
import com.beltavio.android.network.BeltavioRetrofit
import com.beltavio.android.network.requests.user.AcceptTermsRequest
import com.beltavio.android.ui.feature.terms.Terms

import io.reactivex.Completable

import java.util.concurrent.TimeUnit

class TermsRepository(private val network: BeltavioRetrofit,
                      private val database: BriteDatabase,
                      private val sharedPreferences: SharedPrefHelperBase) : Terms.Repository {

	override fun getPrivacyPolicyLastUpdatedInfo(): Long {
		return sharedPreferences.privacyPolicyLastUpdated
	}

	override fun getTermsLastUpdated(): Long {
		return sharedPreferences.termsLastUpdated
	}

	override fun acceptTerms(isNewsletterAccepted: Boolean?): Completable {
		return network.userApi.acceptTerms(AcceptTermsRequest.create(isNewsletterAccepted))
	}

	override fun updateLocalTerms(isNewsletterAccepted: Boolean?) {
		// Stored in seconds, with the fraction dropped: 5500 ms becomes 5.
		val timestamp = TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis())
		val values = ContentValues()
		values.put(BeltavioContent.user.Columns.TERMS_ACCEPTED_AT.name, timestamp)
		// Both columns get the same timestamp because the screen accepts terms and privacy
		// together.
		values.put(BeltavioContent.user.Columns.PRIVACY_POLICY_ACCEPTED_AT.name, timestamp)
		// A null value leaves the stored newsletter column as it was.
		if (isNewsletterAccepted != null) {
			values.put(BeltavioContent.user.Columns.IS_NEWSLETTER_SUBSCRIBED.name, isNewsletterAccepted)
		}
		// A null where clause applies the update to every row of user.
		database.update("user", values, null)
	}

	override fun getPrivacyPolicyAndTermsInfo(): Terms.Repository.PrivacyPolicyAndTermsInfo {
		// Columns are read by position, 0 to 2 in select order, and only the first row is used.
		return database
				.query("SELECT is_newsletter_subscribed, terms_accepted_at, privacy_policy_accepted_at FROM user")
				.use { cursor ->
					cursor.moveToFirst()
					val isNewsletterAccepted = cursor.getBoolean(0)
					val termsLastAccepted = cursor.getLong(1)
					val privacyPolicyLastAccepted = cursor.getLong(2)
					val result = Terms.Repository.PrivacyPolicyAndTermsInfo(
							isNewsletterAccepted, termsLastAccepted, privacyPolicyLastAccepted)
					result
				}
	}

}
