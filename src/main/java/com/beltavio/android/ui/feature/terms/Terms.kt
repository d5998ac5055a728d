/*
 * Defines the contract for the terms acceptance screen. The presenter takes checkbox states and
 * user actions and drives the view, which shows the options, errors, loading state, logout dialog
 * and closing. The repository supplies the accepted and last-updated timestamps and sends the
 * acceptance.
 */
package com.beltavio.android.ui.feature.terms

import io.reactivex.Completable

interface Terms {
	interface Presenter {

		fun attachView(view: View)

		fun detachView()

		fun onContinueClicked(isTosAccepted: Boolean, isPrivacyPolicyAccepted: Boolean, isNewsletterAccepted: Boolean)

		fun onCheckedTermsUpdated(isTosAccepted: Boolean, isPrivacyPolicyAccepted: Boolean, isNewsletterAccepted: Boolean)

		fun attemptToCloseView()

		fun logout()

	}

	interface View {

		fun showTermsOption()

		fun showPrivacyOption()

		fun closeView()

		fun showErrors(tosAccepted: Boolean, privacyPolicyAccepted: Boolean)

		fun showNetworkError()

		fun showNetworkLoading()

		fun hideNetworkLoading()

		fun enableContinue()

		fun disableContinue()

		fun lockCheckboxes()

		fun unlockCheckboxes()

		fun showLogoutDialog()

		fun logout()

		fun showNewsletterOption()

	}

	interface Repository {

		fun getPrivacyPolicyLastUpdatedInfo(): Long

		fun getTermsLastUpdated(): Long

		fun getPrivacyPolicyAndTermsInfo(): PrivacyPolicyAndTermsInfo

		/**
		 * The presenter passes null when the newsletter choice is unchanged, and true or false
		 * when the user changed it.
		 */
		fun acceptTerms(isNewsletterAccepted: Boolean?): Completable

		fun updateLocalTerms(isNewsletterAccepted: Boolean?)

		/**
		 * The presenter compares the two accepted timestamps with the repository's last-updated
		 * values to decide whether terms and privacy must be accepted again.
		 */
		data class PrivacyPolicyAndTermsInfo(val isNewsletterAccepted: Boolean,
		                                     val termsLastAccepted: Long,
		                                     val privacyPolicyLastAccepted: Long)
	}
}
