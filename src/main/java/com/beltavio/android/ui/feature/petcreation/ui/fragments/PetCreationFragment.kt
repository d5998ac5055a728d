/*
 * Shows the pet creation form for a pet's basic details and forwards every edit to a
 * PetCreationPresenter, which owns the Details model. The starting details arrive as JSON in the
 * fragment arguments, and JSON saved in onSaveInstanceState replaces them after recreation.
 * onCreate checks the host activity, and onViewCreated binds the views, builds the header bar and
 * creates the presenter. showDetails fills each field and attaches listeners that report back
 * through presenter.updateModel. Height and weight switch between metric and imperial units
 * together, and the choice is kept in shared preferences.
 */
package com.beltavio.android.ui.feature.petcreation.ui.fragments

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.support.annotation.DrawableRes
import android.support.design.widget.Snackbar
import android.support.v4.app.Fragment
import android.support.v4.content.ContextCompat
import android.support.v4.graphics.ColorUtils
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import butterknife.BindView
import butterknife.ButterKnife
import butterknife.Unbinder
import com.google.gson.Gson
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
import com.beltavio.android.ui.feature.material.views.MaterialLineUnit
import com.beltavio.android.ui.feature.material.views.MaterialSingleLineEditText
import com.beltavio.android.ui.feature.petcreation.PetCreationView
import com.beltavio.android.ui.feature.petcreation.PetCreationView.Details
import com.beltavio.android.ui.feature.petcreation.PetCreationView.Field
import com.beltavio.android.ui.feature.petcreation.presenter.PetCreationPresenter
import com.beltavio.android.ui.feature.petcreation.ui.activity.PetCreationFlowActivity
import com.beltavio.android.ui.feature.petcreation.validations.PetCreationValidation
import com.beltavio.android.ui.feature.petprofile.PetHeightInfoDialog
import com.beltavio.android.ui.ui.views.BeltavioCompactCollapsingBar
import com.beltavio.android.ui.util.UiSharedPreferences
import com.beltavio.android.utils.context.BeltavioUtils
import com.beltavio.android.utils.converter.DistanceConverter
import com.beltavio.android.utils.converter.DistanceConverter.DistanceUnit
import com.beltavio.android.utils.converter.WeightConverter
import com.beltavio.android.utils.converter.WeightConverter.WeightUnit
import java.util.Locale

/**
 * Implements PetCreationView, so the presenter drives the screen through the override methods
 * below, such as setters, error displays and navigation.
 */
class PetCreationFragment : Fragment(), PetCreationView {

    companion object {

        /**
         * Argument key for the Details JSON written by newInstance; onViewCreated requires it and
         * throws when it is absent.
         */
        private const val BASIC_DETAILS_KEY = "basic_details_key"

        /**
         * Saved-state key for the JSON of presenter.details; when present, it takes the place of
         * the argument details, so edits survive recreation.
         */
        private const val KEY_DETAILS_CACHE = "key_detail_cache"

        /**
         * Resolved once through the application context on first use and shared by every instance
         * of the fragment.
         */
        private val primaryColor: Int by lazy {
            ContextCompat.getColor(
                BeltavioUtils.getAppContext(),
                R.color.color_primary
            )
        }

        // primary color at roughly 70% opacity
        private val dimmedPrimaryColor: Int by lazy {
            // 179 of 255 is about 0.70. disableNextButton only swaps to this colour; the click
            // listener set in showDetails stays attached.
            ColorUtils.setAlphaComponent(primaryColor, 179)
        }

        /**
         * Reused for parsing in onViewCreated, while newInstance and onSaveInstanceState build
         * their own Gson for serialising.
         */
        private val gson by lazy { Gson() }

        @JvmStatic
        fun newInstance(basicDetails: PetCreationView.Details): PetCreationFragment {
            val fragment = PetCreationFragment()

            val bundle = Bundle()
            // The details travel as a JSON string; onViewCreated parses them back into Details
            // with Gson.
            bundle.putString(
                BASIC_DETAILS_KEY,
                Gson().toJson(basicDetails)
            )

            fragment.arguments = bundle
            return fragment
        }
    }


