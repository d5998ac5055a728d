/*
 * Runs a full-screen dialog where the user enters a current, new and repeated password, and hands
 * each edit to a ChangePasswordPresenter. The presenter answers through the ChangePasswordView
 * methods here: it fills the fields, shows or hides the done and loading menu items, marks field
 * errors and reports success or failure. onViewCreated binds the views and toolbar, then builds
 * the presenter from the repository given to init and any model restored from saved state.
 * onSaveInstanceState writes presenter.model as JSON so a recreated dialog starts from the same
 * input.
 */
package com.beltavio.android.ui.feature.userprofile.ui.dialogs

import android.content.Context
import android.os.Bundle
import android.support.design.widget.CoordinatorLayout
import android.support.design.widget.Snackbar
import android.support.v4.app.DialogFragment
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.beltavio.android.ui.R
import com.beltavio.android.ui.feature.material.views.MaterialSingleLineEditText
import com.beltavio.android.ui.feature.userprofile.ChangePasswordView
import com.beltavio.android.ui.feature.userprofile.data.UserDetailsRepository
import com.beltavio.android.ui.feature.userprofile.presenter.ChangePasswordPresenter
import com.beltavio.android.ui.feature.userprofile.validations.UserProfileValidations
import com.beltavio.android.ui.ui.views.BeltavioCompactCollapsingBar
import com.beltavio.android.ui.util.find
import com.beltavio.android.ui.util.hideKeyboard

class ChangePasswordDialog : DialogFragment(), ChangePasswordView {

    companion object {
        /**
         * Bundle key for the presenter model as JSON, written in onSaveInstanceState and read back
         * in onViewCreated.
         */
        private const val KEY_PASSWORD_CHANGE = "key_password_change"


        fun newInstance(): ChangePasswordDialog {
            return ChangePasswordDialog()
        }
    }


    /**
     * Built on first use, which is in onViewCreated; requireNotNull(view) throws if it is touched
     * before the fragment has a view.
     */
    private val beltavioBar: BeltavioCompactCollapsingBar by lazy {
        BeltavioCompactCollapsingBar(requireContext(), requireNotNull(view))
    }


    private lateinit var mainView: CoordinatorLayout
    private lateinit var currentPasswordView: MaterialSingleLineEditText
    private lateinit var newPasswordView: MaterialSingleLineEditText
    private lateinit var repeatPasswordView: MaterialSingleLineEditText

    /**
     * Hidden during toolbar setup, and shown again only when the presenter calls enableDoneButton.
     */
    private lateinit var doneMenuItem: MenuItem
    private lateinit var loadingMenuItem: MenuItem

    private lateinit var presenter: ChangePasswordPresenter
    private lateinit var repo: UserDetailsRepository
    /**
     * Runs just before dismiss on success; if it is null, the dialog simply closes.
     */
    private var passwordChangeAction: (() -> Unit)? = null


    override fun networkRequestStart() {
        loadingMenuItem.isVisible = true
    }

    override fun networkRequestEnd() {
        loadingMenuItem.isVisible = false
    }

