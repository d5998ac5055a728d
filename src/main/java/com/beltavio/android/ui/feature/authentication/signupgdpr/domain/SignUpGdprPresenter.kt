/*
 * Drives the GDPR sign-up screen. The view pushes form state through updateViewModel, and a click
 * validates it. If there are no errors, the click calls the repository on the io scheduler and
 * reports the outcome on uiThread. Every renderer call goes through a nullable reference, so
 * output is dropped while detached.
 */
package com.beltavio.android.ui.feature.authentication.signupgdpr.domain

import com.beltavio.android.ui.feature.authentication.signupgdpr.SignUpGdpr
import com.beltavio.android.ui.feature.authentication.signupgdpr.domain.validation.SignUpGdprValidation
import io.reactivex.Scheduler
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers

class SignUpGdprPresenter(
    private val repository: SignUpGdpr.Repository,
    private val uiThread: Scheduler,
) : SignUpGdpr.Presenter {

    private val validator = SignUpGdprValidation()

    private var disposable: Disposable? = null
    private var renderer: SignUpGdpr.Renderer? = null
    private var model: SignUpGdpr.Presenter.SignUpModel? = null
    /**
     * Stays false until the first sign-up click, so untouched fields show no errors; once set it
     * is never cleared, and each later model update is revalidated.
     */
    private var autoUpdateErrors = false

    override fun updateViewModel(model: SignUpGdpr.Presenter.SignUpModel) {
        this.model = model

        if (autoUpdateErrors) {
            renderer?.showInputErrors(validator.validate(model))
        }
    }

    override fun onSignUpClicked() {
        // Does nothing if no model has been pushed yet.
        model?.let { model ->
            autoUpdateErrors = true
            val errors = validator.validate(model)
            renderer?.showInputErrors(errors)

            if (errors.isNotEmpty()) {
                return
            }

            renderer?.lockInput()
            renderer?.showNetworkLoading()

            // The two consent boxes collapse into one flag; validation has already required both,
            // so this is true here.
            val signUpGdprCompletable = repository.signUp(
                model.firstName,
                model.lastName,
                model.email,
                model.password,
                model.isTosAccepted && model.isPrivacyPolicyAccepted,
                model.isNewsletterSubscribed,
            )

            disposable = signUpGdprCompletable
                .subscribeOn(Schedulers.io())
                .observeOn(uiThread)
                .doFinally {
                    renderer?.unlockInput()
                    renderer?.hideNetworkLoading()
                }
                .subscribeBy(
                    onError = { error -> renderer?.showNetworkError(error) },
                    onSuccess = { result -> renderer?.finishSignUp(result) },
                )
        }
    }

    override fun attemptToCloseView() {
        renderer?.closeView()
    }

    override fun attachRenderer(renderer: SignUpGdpr.Renderer) {
        this.renderer = renderer
    }

    override fun detachRenderer() {
        // Clearing the renderer does not dispose a running request; its callbacks then reach a
        // null renderer and do nothing.
        renderer = null
    }
}
