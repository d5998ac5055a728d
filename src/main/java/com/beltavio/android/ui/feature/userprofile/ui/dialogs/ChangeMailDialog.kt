/*
 * Full-screen dialog that collects a new mail address twice and leaves checking and sending to a
 * ChangeMailPresenter. The presenter drives the screen through the view methods: field values,
 * per-field validation, a snackbar for errors, the done item's visibility and a loading item while
 * a request runs. init must run before onViewCreated, because the presenter is built there with
 * the stored repository; a recreated dialog needs init again. Typed input survives recreation as
 * JSON in the saved state, and a success passes the new address to the init action and dismisses
 * the dialog.
 */
package com.beltavio.android.ui.feature.userprofile.ui.dialogs

import android.os.Bundle
import android.support.design.widget.CoordinatorLayout
import android.support.design.widget.Snackbar
import android.support.v4.app.DialogFragment
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import com.google.gson.Gson
import com.beltavio.android.ui.R
import com.beltavio.android.ui.feature.material.views.MaterialSingleLineEditText
import com.beltavio.android.ui.feature.userprofile.ChangeMailView
import com.beltavio.android.ui.feature.userprofile.data.UserDetailsRepository
import com.beltavio.android.ui.feature.userprofile.presenter.ChangeMailPresenter
import com.beltavio.android.ui.feature.userprofile.validations.UserProfileValidations
import com.beltavio.android.ui.ui.views.BeltavioCompactCollapsingBar
import com.beltavio.android.ui.util.find
import com.beltavio.android.ui.util.hideKeyboard

/**
 * Full-screen dialog to enter a new e-mail address twice; the change goes to the server through
 * the repository, and a success is handed to the action given in [init].
 */
class ChangeMailDialog : DialogFragment(), ChangeMailView {

    companion object {
        /**
         * Bundle key for the in-progress MailChange as JSON.
         */
        private const val KEY_MAIL_CHANGE = "key_mail_change"

        fun newInstance() = ChangeMailDialog()
    }

    private lateinit var mainView: CoordinatorLayout
    private lateinit var mailView: MaterialSingleLineEditText
    private lateinit var confirmMailView: MaterialSingleLineEditText
    private lateinit var doneMenuItem: MenuItem
    private lateinit var loadingMenuItem: MenuItem

    private lateinit var presenter: ChangeMailPresenter
    private lateinit var repo: UserDetailsRepository
    /**
     * Nullable, so mailChanged still dismisses when no action was set.
     */
    private var mailChangedAction: ((String) -> Unit)? = null

    /**
     * Must be called before the dialog is shown: the presenter is built with this repository.
     */
    fun init(repo: UserDetailsRepository, mailChangedAction: (String) -> Unit) {
        // Both values are only stored here; the repository is first read in onViewCreated.
        this.repo = repo
        this.mailChangedAction = mailChangedAction
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Gives the dialog its full-screen theme; onResume also stretches the window.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.FullScreenDialog)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
            inflater.inflate(R.layout.dialog_changemail, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        mainView = view.find(R.id.coord_changemail_main) as CoordinatorLayout
        mailView = view.find(R.id.view_changemail_mail) as MaterialSingleLineEditText
        confirmMailView = view.find(R.id.view_changemail_confirm) as MaterialSingleLineEditText
        BeltavioCompactCollapsingBar(requireContext(), view).apply {
            setPortrait(R.drawable.ic_password_big_primarybg_24dp)
            setHeaderColor(R.color.color_primary)
            toolbar.apply {
                title = getString(R.string.changemail_title)
                setNavigationIcon(R.drawable.ic_close_white_24dp)
                setNavigationOnClickListener { dismiss() }
                inflateMenu(R.menu.menu_dialog_changemail)
                // Both items are kept for the done and loading toggles, which therefore work only
                // after this method has run.
                doneMenuItem = menu.findItem(R.id.mi_changemail_done)
                loadingMenuItem = menu.findItem(R.id.mi_changemail_loading)
                setOnMenuItemClickListener {
                    // Only the done item starts the change; a click on the loading item is
                    // consumed without effect.
                    if (it.itemId == R.id.mi_changemail_done) {
                        // The keyboard is closed before the request so snackbars and errors are
                        // not hidden behind it.
                        this@ChangeMailDialog.hideKeyboard()
                        presenter.changeMail()
                    }
                    true
                }
            }
        }
        val cached = savedInstanceState?.getString(KEY_MAIL_CHANGE)
                ?.let { Gson().fromJson(it, ChangeMailView.MailChange::class.java) }
        // cached is null on a first open, otherwise the input saved before recreation.
        presenter = ChangeMailPresenter(this, requireContext(), repo, cached)
    }

    override fun onResume() {
        // Runs before super on every resume, forcing the window to fill the screen; nothing
        // happens while no dialog exists.
        dialog?.window?.let {
            it.attributes = it.attributes.apply {
                width = ViewGroup.LayoutParams.MATCH_PARENT
                height = ViewGroup.LayoutParams.MATCH_PARENT
            }
        }
        super.onResume()
    }

    override fun showMail(mail: ChangeMailView.MailChange) {
        listOf(mailView, confirmMailView).forEach { it.enableEmailMode() }
        mailView.setValue(mail.mail)
        // Each edit gives the presenter a copy function for its current MailChange, so both fields
        // update one shared model.
        mailView.textChangeAction = { text -> presenter.updateModel { it.copy(mail = text) } }
        confirmMailView.setValue(mail.confirmMail)
        confirmMailView.textChangeAction = { text -> presenter.updateModel { it.copy(confirmMail = text) } }
    }

    override fun mailChanged(newMail: String) {
        // The action runs before dismiss, while the dialog is still attached.
        mailChangedAction?.invoke(newMail)
        dismiss()
    }

    override fun updateValidations(validations: Map<ChangeMailView.MailChange.Field, UserProfileValidations.Result>) {
        validations.forEach { (field, result) ->
            val view = if (field == ChangeMailView.MailChange.Field.MAIL) mailView else confirmMailView
            if (result.passed) view.hideError() else view.showError(result.error)
        }
    }

    override fun showError(error: String) {
        Snackbar.make(mainView, error, Snackbar.LENGTH_SHORT).show()
    }

    override fun disableDoneButton() {
        // The done item is hidden rather than greyed out, so it cannot be clicked while hidden.
        doneMenuItem.isVisible = false
    }

    override fun enableDoneButton() {
        doneMenuItem.isVisible = true
    }

    override fun networkRequestStart() {
        loadingMenuItem.isVisible = true
    }

    override fun networkRequestEnd() {
        loadingMenuItem.isVisible = false
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // The presenter's current model is what onViewCreated reads back as cached.
        outState.putString(KEY_MAIL_CHANGE, Gson().toJson(presenter.model))
        super.onSaveInstanceState(outState)
    }
}