    /**
     * Created in onViewCreated because it needs the inflated view; any access before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var beltavioBar: BeltavioCompactCollapsingBar

    /**
     * Created in onViewCreated; breedSelectionAction, onSaveInstanceState and onActivityResult all
     * dereference it, so they must not run before it exists.
     */
    private lateinit var presenter: PetCreationPresenter

    /**
     * Holds the ButterKnife binding from onViewCreated so onDestroyView can release the views.
     */
    private lateinit var unbinder: Unbinder

    /**
     * isMetric decides which units the height and weight fields open in, and it is rewritten
     * whenever the user switches either unit.
     */
    private val preferences: UiSharedPreferences by lazy {
        UiSharedPreferences.getInstance()
    }

    /**
     * The chosen breed goes back to the presenter, which owns the model; the fragment keeps no
     * copy. A breed dialog opened here and one that the system restored both use it.
     */
    private val breedSelectionAction: (BreedSelectionView.Selection) -> Unit = {
        presenter.updateBreed(it.id, it.isMixedBreed)
    }

    /**
     * Rebuilt on every access, so it always points at the currently bound views; only NAME and
     * CHIP_ID have text fields here.
     */
    private val fieldViewMapping: Map<PetCreationView.Field, MaterialSingleLineEditText>
        get() = mapOf(
            Field.NAME to nameView,
            Field.CHIP_ID to chipIdView
        )

    /**
     * ButterKnife assigns all bound views in onViewCreated, and they must not be touched after
     * unbind in onDestroyView.
     */
    @BindView(R.id.pet_name)
    lateinit var nameView: MaterialSingleLineEditText

    @BindView(R.id.pet_type)
    lateinit var typeView: MaterialLineSpinner

    @BindView(R.id.breed)
    lateinit var breedView: MaterialLineLink

    @BindView(R.id.pet_gender)
    lateinit var genderView: MaterialLineSpinner

    @BindView(R.id.pet_birthday)
    lateinit var birthdayView: MaterialLineDatePicker

    @BindView(R.id.pet_neutered)
    lateinit var neuteredView: MaterialLineSpinner

    @BindView(R.id.pet_height)
    lateinit var heightView: MaterialLineUnit<Double, DistanceUnit>

    @BindView(R.id.pet_weight)
    lateinit var weightView: MaterialLineUnit<Double, WeightUnit>

    @BindView(R.id.pet_chip)
    lateinit var chipIdView: MaterialSingleLineEditText

    @BindView(R.id.done_button)
    lateinit var doneButton: Button

    override fun setPetNameIcon(@DrawableRes image: Int) {
        nameView.setLeftIcon(image, R.color.color_primary)
    }

    override fun setTitle(title: String) {
        beltavioBar.setTitle(title)
    }

    override fun updateValidations(validations: Map<Field, PetCreationValidation.Result>) {
        // Fields without an entry in fieldViewMapping are skipped by the safe call. For example, a
        // failed NAME result shows its error, a passed CHIP_ID result hides its error, and a
        // result for any other field changes nothing.
        validations.forEach { entry ->
            fieldViewMapping[entry.key]?.apply {
                if (entry.value.passed) {
                    hideError()
                } else {
                    showError(entry.value.error)
                }
            }
        }
    }

    override fun setDoneText(text: String) {
        doneButton.text = text
    }

    override fun showNextScreen(basicDetails: PetCreationView.Details) {
        // The cast relies on the host check done in onCreate.
        with(activity as PetCreationFlowActivity) {
            handleResult(PetCreationView.Result.Next.BasicDetails(basicDetails))
        }
    }

    override fun showImageError() {
        // The snackbar is anchored on nameView, which is the view the Snackbar looks up the parent
        // layout from.
        Snackbar.make(nameView, R.string.avatar_chooser_error, Snackbar.LENGTH_SHORT)
            .show()
    }

    override fun showPermissionError() {
        Snackbar.make(
            nameView,
            R.string.all_missingexternalpermission,
            Snackbar.LENGTH_SHORT
        ).show()
    }

    override fun showBreedSelection() {
        breedView.visibility = View.VISIBLE
    }

    override fun hideBreedSelection() {
        breedView.visibility = View.GONE
        // Resets the label as well as hiding it, so an earlier breed name does not reappear when
        // showBreedSelection makes the view visible again.
        breedView.setValue(getString(R.string.petdetails_nobreedselected))
    }

