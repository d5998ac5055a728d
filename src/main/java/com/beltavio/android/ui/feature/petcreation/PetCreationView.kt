package com.beltavio.android.ui.feature.petcreation

import android.support.annotation.DrawableRes
import com.beltavio.android.ui.data.Birthday
import com.beltavio.android.ui.data.Gender
import com.beltavio.android.ui.data.PetData
import com.beltavio.android.ui.feature.petcreation.validations.PetCreationValidation

/**
 * Contract for the screen that edits a new pet's details; fields are reported through Field keys
 * and the next button is toggled separately from validation.
 */
interface PetCreationView {

    /**
     * Every field is nullable so an empty instance can start the flow; name, image, type and breed
     * stay mutable while the rest are fixed at construction.
     */
    data class Details(var name: String? = null,
                       var imagePath: String? = null,
                       var type: PetData.Type? = null,
                       var breedInfo: PetData.BreedInfo? = null,
                       val gender: Gender? = null,
                       val birthday: Birthday? = null,
                       val neutered: PetData.Neutered? = null,
                       val weight: WeightInfo? = null,
                       val chipId: String? = null,
                       val height: Double? = null)

    /**
     * The weight is paired with the time it was recorded.
     */
    data class WeightInfo(val weight: Double, val timestamp: Long)

    /**
     * Shows the basic details of the pet - name, type e.t.c.
     *
     * @param basic [Details] containing the basic details of the new pet.
     */
    fun showDetails(basic: Details)

    /**
     * Shows what fields are invalid and require extra attention before the
     * user can continue.
     *
     * @param validations a [Map] of [Field] to the validationResult of the field.
     */
    fun updateValidations(validations: Map<Field, PetCreationValidation.Result>)

    /**
     * Keys for updateValidations; only name and chip id are validated here.
     */
    enum class Field {
        NAME,
        CHIP_ID
    }

    /**
     * Shows the default image.
     *
     * @param defaultImage image resource for this screen
     */
    fun showDefaultImage(@DrawableRes defaultImage: Int)

    /**
     * Shows a permission denied error
     */
    fun showPermissionError()

    /**
     * Shown when a picked image cannot be used, as distinct from a permission denial.
     */
    fun showImageError()

    /**
     * Sets a new image to this screen.
     *
     * @param filePath Absolute file path of the new image
     */
    fun showPetImage(filePath: String)

    /**
     * Enables the next button
     */
    fun enableNextButton()

    /**
     * Disables the next button
     */
    fun disableNextButton()

    interface Result {
        // Either the filled-in details or a chosen pet selection moves the flow forward.
        sealed class Next {
            class BasicDetails(val basicDetails: Details) : Next()
            class TrackerSelection(val selection: PetSelection) : Next()
        }
    }

    /**
     * Sets the icon shown for the pet name.
     *
     * @param image [DrawableRes]
     */
    fun setPetNameIcon(@DrawableRes image: Int)

    /**
     * Sets the title of this screen
     *
     * @param title [String]
     */
    fun setTitle(title: String)

    /**
     * Sets the done text.
     */
    fun setDoneText(text: String)

    /**
     * Shows the breed selection view.
     */
    fun showBreedSelection()

    /**
     * Hides the breed selection view
     */
    fun hideBreedSelection()

    /**
     * Opens the breed selection screen.
     */
    fun openBreedSelection(breedInfo: PetData.BreedInfo?)

    /**
     * Shows the next screen.
     */
    fun showNextScreen(basicDetails: Details)

    /**
     * New starts a fresh pet; Existing refers to a stored pet by its local id.
     */
    sealed class PetSelection {
        class New : PetSelection()

        class Existing(val displayName: String,
                       val localId: Long,
                       val imagePath: String?,
                       typeSymbol: String?) : PetSelection() {

            /**
             * Resolved once at construction from the symbol, which may be null.
             */
            val petType: PetData.Type = PetData.Type.fromSymbol(typeSymbol)
        }
    }
}
