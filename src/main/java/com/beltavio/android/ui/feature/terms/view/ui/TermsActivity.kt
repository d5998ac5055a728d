/*
 * onCreate wires three MaterialCheckboxes and the continue and logout buttons to a TermsPresenter
 * built on provideRepository(). Every checkbox change and every continue click passes all three
 * checked states together. The presenter answers through the Terms.View methods below, which show
 * options and errors, switch the continue button between inactive, active and progress, lock the
 * checkboxes, ask about logging out or close the screen. It is attached last and detached in
 * onDestroy.
 */
package com.beltavio.android.ui.feature.terms.view.ui

import android.os.Bundle
import android.support.design.widget.Snackbar
import android.support.v7.app.AlertDialog
import android.support.v7.app.AppCompatActivity
import android.view.View
import com.beltavio.android.commons.data.sqlbrite.SqlBriteDatabase
import com.beltavio.android.commons.util.LibApp
import com.beltavio.android.network.BeltavioRetrofit
import com.beltavio.android.ui.R
import com.beltavio.android.ui.feature.material.views.MaterialCheckbox
import com.beltavio.android.ui.feature.material.views.ProgressButton
import com.beltavio.android.ui.feature.terms.Terms
import com.beltavio.android.ui.feature.terms.domain.TermsPresenter
import com.beltavio.android.ui.feature.terms.repository.TermsRepository
import com.beltavio.android.ui.util.UiSharedPreferences
import io.reactivex.android.schedulers.AndroidSchedulers

/**
 * Asks the user to accept updated terms of service and privacy policy (and offers the newsletter)
 * before the app can be used. Leaving the screen without accepting means logging out, which each
 * app does its own way in [logout].
 */
abstract class TermsActivity : AppCompatActivity(), Terms.View {

    private lateinit var presenter: Terms.Presenter

    private lateinit var mainView: View
    private lateinit var tosCheckbox: MaterialCheckbox
    private lateinit var privacyPolicyCheckbox: MaterialCheckbox
    private lateinit var newsletterCheckbox: MaterialCheckbox
    private lateinit var continueButton: ProgressButton

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_terms)

        mainView = findViewById(R.id.rl_terms_main)
        // Only the terms and privacy texts are linkified; the newsletter text is set plainly.
        tosCheckbox = findViewById<MaterialCheckbox>(R.id.view_terms_tos).apply {
            setText(R.string.terms_agreetos)
            linkify()
        }
        privacyPolicyCheckbox = findViewById<MaterialCheckbox>(R.id.view_terms_privacypolicy).apply {
            setText(R.string.terms_agreeprivacy)
            linkify()
        }
        newsletterCheckbox = findViewById<MaterialCheckbox>(R.id.view_terms_newsletter).apply {
            setText(R.string.terms_agreenewsletter)
        }
        continueButton = findViewById<ProgressButton>(R.id.btn_terms_continue).apply {
            setOnClickListener {
                // Continue sends the current states of all three boxes, not just the required
                // ones.
                presenter.onContinueClicked(tosCheckbox.checkbox.isChecked,
                        privacyPolicyCheckbox.checkbox.isChecked, newsletterCheckbox.checkbox.isChecked)
            }
        }
        findViewById<View>(R.id.btn_terms_logout).setOnClickListener { presenter.attemptToCloseView() }

        listOf(tosCheckbox, privacyPolicyCheckbox, newsletterCheckbox).forEach {
            // Any single change reports all three states, so the presenter always sees the full
            // set. These listeners read presenter only when they fire, which happens after
            // onCreate has assigned it.
            it.checkbox.setOnCheckedChangeListener { _, _ ->
                presenter.onCheckedTermsUpdated(tosCheckbox.checkbox.isChecked,
                        privacyPolicyCheckbox.checkbox.isChecked, newsletterCheckbox.checkbox.isChecked)
            }
        }

        // The presenter gets the main-thread scheduler and a callback that starts a sync tagged
        // "terms_accepted_sync".
        presenter = TermsPresenter(provideRepository(), AndroidSchedulers.mainThread()) {
            LibApp.instance.sync.startSync("terms_accepted_sync")
        }
        // Continue starts inactive, and only the presenter's enableContinue makes it clickable.
        disableContinue()
        // The presenter is attached only after every view and listener is ready, so its first
        // callbacks find them.
        presenter.attachView(this)
    }

    override fun onDestroy() {
        // Detaching first stops presenter callbacks from reaching the views while the activity is
        // torn down.
        presenter.detachView()
        super.onDestroy()
    }

    /**
     * The terms must be answered: back asks whether to log out instead.
     */
    override fun onBackPressed() {
        presenter.attemptToCloseView()
    }

    /**
     * The repository the presenter reads the acceptance times from and accepts the terms through;
     * by default the user table and the server.
     */
    protected open fun provideRepository(): Terms.Repository = TermsRepository(
            BeltavioRetrofit.getInstance(), SqlBriteDatabase.getInstance().db, UiSharedPreferences.getInstance())

    override fun showTermsOption() {
        // The presenter decides which of the three options appear by calling these methods.
        tosCheckbox.visibility = View.VISIBLE
    }

    override fun showPrivacyOption() {
        privacyPolicyCheckbox.visibility = View.VISIBLE
    }

    override fun showNewsletterOption() {
        newsletterCheckbox.visibility = View.VISIBLE
    }

    override fun closeView() {
        finish()
    }

    override fun showErrors(tosAccepted: Boolean, privacyPolicyAccepted: Boolean) {
        // Only the two required boxes get an error when unchecked; the newsletter box never does.
        if (tosAccepted) tosCheckbox.hideError() else tosCheckbox.showError(R.string.terms_required)
        if (privacyPolicyAccepted) privacyPolicyCheckbox.hideError() else privacyPolicyCheckbox.showError(R.string.terms_required)
    }

    override fun showNetworkError() {
        Snackbar.make(mainView, R.string.terms_networkerror, Snackbar.LENGTH_LONG).show()
    }

    override fun showNetworkLoading() {
        continueButton.setState(ProgressButton.State.PROGRESS)
    }

    override fun hideNetworkLoading() {
        // This sets the same ACTIVE state as enableContinue, so the button becomes clickable when
        // loading ends.
        continueButton.setState(ProgressButton.State.ACTIVE)
    }

    override fun enableContinue() {
        continueButton.setState(ProgressButton.State.ACTIVE)
    }

    override fun disableContinue() {
        continueButton.setState(ProgressButton.State.INACTIVE)
    }

    override fun lockCheckboxes() {
        // Disabling all three boxes keeps their states from changing while a request is running.
        listOf(tosCheckbox, privacyPolicyCheckbox, newsletterCheckbox).forEach { it.disable() }
    }

    override fun unlockCheckboxes() {
        listOf(tosCheckbox, privacyPolicyCheckbox, newsletterCheckbox).forEach { it.enable() }
    }

    override fun showLogoutDialog() {
        // Confirming calls the presenter's logout; cancel closes the dialog and the user stays on
        // this screen.
        AlertDialog.Builder(this)
                .setTitle(R.string.terms_logout)
                .setMessage(R.string.terms_logoutmessage)
                .setPositiveButton(R.string.terms_logout) { _, _ -> presenter.logout() }
                .setNegativeButton(android.R.string.cancel, null)
                .show()
    }
}