    /**
     * Lazy so the views are read only after onViewCreated assigned them. Only the new and repeat
     * fields have entries, so updateValidations drops results for any other field, such as the
     * current password.
     */
    private val fieldViewMapping by lazy {
        mapOf(
                ChangePasswordView.PasswordChange.Field.NEW_PASSWORD to newPasswordView,
                ChangePasswordView.PasswordChange.Field.REPEAT_PASSWORD to repeatPasswordView
        )
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.dialog_changepassword, container, false)
    }

    override fun passwordChanged() {
        passwordChangeAction?.invoke()
        dismiss()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NORMAL, R.style.FullScreenDialog)

    }


    /**
     * Must be called before the view is created, since onViewCreated hands repo to the presenter
     * and an unset lateinit repo throws there. The activity calls it again for a dialog the
     * system recreated.
     */
    fun init(repo: UserDetailsRepository, passwordChangedAction: () -> Unit) {
        this.repo = repo
        this.passwordChangeAction = passwordChangedAction
    }


    /**
     * Sets all three fields to masked entry with a visibility toggle, then writes the model values
     * and attaches the change listeners.
     */
    override fun showPassword(passwordChange: ChangePasswordView.PasswordChange) {
        listOf(currentPasswordView, newPasswordView, repeatPasswordView).forEach {
            it.enablePasswordMode()
            it.showUnderbar()
            it.enablePasswordToggle()

        }

        currentPasswordView.setValue(passwordChange.currentPassword)
        // Each edit replaces the model with a copy that differs only in this field's text.
        currentPasswordView.textChangeAction = { text -> presenter.updateModel { it.copy(currentPassword = text) } }


        newPasswordView.setValue(passwordChange.newPassword)
        newPasswordView.textChangeAction = { text -> presenter.updateModel { it.copy(newPassword = text) } }
        // Only the new password is capped, at 63 characters.
        newPasswordView.setMaxCharacters(63)

        repeatPasswordView.setValue(passwordChange.repeatPassword)
        repeatPasswordView.textChangeAction = { text -> presenter.updateModel { it.copy(repeatPassword = text) } }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        currentPasswordView = view.find(R.id.view_changepassword_current) as MaterialSingleLineEditText
        currentPasswordView.apply {
            hideLeftIcon()
            hideRightIcon()
        }

        newPasswordView = view.find(R.id.view_changepassword_new) as MaterialSingleLineEditText
        newPasswordView.apply {
            hideLeftIcon()
            hideRightIcon()
        }

        repeatPasswordView = view.find(R.id.view_changepassword_repeat) as MaterialSingleLineEditText
        repeatPasswordView.apply {
            hideLeftIcon()
            hideRightIcon()
        }

        mainView = view.find(R.id.coord_changepassword_main) as CoordinatorLayout
        beltavioBar.apply {
            setPortrait(R.drawable.ic_password_big_primarybg_24dp)
            setHeaderColor(R.color.color_primary)
            toolbar.apply {
                title = getString(R.string.changepassword_title)
                setNavigationOnClickListener { dismiss() }
                inflateMenu(R.menu.menu_dialog_changepassword)
                doneMenuItem = menu.findItem(R.id.mi_changepassword_done)
                loadingMenuItem = menu.findItem(R.id.mi_changepassword_loading)
                doneMenuItem.isVisible = false
                setNavigationIcon(R.drawable.ic_close_white_24dp)
                setOnMenuItemClickListener {
                    // Only the done item is handled: it hides the keyboard, starts the change and
                    // consumes the click. Any other item, such as loading, returns false.
                    if (it.itemId == R.id.mi_changepassword_done) {
                        this@ChangePasswordDialog.hideKeyboard()
                        presenter.changePassword()
                        return@setOnMenuItemClickListener true
                    }

                    return@setOnMenuItemClickListener false
                }
            }
        }

        val gson = Gson()
        // Null on first creation; after recreation it holds the JSON saved by onSaveInstanceState.
        val savedPasswordChange = savedInstanceState?.getString(KEY_PASSWORD_CHANGE, null)

        // The TypeToken gives Gson the exact target type. With no saved state the value stays
        // null, and the presenter gets null.
        val recreatedPasswordChange: ChangePasswordView.PasswordChange? = if (savedPasswordChange != null) gson.fromJson<ChangePasswordView.PasswordChange>(savedPasswordChange, object : TypeToken<ChangePasswordView.PasswordChange>() {}.type) else null

        // Created after every view and menu item is assigned, because the view callbacks in this
        // class read those lateinit fields.
        presenter = ChangePasswordPresenter(this, requireContext(), repo, recreatedPasswordChange)

    }


    override fun onResume() {
        // On every resume, before super, the dialog window is stretched to match its parent in
        // both width and height.
        dialog?.let {
            val params = it.window?.attributes
            params?.width = ViewGroup.LayoutParams.MATCH_PARENT
            params?.height = ViewGroup.LayoutParams.MATCH_PARENT
            it.window?.attributes = params
        }
        super.onResume()
    }

    override fun enableDoneButton() {
        doneMenuItem.isVisible = true
    }

    override fun disableDoneButton() {
        doneMenuItem.isVisible = false
    }

    override fun updateValidations(validations: Map<ChangePasswordView.PasswordChange.Field, UserProfileValidations.Result>) {
        // A passed result clears the field's error and a failed one shows its message. Keys with
        // no mapped view are skipped.
        validations.forEach {
            fieldViewMapping[it.key]?.let { view ->
                if (it.value.passed) view.hideError() else view.showError(it.value.error)
            }
        }
    }

    override fun showError(error: String) {
        // Anchored on the dialog's own coordinator layout, so the snackbar appears inside the
        // full-screen dialog.
        Snackbar.make(mainView, error, Snackbar.LENGTH_SHORT).show()
    }

    override fun dismissKeyboard() {
        // Focuses the repeat field and uses its window token to close the soft keyboard.
        repeatPasswordView.requestFocus()
        val imm = repeatPasswordView.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(repeatPasswordView.windowToken, 0)
    }


    override fun onSaveInstanceState(outState: Bundle) {
        val gson = Gson()
        // Reads the lateinit presenter, so this depends on onViewCreated having run.
        outState.putString(KEY_PASSWORD_CHANGE, gson.toJson(presenter.model))
        super.onSaveInstanceState(outState)
    }
}
