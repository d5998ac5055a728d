/*
 * Defines what the pet profile screen must offer so other code can drive it: showing pet details,
 * per-field validation results, breed selection, image and error feedback, save-button state, and
 * closing. Details carries the pet's data for display and editing. Its Field enum supplies the
 * keys of the map given to updateValidations.
 */
package com.beltavio.android.ui.feature.petprofile

import android.support.annotation.DrawableRes
import android.support.annotation.StringRes
import com.beltavio.android.ui.data.Birthday
import com.beltavio.android.ui.data.Gender
import com.beltavio.android.ui.data.PetData
import com.beltavio.android.ui.feature.petprofile.validations.PetDetailsValidation

interface PetDetailsView {

    fun setTitle(title: String)

    fun showDetails(petId: Long, details: PetDetailsView.Details)

    /**
     * The keys are Details.Field values, so results can only refer to the name and chip id fields.
     */
    fun updateValidations(validations: Map<Details.Field, PetDetailsValidation.Result>)

    fun showBreedSelection()

    fun hideBreedSelection()

    fun closeView()

    fun showImageError()

    fun showPermissionError()

    fun showAlertDialog(@StringRes message: Int, okAction: () -> Unit)

    fun setPetNameIcon(@DrawableRes drawable: Int)

    fun showDefaultImage(@DrawableRes drawable: Int)

    fun setReadOnly()

    fun showPetImage(filePath: String)

    fun showBottomButton(@StringRes text: Int)

    fun hideDeleteButton()

    fun detailsChanged()

    fun showExitConfirmationDialog()

    fun disableSaveButton()

    fun enableSaveButton()

    companion object {
        // Sits in the companion so callers can read the chip id length limit without a view
        // instance.
        const val MAX_CHIP_ID_LENGTH = 15
    }

    /**
     * Only weight is a var, so it alone can be changed on an existing Details; every other field
     * needs copy().
     */
    data class Details(
            val petDetailId: Long,
            val name: String,
            val type: PetData.Type,
            val breedInfo: PetData.BreedInfo?,
            val gender: Gender?,
            val birthday: Birthday,
            val neutered: PetData.Neutered?,
            var weight: Double,
            val imageInfo: ImageInfo?,
            val chipId: String,
            val height: Double
    ) {
        /**
         * These are the only fields that get a validation entry.
         */
        enum class Field {
            NAME, CHIP_ID
        }

        /**
         * Pairs the stored image's id with its file path.
         */
        data class ImageInfo(
                val id: Long,
                val path: String
        )
    }
}
