/*
 * Drives the pet-creation screen: it keeps the current details, sends the title, done text, image,
 * name icon and breed-selection visibility to the view, and allows the next step only when
 * validation passes. Breed and image changes go through updateModel, which replaces the details,
 * clears breed info for non-dogs, refreshes all the derived view state and re-runs validation. The
 * image callbacks feed a picked file back into updateModel. The init block renders the starting
 * state, so the view must already accept calls while the presenter is being constructed.
 */
package com.beltavio.android.ui.feature.petcreation.presenter

import android.content.Context
import android.support.v4.app.Fragment
import com.beltavio.android.ui.R
import com.beltavio.android.ui.data.PetData
import com.beltavio.android.ui.feature.petcreation.PetCreationView
import com.beltavio.android.ui.feature.petcreation.validations.PetCreationValidation
import com.beltavio.android.ui.util.ImageCropPicker
import com.beltavio.android.utils.io.FileService
import java.io.File

class PetCreationPresenter(

        val context: Context,
        val fragment: Fragment,
        val view: PetCreationView,
        details: PetCreationView.Details) {

    var details: PetCreationView.Details = details

    private val validator = PetCreationValidation(context)

    /**
     * The picked file is stored by its absolute path, which is the form updateImage checks with
     * fileExists.
     */
    private val imageCropCallbacks = object : ImageCropPicker.ImageCallback {

        override fun onPermissionError() {
            view.showPermissionError()
        }

        override fun onImageReceived(_imagePath: File) {
            updateModel { details.copy(imagePath = _imagePath.absolutePath) }
            view.showPetImage(_imagePath.absolutePath)
        }

        override fun onImageError(error: Throwable) {
            view.showImageError()
        }
    }

    val imageCrop = ImageCropPicker(fragment.activity, fragment, R.string.all_pickphotopet, imageCropCallbacks)

    /**
     * Property initializers run first, so validator and imageCrop exist here. The first validation
     * only toggles the next button and leaves field errors hidden until the first edit.
     */
    init {
        view.showDetails(this.details)
        updatePetName()
        updateImage()
        updateTitle()
        updateDoneText()
        toggleBreedSelection(this.details.type)
        validate(validationSuccessAction = {
            view.enableNextButton()
        }, validationErrorAction = {
            view.disableNextButton()
        })
    }

    private fun updateTitle() {
        // The safe call plus == true treats a null name and an empty name alike, so both fall back
        // to the type-based title.
        if (details.name?.isNotEmpty() == true) {
            view.setTitle(details.name!!)
        } else {
            view.setTitle(when (details.type) {
                PetData.Type.DOG -> fragment.getString(R.string.petcreation_newdog)
                PetData.Type.CAT -> fragment.getString(R.string.petcreation_newcat)
                else -> fragment.getString(R.string.petcreation_newpet)
            })
        }
    }

    private fun updateDoneText() {
        view.setDoneText(when (details.type) {
            PetData.Type.DOG -> fragment.getString(R.string.petcreation_createdog)
            PetData.Type.CAT -> fragment.getString(R.string.petcreation_createcat)
            else -> fragment.getString(R.string.petcreation_createpet)
        })
    }

    private fun updateImage() {
        // Falls back to the per-type default image when there is no path or the file no longer
        // exists.
        if ( details.imagePath != null && FileService.getInstance().fileExists(details.imagePath)) {
            view.showPetImage(details.imagePath!!)
        } else {
            view.showDefaultImage(when (details.type) {
                PetData.Type.DOG -> R.drawable.ic_defaultdog_big_primarybg_24dp
                PetData.Type.CAT -> R.drawable.ic_defaultcat_big_primarybg_24dp
                else -> R.drawable.ic_defaultpet_big_primarybg_24dp
            })
        }
    }

    private fun updatePetName() {
        view.setPetNameIcon(when (details.type) {
            PetData.Type.DOG -> R.drawable.ic_petname_dog_white_24dp
            PetData.Type.CAT -> R.drawable.ic_petname_cat_white_24dp
            else -> R.drawable.ic_petname_other_white_24dp
        })
    }

    /**
     * For a non-dog, updateModel clears breedInfo straight away, so this call leaves no breed
     * behind.
     */
    fun updateBreed(breedId: String, breedMixed: Boolean) {
        updateModel({details.copy(breedInfo = PetData.BreedInfo(breedId, breedMixed))})
        view.showDetails(details)
    }

    fun changeImage() {
        // The millisecond timestamp gives each pick its own file name in the cache directory.
        imageCrop.pickPhoto(context.cacheDir, "image_${System.currentTimeMillis()}.jpg")
    }

    fun toggleBreedSelection(type: PetData.Type?) {
        if( type == PetData.Type.DOG) {
            view.showBreedSelection()
        } else {
            view.hideBreedSelection()
        }
    }

    fun updateModel(update: PetCreationView.Details.() -> PetCreationView.Details) {

        // The lambda receives the current details as its receiver and returns the replacement
        // copy.
        details = update(details)

        // breed info only applies to dogs
        if( details.type != PetData.Type.DOG ) {
            details = details.copy(breedInfo = null)
        }

        // The refreshes run after breed clearing, so the view never sees breed info on a non-dog.
        updateTitle()
        updateDoneText()
        updateImage()
        updatePetName()
        toggleBreedSelection(details.type)

        validate(validationSuccessAction = {
            view.enableNextButton()
            view.updateValidations(it)
        }, validationErrorAction = {
            view.disableNextButton()
            view.updateValidations(it)
        })
    }

    fun validate(validationSuccessAction: ((Map<PetCreationView.Field, PetCreationValidation.Result>) -> Unit),
                 validationErrorAction: ((Map<PetCreationView.Field, PetCreationValidation.Result>) -> Unit)) {
        // The validator returns one result per field. An empty map counts as success because all
        // is true on no elements.
        with (validator.validateDetails(details)) {
            if (this.values.all { it.passed }) {
                validationSuccessAction(this)
            } else {
                validationErrorAction(this)
            }
        }
    }



    fun onBreedSelectionClicked() {
        // The breed info is null for non-dogs or before any breed is chosen.
        view.openBreedSelection(details.breedInfo)
    }

    fun onDoneClicked() {
        // Validates again instead of relying on the button state, and passes on the details as
        // they are at that moment.
        validate(validationSuccessAction = {
            view.showNextScreen(details)
        }, validationErrorAction = {
            view.disableNextButton()
            view.updateValidations(it)
        })
    }

}
