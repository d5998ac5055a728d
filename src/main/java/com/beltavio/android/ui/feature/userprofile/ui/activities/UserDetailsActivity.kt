/*
 * Shows the user's profile form and forwards every edit to the presenter, which answers through
 * the view methods to fill the fields, show validation results, toggle the save item and show
 * images and messages. onCreate binds the views, installs the listeners, disables saving, builds
 * the presenter, re-arms any dialog the system recreated, and only then calls loadDetails with the
 * unsaved edits restored from saved state. onSaveInstanceState writes those edits as JSON for that
 * restore. Picked-image results reach the presenter's cropper through onActivityResult, and both
 * back and the navigation icon go to presenter.closeView instead of finishing directly.
 */
package com.beltavio.android.ui.feature.userprofile.ui.activities

import android.content.Intent
import android.os.Bundle
import android.support.design.widget.Snackbar
import android.support.v7.app.AlertDialog
import android.support.v7.app.AppCompatActivity
import com.beltavio.android.ui.R
import com.beltavio.android.ui.data.Birthday
import com.beltavio.android.ui.data.Gender
import com.beltavio.android.ui.feature.material.views.MaterialLineDatePicker
import com.beltavio.android.ui.feature.material.views.MaterialLineLink
import com.beltavio.android.ui.feature.material.views.MaterialLineSpinner
import com.beltavio.android.ui.feature.material.views.MaterialSingleLineEditText
import com.beltavio.android.ui.feature.userprofile.UserDetailsView
import com.beltavio.android.ui.feature.userprofile.UserDetailsView.UserDetails
import com.beltavio.android.ui.feature.userprofile.presenter.UserDetailsPresenter
import com.beltavio.android.ui.feature.userprofile.ui.dialogs.ChangeMailDialog
import com.beltavio.android.ui.feature.userprofile.ui.dialogs.ChangePasswordDialog
import com.beltavio.android.ui.feature.userprofile.validations.UserProfileValidations
import com.beltavio.android.ui.ui.views.BeltavioCompactCollapsingBar
import com.google.gson.Gson

/**
 * Shows and edits the user's profile: name, picture, birthday, country and gender; the mail and
 * the password change through their own dialogs. The app supplies the presenter with its sync,
 * database and network.
 */
abstract class UserDetailsActivity : AppCompatActivity(), UserDetailsView {

    companion object {
        /**
         * Bundle key under which the unsaved details are kept as JSON across recreation.
         */
        private const val KEY_DETAILS_CACHE = "key_detail_cache"
    }

    /**
     * Called once in onCreate, after all views are bound and before loadDetails, so the presenter
     * may call back into any view method at once.
     */
    abstract fun providePresenter(): UserDetailsPresenter

    /**
     * Assigned only in onCreate; the listeners installed above it read it when they fire, not when
     * they are created.
     */
    lateinit var presenter: UserDetailsPresenter
        private set