    override fun enableNextButton() {
        // Only the background colour marks the enabled state.
        doneButton.setBackgroundColor(primaryColor)
    }

    override fun disableNextButton() {
        doneButton.setBackgroundColor(dimmedPrimaryColor)
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // The fragment can outlive its view, so the bindings are released here rather than in
        // onDestroy.
        unbinder.unbind()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_petcreation, container, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Fails fast, because showNextScreen casts the activity to this type.
        if (activity !is PetCreationFlowActivity) {
            throw IllegalArgumentException("parent activity must be the pet creation flow activity")
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Binding comes first, because every following step reads the bound views.
        unbinder = ButterKnife.bind(this, view)
        // Throws if the fragment is not attached to a context.
        val context = requireNotNull(context)
        beltavioBar = BeltavioCompactCollapsingBar(context, view)

        val toolbar = beltavioBar.toolbar
        toolbar.setNavigationOnClickListener { activity?.onBackPressed() }
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back_white_24dp)

        beltavioBar.showPhotoIcon()

        // Gson returns null for a null string, so missing arguments reach the throw.
        var basicDetails = gson
            .fromJson(
                arguments?.getString(BASIC_DETAILS_KEY),
                Details::class.java
            ) ?: throw IllegalArgumentException("basic details missing")

        // Saved details win over the arguments; if the cache is absent or parses to null, the
        // argument details are kept.
        if (savedInstanceState != null) {
            val json: String? = savedInstanceState.getString(KEY_DETAILS_CACHE, null)
            if (json != null) {
                gson.fromJson(json, Details::class.java)?.let { basicDetails = it }
            }
        }

        // From here the presenter owns the details, and the fragment reads them back only through
        // presenter.details.
        presenter = PetCreationPresenter(
            context,
            this,
            this,
            basicDetails
        )
        // A breed dialog that the system restored gets this form's action again.
        (activity?.supportFragmentManager?.findFragmentByTag("breed_selection") as? BreedSelectionDialog)
            ?.breedSelectionAction = breedSelectionAction
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Written before super so the cache is part of the state that is saved.
        outState.putString(KEY_DETAILS_CACHE, Gson().toJson(presenter.details))

        super.onSaveInstanceState(outState)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Every result is forwarded unfiltered, so matching the request code is left to imageCrop.
        presenter.imageCrop.onActivityResult(requestCode, resultCode, data)
    }

    override fun showDefaultImage(@DrawableRes defaultImage: Int) {
        // Resets the header colour, because showPetImage replaces the header with a blurred image.
        beltavioBar.setHeaderColor(R.color.color_primary)
        beltavioBar.setPortrait(defaultImage)
    }

    override fun showPetImage(filePath: String) {
        beltavioBar.setPortrait(filePath)
        beltavioBar.setHeaderBlurred(filePath)
    }

