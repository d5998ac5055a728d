/*
 * Shows and edits one pet's details, with the presenter driving the screen through the view
 * callbacks below. onCreate binds the layout views, obtains the presenter from the subclass and
 * asks it to load the details, passing any unsaved edits restored from the saved state.
 * showDetails fills the fields and then attaches listeners that send each edit back through
 * presenter.updateModel. Toolbar items trigger save and delete, and the presenter enables or
 * disables saving and reports validation results per field.
 */
package com.beltavio.android.ui.feature.petprofile.ui.activities

import android.content.Intent
import android.os.Bundle
import android.support.annotation.DrawableRes
import android.support.annotation.StringRes
import android.support.design.widget.Snackbar
import android.support.v7.app.AlertDialog
import android.support.v7.app.AppCompatActivity
import android.text.InputType
import android.view.View
import android.widget.Button
import com.beltavio.android.ui.R
import com.beltavio.android.ui.data.Birthday
import com.beltavio.android.ui.data.Gender
import com.beltavio.android.ui.data.PetData
import com.beltavio.android.ui.feature.breedselection.BreedSelectionView
import com.beltavio.android.ui.feature.breedselection.data.BreedInfo
import com.beltavio.android.ui.feature.breedselection.ui.BreedSelectionDialog
import com.beltavio.android.ui.feature.material.views.MaterialLineDatePicker
import com.beltavio.android.ui.feature.material.views.MaterialLineLink
import com.beltavio.android.ui.feature.material.views.MaterialLineSpinner
import com.beltavio.android.ui.feature.material.views.MaterialSingleLineEditText
import com.beltavio.android.ui.feature.petprofile.PetDetailsView
import com.beltavio.android.ui.feature.petprofile.PetDetailsView.Details
import com.beltavio.android.ui.feature.petprofile.presenter.PetDetailsPresenter
import com.beltavio.android.ui.feature.petprofile.validations.PetDetailsValidation
import com.beltavio.android.ui.ui.views.BeltavioCompactCollapsingBar
import com.beltavio.android.ui.util.UiSharedPreferences
import com.beltavio.android.utils.converter.DistanceConverter
import com.beltavio.android.utils.converter.WeightConverter
import com.google.gson.Gson

/**
 * Shows and edits one pet's profile (extra [KEY_PET_ID], the pet's local id). The app supplies the
 * presenter, and with it the database the pet lives in.
 */
abstract class PetDetailsActivity : AppCompatActivity(), PetDetailsView {

    companion object {
        const val KEY_PET_ID = "key_pet_id"
        /**
         * Holds the Gson JSON of presenter.modifiedDetails, so unsaved edits survive the activity
         * being rebuilt.
         */
        private const val KEY_DETAILS_CACHE = "key_detail_cache"
    }

    /**
     * Called once, from onCreate, with the intent's pet id (-1 when the extra is missing) and
     * isNewModel always false here.
     */
    abstract fun providesPresenter(petDetailsId: Long, isNewModel: Boolean): PetDetailsPresenter

    /**
     * Assigned in onCreate before loadDetails; reading it earlier throws, because it is lateinit.
     */
    lateinit var presenter: PetDetailsPresenter
        private set

    private lateinit var bar: BeltavioCompactCollapsingBar
    private lateinit var nameView: MaterialSingleLineEditText
    private lateinit var typeView: MaterialLineSpinner
    private lateinit var breedView: MaterialLineLink
    private lateinit var genderView: MaterialLineSpinner
    private lateinit var birthdayView: MaterialLineDatePicker
    private lateinit var neuteredView: MaterialLineSpinner
    private lateinit var heightView: MaterialSingleLineEditText
    private lateinit var weightView: MaterialLineLink
    private lateinit var chipIdView: MaterialSingleLineEditText
    private lateinit var bottomButton: Button

    /**
     * Read from preferences on every access, so each showDetails and each height edit uses the
     * unit currently set.
     */
    private val isMetric get() = UiSharedPreferences.getInstance().isMetric

    /** What the breed dialog does with the chosen breed, whether opened here or restored. */
    private val breedSelectionAction: (BreedSelectionView.Selection) -> Unit = { presenter.updateBreed(it.id, it.isMixedBreed) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_petdetails)
        bar = BeltavioCompactCollapsingBar(this, findViewById(R.id.coord_petdetails_main))
        nameView = findViewById(R.id.pet_name)
        typeView = findViewById(R.id.pet_type)
        breedView = findViewById(R.id.breed)
        genderView = findViewById(R.id.pet_gender)
        birthdayView = findViewById(R.id.pet_birthday)
        neuteredView = findViewById(R.id.pet_neutered)
        heightView = findViewById(R.id.pet_height)
        weightView = findViewById(R.id.pet_weight)
        chipIdView = findViewById(R.id.pet_chip)
        bottomButton = findViewById(R.id.btn_petdetails_bottom)

