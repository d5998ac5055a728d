/*
 * Serves the terms contract from values given at construction plus shared preferences. Acceptance
 * timestamps and the newsletter flag come from the constructor, and last-updated timestamps come
 * from sharedPreferences. Acceptance is sent through the BeltavioRetrofit instance.
 */
package com.beltavio.android.ui.feature.terms.repository

import com.beltavio.android.network.BeltavioRetrofit
import com.beltavio.android.network.requests.user.AcceptTermsRequest
import com.beltavio.android.ui.feature.terms.Terms
import com.beltavio.android.ui.feature.terms.repository.data.TermsPreferences
import com.beltavio.android.ui.util.UiSharedPreferences

import io.reactivex.Completable

class TermsPreferenceRepository(private val isNewsletterOptionShown: Boolean,
                                private val termsLastAccepted: Long,
                                private val privacyPolicyLastAccepted: Long,
                                val sharedPreferences: UiSharedPreferences) :
		Terms.Repository {

	private val termsPreferences = TermsPreferences()

	override fun getPrivacyPolicyLastUpdatedInfo(): Long {
		return sharedPreferences.privacyPolicyLastUpdated
	}

	override fun getTermsLastUpdated(): Long {
		return sharedPreferences.termsLastUpdated
	}

	override fun getPrivacyPolicyAndTermsInfo(): Terms.Repository.PrivacyPolicyAndTermsInfo {
		// The newsletter counts as accepted exactly when its option is not to be shown, so the
		// presenter shows the option only when isNewsletterOptionShown is true.
		return Terms.Repository.PrivacyPolicyAndTermsInfo(!isNewsletterOptionShown, termsLastAccepted,
				privacyPolicyLastAccepted)
	}

	override fun acceptTerms(isNewsletterAccepted: Boolean?): Completable {

		// Takes the API from BeltavioRetrofit.getInstance() rather than an injected instance. The
		// request carries the newsletter value, which is null when unchanged.
		return BeltavioRetrofit.getInstance().userApi.acceptTerms(AcceptTermsRequest.create(isNewsletterAccepted))
	}

	override fun updateLocalTerms(isNewsletterAccepted: Boolean?) {

		termsPreferences.termsUpdated()
	}

}