    override fun showDetails(basic: PetCreationView.Details) {
        // Besides filling the fields, this method attaches every listener, and each edit reaches
        // the model only through presenter.updateModel with a copy of the current details.
        beltavioBar.setActionIconAction {
            presenter.changeImage()
        }

        doneButton.setOnClickListener {
            presenter.onDoneClicked()
        }

        basic.name?.let {
            nameView.setValue(it)
        }

        nameView.textChangeAction = {
            presenter.updateModel { copy(name = it) }
        }

        basic.type.apply {
            // An unset type shows as empty text; the options are the texts of all Type values, and
            // a choice maps back through fromText.
            val text = this?.text ?: ""
            typeView.setValues(text, PetData.Type.values().map { it.text })
        }



        typeView.spinnerChangeAction = {
            presenter.updateModel { copy(type = PetData.Type.fromText(it)) }
        }

        basic.breedInfo?.apply {
            // An empty id shows the no-breed text, and any other id shows the name that
            // BreedInfo.findNameById returns. When breedInfo is null, the view keeps its current
            // text.
            if (id.isEmpty()) {
                breedView.setValue(getString(R.string.petdetails_nobreedselected))
            } else {
                breedView.setValue(BreedInfo.findNameById(id))
            }
        }
        breedView.openLinkAction = {
            presenter.onBreedSelectionClicked()
        }

        basic.gender.apply {
            val text = this?.text ?: ""
            genderView.setValues(text, Gender.values().map { it.text })
        }

        genderView.spinnerChangeAction = {
            presenter.updateModel { copy(gender = Gender.fromText(it)) }
        }

        basic.birthday?.value.apply {
            // A missing birthday is passed as 0.
            birthdayView.setDate(basic.birthday?.value ?: 0)
        }

        birthdayView.dateChangeAction = {
            presenter.updateModel { copy(birthday = Birthday(it)) }
        }

        basic.neutered.apply {
            val text = this?.text ?: ""
            neuteredView.setValues(text, PetData.Neutered.values().map { it.text })
        }

        neuteredView.spinnerChangeAction = {
            presenter.updateModel { copy(neutered = PetData.Neutered.fromText(it)) }
        }

        heightView.also {

            // The model keeps height in metres. The field opens in centimetres via mToCm when
            // metric is set, otherwise in inches via mToInch; a null height stays null in either
            // case.
            val value = if (preferences.isMetric) {
                MaterialLineUnit.UnitList.Value(
                    basic.height?.let { DistanceConverter.mToCm(it) },
                    DistanceUnit.CENTIMETER
                )
            } else {
                MaterialLineUnit.UnitList.Value(
                    basic.height?.let { DistanceConverter.mToInch(it) },
                    DistanceUnit.INCH
                )
            }

            val mapping = object : MaterialLineUnit.UnitList.StringMapping<Double> {
                // Values are shown with two decimals and a dot in every locale, for example 0.5 m
                // appears as "50.00" in centimetres; fromString throws on text that is not a number.
                override fun toString(value: Double) = "%.2f".format(Locale.US, value)

                override fun fromString(text: String) = text.toDouble()
            }

            val types = listOf(
                MaterialLineUnit.UnitList.Type(
                    text = DistanceUnit.CENTIMETER.symbol,
                    id = DistanceUnit.CENTIMETER
                ),
                MaterialLineUnit.UnitList.Type(
                    text = DistanceUnit.INCH.symbol,
                    id = DistanceUnit.INCH
                )
            )

            val converters: Map<MaterialLineUnit.UnitList.Mapping<DistanceUnit>, (Double) -> Double> =
                mapOf(
                    MaterialLineUnit.UnitList.Mapping(
                        DistanceUnit.CENTIMETER,
                        DistanceUnit.INCH
                    ) to { DistanceConverter.cmToInch(it) },
                    MaterialLineUnit.UnitList.Mapping(
                        DistanceUnit.INCH,
                        DistanceUnit.CENTIMETER
                    ) to { DistanceConverter.inchToCm(it) })

            // CENTIMETER is the base unit, and textChangeAction below treats each value it
            // receives as centimetres by converting it with cmToM.
            val units = MaterialLineUnit.UnitList(
                DistanceUnit.CENTIMETER, value, types, converters, mapping
            )

            it.setUnits(units)

            // The decimal flag is set, but the signed flag is not, so the keyboard offers no minus
            // sign.
            it.valueEditView.inputType =
                InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL

            // For example, an entry that arrives as 50.0 centimetres is stored as cmToM(50.0).
            it.textChangeAction = { height ->
                presenter.updateModel {
                    copy(
                        height = DistanceConverter.cmToM(height)
                    )
                }
            }

            // The info dialog is shown through the activity's fragment manager under the tag
            // "height_info", and nothing is shown if the fragment is detached.
            it.rightIconAction = {
                activity?.supportFragmentManager?.let {
                    PetHeightInfoDialog.newInstance().show(it, "height_info")
                }
            }
        }

        // switching the height unit stores the preference and switches the weight unit along
        heightView.unitChangeAction = {
            when (it) {
                // Each branch saves the preference first and then moves the weight field to the
                // matching system.
                DistanceUnit.CENTIMETER -> {
                    preferences.setIsMetric(true)

                    weightView.changeUnit(WeightUnit.KILOGRAM)
                }
                DistanceUnit.INCH -> {
                    preferences.setIsMetric(false)

                    weightView.changeUnit(WeightUnit.POUND)
                }
                else -> {}
            }
        }

        weightView.also {

            // The model keeps weight in kilograms; non-metric users see kgToPound of it, and a
            // null weight stays null.
            val value = if (preferences.isMetric) {
                MaterialLineUnit.UnitList.Value(
                    basic.weight?.weight,
                    WeightUnit.KILOGRAM
                )
            } else {
                MaterialLineUnit.UnitList.Value(
                    basic.weight?.weight
                        ?.let { WeightConverter.kgToPound(it) },
                    WeightUnit.POUND
                )
            }

            val mapping = object : MaterialLineUnit.UnitList.StringMapping<Double> {
                // Formatting with Locale.US gives a dot as the decimal separator in every locale,
                // which keeps fromString able to parse the text back.
                override fun toString(value: Double) = "%.2f".format(Locale.US, value)

                override fun fromString(text: String) = text.toDouble()
            }

            val types = listOf(
                MaterialLineUnit.UnitList.Type(
                    text = WeightUnit.KILOGRAM.symbol,
                    id = WeightUnit.KILOGRAM
                ),
                MaterialLineUnit.UnitList.Type(
                    text = WeightUnit.POUND.symbol,
                    id = WeightUnit.POUND
                )
            )

            val converters: Map<MaterialLineUnit.UnitList.Mapping<WeightUnit>, (Double) -> Double> =
                mapOf(
                    MaterialLineUnit.UnitList.Mapping(
                        WeightUnit.KILOGRAM,
                        WeightUnit.POUND
                    ) to { WeightConverter.kgToPound(it) },
                    MaterialLineUnit.UnitList.Mapping(
                        WeightUnit.POUND,
                        WeightUnit.KILOGRAM
                    ) to { WeightConverter.poundToKg(it) })

            // KILOGRAM is the base unit, so textChangeAction stores the value it gets without
            // converting it.
            val units = MaterialLineUnit.UnitList(
                WeightUnit.KILOGRAM, value, types, converters, mapping
            )

            it.setUnits(units)

            it.valueEditView.inputType =
                InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL

            // Each edit stamps the weight with the current time in milliseconds.
            it.textChangeAction = { weight ->
                presenter.updateModel {
                    copy(
                        weight = PetCreationView.WeightInfo(
                            weight, System.currentTimeMillis()
                        )
                    )
                }
            }
        }

        // switching the weight unit stores the preference and switches the height unit along
        weightView.unitChangeAction = {
            when (it) {
                // These mirror the height branches, which keeps both fields in the same measuring
                // system.
                WeightUnit.KILOGRAM -> {
                    preferences.setIsMetric(true)

                    heightView.changeUnit(DistanceUnit.CENTIMETER)
                }
                WeightUnit.POUND -> {
                    preferences.setIsMetric(false)

                    heightView.changeUnit(DistanceUnit.INCH)
                }
            }
        }

        basic.chipId.apply {
            // A null chip id shows as an empty field.
            chipIdView.setValue(basic.chipId ?: "")
        }

        chipIdView.textChangeAction = {
            presenter.updateModel { copy(chipId = it) }
        }

        // Caps the counter at 15 characters.
        chipIdView.setMaxCounter(15)

        // Focuses the name field and asks for the soft keyboard with SHOW_IMPLICIT.
        nameView.valueEditView.apply {
            requestFocus()
            (context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).showSoftInput(
                this, InputMethodManager.SHOW_IMPLICIT
            )
        }
    }

    /**
     * With a known breed the dialog opens preselected with its id and mixed flag; the null branch
     * falls through the elvis to the plain dialog. Both share breedSelectionAction and the
     * "breed_selection" tag that onViewCreated searches for, and nothing is shown when the
     * fragment is detached.
     */
    override fun openBreedSelection(breedInfo: PetData.BreedInfo?) {
        activity?.apply {
            (if (breedInfo != null) {
                BreedSelectionDialog.newInstance(breedSelectionAction, breedInfo.id, breedInfo.isMixedBreed)
            } else {
                null
            } ?: BreedSelectionDialog.newInstance(breedSelectionAction))
                .show(supportFragmentManager, "breed_selection")
        }
    }
}
