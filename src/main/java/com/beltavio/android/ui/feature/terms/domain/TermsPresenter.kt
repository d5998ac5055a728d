/*
 * Drives the terms screen from one snapshot of stored acceptance info, read when the presenter is
 * built. On attach it shows the newsletter option if that is not accepted yet. It marks terms and
 * privacy as required when either one was accepted no later than its last update. Checkbox changes
 * enable or disable Continue against those required flags. Continue either shows errors or sends
 * the acceptance on the io scheduler, with the result handled on uiThread. On success it stores
 * the acceptance locally, runs sync and closes the view.
 */
package com.beltavio.android.ui.feature.terms.domain

import com.beltavio.android.ui.feature.terms.Terms

import io.reactivex.Scheduler
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers

class TermsPresenter(private val repository: Terms.Repository,
                     private val uiThread: Scheduler,
                     private val sync: () -> Unit) :
		Terms.Presenter {

	/**
	 * Read once at construction, so every later newsletter comparison uses this snapshot rather
	 * than fresh repository data.
	 */
	private val privacyPolicyInfo = repository.getPrivacyPolicyAndTermsInfo()

	private var disposable: Disposable? = null

	private var termsRequired = false
	private var privacyRequired = false

	/**
	 * Set by the first Continue press, so from then on every checkbox change refreshes the errors.
	 */
	private var autoUpdateErrors = false

	private var view: Terms.View? = null

	override fun onCheckedTermsUpdated(isTosAccepted: Boolean, isPrivacyPolicyAccepted: Boolean, isNewsletterAccepted: Boolean) {
		// For example, if only terms are required, an unchecked ToS disables Continue whatever the
		// privacy box says.
		if ((!termsRequired || isTosAccepted) && (!privacyRequired || isPrivacyPolicyAccepted)) {
			view?.enableContinue()
		} else {
			view?.disableContinue()
		}
		if (autoUpdateErrors) {
			view?.showErrors(isTosAccepted, isPrivacyPolicyAccepted)
		}
	}

	override fun logout() {
		view?.logout()
	}

	override fun onContinueClicked(isTosAccepted: Boolean, isPrivacyPolicyAccepted: Boolean, isNewsletterAccepted: Boolean) {
		autoUpdateErrors = true

		if ((termsRequired && !isTosAccepted)
				|| (privacyRequired && !isPrivacyPolicyAccepted)) {
			view?.showErrors(isTosAccepted, isPrivacyPolicyAccepted)
		} else {
			// A changed choice is sent as its value, an unchanged choice as null.
			val isNewsletterChanged = isNewsletterAccepted != privacyPolicyInfo.isNewsletterAccepted
			acceptPolicies(if (isNewsletterChanged) isNewsletterAccepted else null)
		}
	}

	private fun acceptPolicies(newsletterAccepted: Boolean?) {
		// Copied to a local so the null check and the isDisposed check apply to the same value.
		val disposable = disposable
		// Only start a new request when none is running
		if (disposable == null || disposable.isDisposed) {
			view?.lockCheckboxes()
			view?.showNetworkLoading()
			this.disposable = repository.acceptTerms(newsletterAccepted)
					.subscribeOn(Schedulers.io())
					.observeOn(uiThread)
					.doOnTerminate {
						view?.unlockCheckboxes()
						view?.hideNetworkLoading()
					}
					.subscribeBy(
							onComplete = {
								repository.updateLocalTerms(newsletterAccepted)
								sync.invoke()
								view?.closeView()
							},
							onError = {
								view?.showNetworkError()
							})
		}
	}

	override fun attemptToCloseView() {
		view?.showLogoutDialog()
	}

	override fun attachView(view: Terms.View) {
		this.view = view

		if (!privacyPolicyInfo.isNewsletterAccepted) {
			view.showNewsletterOption()
		}

		// Equal timestamps count as stale: accepted at 100 and updated at 100 makes both options
		// required. Either one being stale requires both.
		if (privacyPolicyInfo.termsLastAccepted <= repository.getTermsLastUpdated()
				|| privacyPolicyInfo.privacyPolicyLastAccepted <= repository.getPrivacyPolicyLastUpdatedInfo()) {
			termsRequired = true
			view.showTermsOption()

			privacyRequired = true
			view.showPrivacyOption()
		}
	}

	override fun detachView() {
		view = null
	}
}