        bar.toolbar.setNavigationIcon(R.drawable.ic_arrow_back_white_24dp)
        // The back arrow and onBackPressed both defer to the same presenter call, so closing
        // behaves the same either way.
        bar.toolbar.setNavigationOnClickListener { presenter.attemptToCloseView() }
        bar.toolbar.inflateMenu(R.menu.menu_activity_petdetails)
        bar.toolbar.setOnMenuItemClickListener {
            when (it.itemId) {
                R.id.mi_petdetails_done -> presenter.saveModel()
                R.id.mi_petdetails_delete -> showAlertDialog(R.string.petdetails_deleteconfirmation) { presenter.deleteModel() }
            }
            // Every menu click is reported as handled, including ids not matched above.
            true
        }
        bar.showPhotoIcon()
        bar.setActionIconAction { presenter.changeImage() }
        chipIdView.setMaxCounter(PetDetailsView.MAX_CHIP_ID_LENGTH)
        // Allows a decimal point; the height listener also accepts a comma.
        heightView.valueEditView.inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL

        // Saving stays off until an edit passes validation; a restored edit is re-validated on load.
        disableSaveButton()
        // The id defaults to -1 when the intent carries no KEY_PET_ID.
        presenter = providesPresenter(intent.getLongExtra(KEY_PET_ID, -1), false)
        // Null on a first start, so loadDetails gets null; after a rebuild it gets the edited
        // details that onSaveInstanceState wrote.
        val cached = savedInstanceState?.getString(KEY_DETAILS_CACHE)?.let { Gson().fromJson(it, Details::class.java) }
        presenter.loadDetails(cached)
        // A breed dialog that the system restored gets this screen's action again.
        (supportFragmentManager.findFragmentByTag("breed_selection") as? BreedSelectionDialog)
                ?.breedSelectionAction = breedSelectionAction
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, not only on creation, so the weight is refreshed each time the
        // screen returns.
        presenter.updateWeight()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString(KEY_DETAILS_CACHE, Gson().toJson(presenter.modifiedDetails))
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Every result is forwarded to the presenter's imageCrop, whatever the request code.
        presenter.imageCrop.onActivityResult(requestCode, resultCode, data)
    }

    override fun onBackPressed() {
        presenter.attemptToCloseView()
    }

    override fun setTitle(title: String) {
        bar.setTitle(title)
    }

    override fun showDetails(petId: Long, details: Details) {
        // Values are filled before the listeners are set, so showing the model does not feed it back.
        nameView.textChangeAction = null
        // Without clearing these, setValue below would fire the text listeners and push the shown
        // values back into the model as edits.
        heightView.textChangeAction = null
        chipIdView.textChangeAction = null

        nameView.setValue(details.name)
        // The spinner lists the text of every PetData.Type and selects the pet's current one.
        typeView.setValues(details.type.text, PetData.Type.values().map { it.text })
        // A null or empty breed id, or an id that findNameById cannot resolve to a name, shows the
        // "no breed selected" text instead.
        breedView.setValue(details.breedInfo?.id?.takeIf { it.isNotEmpty() }?.let { BreedInfo.findNameById(it) }
                ?: getString(R.string.petdetails_nobreedselected))
        // A null gender selects the empty text; the neutered spinner below does the same.
        genderView.setValues(details.gender?.text ?: "", Gender.values().map { it.text })
        birthdayView.setDate(details.birthday.value)
        neuteredView.setValues(details.neutered?.text ?: "", PetData.Neutered.values().map { it.text })
        // Height is stored in metres and shown in centimetres or inches depending on isMetric.
        val height = if (isMetric) DistanceConverter.mToCm(details.height) else DistanceConverter.mToInch(details.height)
        // A height of 0 or less shows an empty field. Otherwise one decimal is shown, formatted in
        // the default locale, which may use a comma.
        heightView.setValue(if (details.height > 0) "%.1f".format(height) else "")
        // Weight is stored in kilograms and shown with two decimals, for example "12.00 kg", or
        // converted to pounds.
        weightView.setValue(if (isMetric) "%.2f kg".format(details.weight)
                else "%.2f lb".format(WeightConverter.kgToPound(details.weight)))
        chipIdView.setValue(details.chipId)

        // Listeners are attached only after every value is set; see the clearing at the top of
        // this method.
        nameView.textChangeAction = { name -> presenter.updateModel { it.copy(name = name) } }
        typeView.spinnerChangeAction = { text ->
            PetData.Type.fromText(text)?.let { type -> presenter.updateModel { it.copy(type = type) } }
        }
        breedView.openLinkAction = { openBreedSelection() }
        genderView.spinnerChangeAction = { text -> presenter.updateModel { it.copy(gender = Gender.fromText(text)) } }
        birthdayView.dateChangeAction = { date -> presenter.updateModel { it.copy(birthday = Birthday(date)) } }
        neuteredView.spinnerChangeAction = { text -> presenter.updateModel { it.copy(neutered = PetData.Neutered.fromText(text)) } }
        // A comma is turned into a point first, so "45,5" parses as 45.5. Text that does not
        // parse, such as an empty field, leaves the model unchanged.
        heightView.textChangeAction = { text ->
            text.replace(',', '.').toDoubleOrNull()?.let { value ->
                val metres = if (isMetric) DistanceConverter.cmToM(value) else DistanceConverter.inchToM(value)
                // The typed value is converted back to metres using the same unit choice that was
                // used to display it.
                presenter.updateModel { it.copy(height = metres) }
            }
        }
        chipIdView.textChangeAction = { chipId -> presenter.updateModel { it.copy(chipId = chipId) } }
    }

    private fun openBreedSelection() {
        // Opens the dialog on the edited breed rather than the stored one; with no breed it passes
        // "" and not mixed.
        val breed = presenter.modifiedDetails.breedInfo
        BreedSelectionDialog.newInstance(breedSelectionAction,
                breed?.id ?: "", breed?.isMixedBreed ?: false)
                .show(supportFragmentManager, "breed_selection")
    }

    override fun updateValidations(validations: Map<Details.Field, PetDetailsValidation.Result>) {
        validations.forEach { (field, result) ->
            val view = if (field == Details.Field.NAME) nameView else chipIdView
            if (result.passed) view.hideError() else view.showError(result.error)
        }
    }

    override fun showBreedSelection() {
        breedView.visibility = View.VISIBLE
    }

    override fun hideBreedSelection() {
        breedView.visibility = View.GONE
    }

    override fun closeView() {
        finish()
    }

    override fun showImageError() {
        Snackbar.make(nameView, R.string.avatar_chooser_error, Snackbar.LENGTH_SHORT).show()
    }

    override fun showPermissionError() {
        Snackbar.make(nameView, R.string.all_missingexternalpermission, Snackbar.LENGTH_SHORT).show()
    }

    /**
     * Cancel only closes the dialog; okAction runs only on the positive button.
     */
    override fun showAlertDialog(@StringRes message: Int, okAction: () -> Unit) {
        AlertDialog.Builder(this)
                .setMessage(message)
                .setPositiveButton(android.R.string.ok) { _, _ -> okAction() }
                .setNegativeButton(android.R.string.cancel, null)
                .show()
    }

    override fun setPetNameIcon(@DrawableRes drawable: Int) {
        nameView.setLeftIcon(drawable, R.color.color_primary)
    }

    override fun showDefaultImage(@DrawableRes drawable: Int) {
        bar.setHeaderColor(R.color.color_primary)
        bar.setPortrait(drawable)
    }

    override fun setReadOnly() {
        // The weight view is not in this list, so it is not made read-only.
        listOf(nameView, typeView, breedView, genderView, birthdayView, neuteredView, heightView, chipIdView)
                .forEach { it.setIsReadOnly(true) }
        bar.hideActionIcon()
        // Clearing the menu removes save and delete, so the later findItem calls return null and
        // change nothing.
        bar.toolbar.menu.clear()
    }

    override fun showPetImage(filePath: String) {
        bar.setPortrait(filePath)
        bar.setHeaderBlurred(filePath)
    }

    override fun showBottomButton(@StringRes text: Int) {
        bottomButton.setText(text)
        bottomButton.visibility = View.VISIBLE
        // The listener is set again on each call and always defers to the presenter.
        bottomButton.setOnClickListener { presenter.onBottomButtonClicked() }
    }

    override fun hideDeleteButton() {
        // Safe-call: after setReadOnly has cleared the menu, the item is gone and this does
        // nothing.
        bar.toolbar.menu.findItem(R.id.mi_petdetails_delete)?.isVisible = false
    }

    override fun detailsChanged() {
        Snackbar.make(nameView, R.string.petdetails_saved, Snackbar.LENGTH_SHORT).show()
    }

    override fun showExitConfirmationDialog() {
        // Confirming finishes the screen directly, without saving the edits.
        showAlertDialog(R.string.petdetails_discardchanges) { finish() }
    }

    override fun disableSaveButton() {
        bar.toolbar.menu.findItem(R.id.mi_petdetails_done)?.isEnabled = false
    }

    override fun enableSaveButton() {
        bar.toolbar.menu.findItem(R.id.mi_petdetails_done)?.isEnabled = true
    }
}