    private lateinit var bar: BeltavioCompactCollapsingBar
    private lateinit var firstNameView: MaterialSingleLineEditText
    private lateinit var lastNameView: MaterialSingleLineEditText
    private lateinit var mailView: MaterialLineLink
    private lateinit var passwordView: MaterialLineLink
    private lateinit var birthdayView: MaterialLineDatePicker
    private lateinit var countryView: MaterialLineSpinner
    private lateinit var genderView: MaterialLineSpinner

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_userdetails)
        bar = BeltavioCompactCollapsingBar(this, findViewById(R.id.coord_userdetails_root))
        firstNameView = findViewById(R.id.view_userdetails_firstname)
        lastNameView = findViewById(R.id.view_userdetails_lastname)
        mailView = findViewById(R.id.view_userdetails_mail)
        passwordView = findViewById(R.id.view_userdetails_password)
        birthdayView = findViewById(R.id.view_userdetails_birthday)
        countryView = findViewById(R.id.view_userdetails_country)
        genderView = findViewById(R.id.view_userdetails_gender)

        bar.toolbar.setNavigationIcon(R.drawable.ic_arrow_back_white_24dp)
        bar.toolbar.setNavigationOnClickListener { presenter.closeView() }
        bar.toolbar.inflateMenu(R.menu.menu_activity_userdetails)
        // Every menu item click saves the model and is reported as handled.
        bar.toolbar.setOnMenuItemClickListener {
            presenter.saveModel()
            true
        }
        bar.showPhotoIcon()
        bar.setActionIconAction { presenter.changeImage() }
        // The password is never loaded; the row always shows a fixed mask and only opens the
        // change dialog.
        passwordView.setValue("••••••")
        // The empty success action means a password change leaves the form itself untouched.
        passwordView.openLinkAction = {
            ChangePasswordDialog.newInstance().apply { init(presenter.repo) {} }
                    .show(supportFragmentManager, "change_password")
        }
        // A new address from the dialog goes to the presenter, which owns the model the form
        // shows.
        mailView.openLinkAction = {
            ChangeMailDialog.newInstance().apply { init(presenter.repo) { presenter.emailChanged(it) } }
                    .show(supportFragmentManager, "change_mail")
        }

        // The menu is already inflated here, so the done item exists; saving stays off until the
        // presenter enables it.
        disableSaveButton()
        presenter = providePresenter()
        // A dialog the system recreated has lost what init gave it.
        (supportFragmentManager.findFragmentByTag("change_mail") as? ChangeMailDialog)?.init(presenter.repo) { presenter.emailChanged(it) }
        (supportFragmentManager.findFragmentByTag("change_password") as? ChangePasswordDialog)?.init(presenter.repo) {}
        // Null on a first start; after recreation, the JSON written in onSaveInstanceState is
        // parsed back into UserDetails and handed to the presenter instead of a fresh load.
        val cached = savedInstanceState?.getString(KEY_DETAILS_CACHE)?.let { Gson().fromJson(it, UserDetails::class.java) }
        presenter.loadDetails(cached)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString(KEY_DETAILS_CACHE, Gson().toJson(presenter.modifiedDetails))
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Every result is forwarded; the cropper ignores request codes that are not its own.
        presenter.imageCrop.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * super is not called, so back never finishes the activity by itself; the presenter decides.
     */
    override fun onBackPressed() {
        presenter.closeView()
    }

    override fun showUserDetails(details: UserDetails) {
        // The name listeners are detached so that filling the fields below is not reported back as
        // a user edit; they are attached again at the end.
        firstNameView.textChangeAction = null
        lastNameView.textChangeAction = null
        firstNameView.setValue(details.firstName)
        lastNameView.setValue(details.lastName)
        mailView.setValue(details.mail)
        birthdayView.setDate(details.birthday.value)
        countryView.setValues(details.country.text, UserDetailsView.Country.getSortedCountryList().map { it.text })
        // A missing gender selects the empty text.
        genderView.setValues(details.gender?.text ?: "", Gender.values().map { it.text })

        // Each change hands the presenter a copy function, so it is applied to whatever model the
        // presenter holds at that moment.
        firstNameView.textChangeAction = { name -> presenter.updateModel { it.copy(firstName = name) } }
        lastNameView.textChangeAction = { name -> presenter.updateModel { it.copy(lastName = name) } }
        birthdayView.dateChangeAction = { date -> presenter.updateModel { it.copy(birthday = Birthday(date)) } }
        countryView.spinnerChangeAction = { text ->
            presenter.updateModel { it.copy(country = UserDetailsView.Country.fromText(text)) }
        }
        genderView.spinnerChangeAction = { text -> presenter.updateModel { it.copy(gender = Gender.fromText(text)) } }
    }

    override fun updateValidations(validations: Map<UserDetails.Field, UserProfileValidations.Result>) {
        validations.forEach { (field, result) ->
            val view = if (field == UserDetails.Field.FIRST_NAME) firstNameView else lastNameView
            if (result.passed) view.hideError() else view.showError(result.error)
        }
    }

    override fun closeView() {
        finish()
    }

    override fun detailsChanged() {
        Snackbar.make(firstNameView, R.string.userdetails_detailchangessaved, Snackbar.LENGTH_SHORT).show()
    }

    override fun showUserImage(filePath: String) {
        bar.setPortrait(filePath)
        bar.setHeaderBlurred(filePath)
    }

    override fun showDefaultImage() {
        bar.setHeaderColor(R.color.color_primary)
        bar.setPortrait(R.drawable.ic_defaultuser_white_24dp)
    }

    override fun showPermissionError() {
        Snackbar.make(firstNameView, R.string.all_missingexternalpermission, Snackbar.LENGTH_SHORT).show()
    }

    override fun showImageError() {
        Snackbar.make(firstNameView, R.string.avatar_chooser_error, Snackbar.LENGTH_SHORT).show()
    }

    override fun enableSaveButton() {
        // Nothing happens when the menu holds no done item.
        bar.toolbar.menu.findItem(R.id.mi_userdetails_done)?.isEnabled = true
    }

    override fun disableSaveButton() {
        bar.toolbar.menu.findItem(R.id.mi_userdetails_done)?.isEnabled = false
    }

    override fun setTitle(title: String) {
        bar.setTitle(title)
    }

    override fun showExitConfirmationDialog() {
        // OK finishes without saving the edits; cancel only closes the dialog.
        AlertDialog.Builder(this)
                .setMessage(R.string.petdetails_discardchanges)
                .setPositiveButton(android.R.string.ok) { _, _ -> finish() }
                .setNegativeButton(android.R.string.cancel, null)
                .show()
    }
}
