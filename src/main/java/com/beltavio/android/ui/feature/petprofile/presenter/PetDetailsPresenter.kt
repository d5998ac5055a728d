/*
 * Drives a pet details screen by loading a pet's stored details from a repository, keeping an
 * original copy and an edited copy, and pushing each change to the view. Every edit passes through
 * updateModel, which clears the breed when the type is no longer dog, refreshes the photo, name
 * icon and breed picker, then revalidates to enable or disable saving. loadDetails must run before
 * any close, save, edit or weight call, because both copies are lateinit and reading them earlier
 * throws. Saving writes through the repository only when the copies differ and every validation
 * passes, and the saved copy then becomes the new original.
 */
package com.beltavio.android.ui.feature.petprofile.presenter

import android.support.v7.app.AppCompatActivity
import com.beltavio.android.commons.data.dbaccess.DatabaseServiceBase
import com.beltavio.android.ui.R
import com.beltavio.android.ui.data.PetData
import com.beltavio.android.ui.feature.petprofile.PetDetailsView
import com.beltavio.android.ui.feature.petprofile.dagger.DaggerPetDetailsComponent
import com.beltavio.android.ui.feature.petprofile.dagger.PetDetailsModule
import com.beltavio.android.ui.feature.petprofile.data.PetDetailsRepository
import com.beltavio.android.ui.feature.petprofile.validations.PetDetailsValidation
import com.beltavio.android.ui.util.ImageCropPicker
import com.beltavio.android.utils.io.FileService
import com.beltavio.android.utils.io.FolderLocations
import java.io.File
import javax.inject.Inject

/**
 * The module is used twice: once to inject the database field and once to supply the database for
 * the repository.
 */
open class PetDetailsPresenter(
        protected val view: PetDetailsView,
        activity: AppCompatActivity,
        val petId: Long,
        protected val isReadOnly: Boolean,
        module: PetDetailsModule) {

    @Inject
    lateinit var database: DatabaseServiceBase

    /**
     * Working copy holding the user's edits; it can be read from outside but is only replaced
     * here.
     */
    lateinit var modifiedDetails: PetDetailsView.Details
        private set

    /**
     * Baseline compared with modifiedDetails to decide whether there are unsaved changes.
     */
    private lateinit var originalDetails: PetDetailsView.Details
    private val validator = PetDetailsValidation(activity)

    val imageCrop = ImageCropPicker(activity, R.string.all_pickphotopet, object: ImageCropPicker.ImageCallback {
        override fun onPermissionError() {
            view.showPermissionError()
        }

        override fun onImageReceived(_imagePath: File) {
            // A picked image gets id 0 and its absolute path; going through updateModel also
            // revalidates, so the new photo counts as an unsaved change.
            updateModel { it.copy(imageInfo = PetDetailsView.Details.ImageInfo(0, _imagePath.absolutePath)) }
            view.showPetImage(_imagePath.absolutePath)
        }

        override fun onImageError(_e: Throwable) {
            view.showImageError()
        }
    })

    private val repo: PetDetailsRepository

    open val isPetDeletionAllowed = true

    /**
     * Injection runs first so the database field is set before anything else in the presenter uses
     * it.
     */
    init {
        DaggerPetDetailsComponent.builder()
                .petDetailsModule(module)
                .build()
                .inject(this)
        repo = PetDetailsRepository(module.provideDatabase())
        if (isReadOnly || !isPetDeletionAllowed) {
            view.hideDeleteButton()
        }
    }

    fun attemptToCloseView() {
        // Details are compared with ==, which is structural for the data class, so undoing an edit
        // by hand still counts as unchanged.
        if (originalDetails == modifiedDetails) {
            view.closeView()
        } else {
            view.showExitConfirmationDialog()
        }
    }

    fun saveModel() {
        val validationInfo = validator.validatePetDetails(modifiedDetails)
        view.updateValidations(validationInfo)
        // Validation errors are shown even when nothing changed, but the repository is written
        // only when there is a difference.
        if (originalDetails != modifiedDetails) {
            val canSave = validationInfo.values.all { it.passed }
            if (canSave) {
                repo.saveDetails(modifiedDetails)
                // A separate copy is kept because updateWeight mutates weight on both objects in
                // place.
                originalDetails = modifiedDetails.copy()
                view.disableSaveButton()
                view.detailsChanged()
                view.setTitle(originalDetails.name)
            }
        }
    }

    open fun initBottomButton() {}

    open fun onBottomButtonClicked() {}

    open fun deleteModel() {
        repo.deletePet(petId)
        view.closeView()
    }

    /**
     * Pass cached edits, for example ones kept across screen recreation, to restore them; the
     * original is always reloaded from the repository, so restored edits still count as unsaved.
     */
    fun loadDetails(cachedModifiedDetails: PetDetailsView.Details? = null) {
        originalDetails = repo.loadDetails(petId)
        modifiedDetails = cachedModifiedDetails ?: originalDetails.copy()
        view.showDetails(petId, modifiedDetails)
        updatePetName()
        view.setTitle(modifiedDetails.name)
        toggleBreedSelection(modifiedDetails.type)
        showProfilePhoto(modifiedDetails.imageInfo?.path)
        if (isReadOnly) {
            view.setReadOnly()
        }
        initBottomButton()

        // A fresh copy equals the original and needs no validation; only restored edits can enable
        // saving.
        if (cachedModifiedDetails != null) {
            validateDetails()
        }
    }

    private fun validateDetails() {
        val validationInfo = validator.validatePetDetails(modifiedDetails)
        view.updateValidations(validationInfo)
        val allOk = validationInfo.values.all { it.passed }
        // Saving is enabled only when the edits differ from the original and every check passes.
        if (modifiedDetails != originalDetails && allOk) {
            view.enableSaveButton()
        } else {
            view.disableSaveButton()
        }
    }

    private fun toggleBreedSelection(type: PetData.Type) {
        when (type) {
            PetData.Type.DOG -> view.showBreedSelection()
            else -> view.hideBreedSelection()
        }
    }

    fun updateModel(update: (PetDetailsView.Details) -> PetDetailsView.Details) {
        val oldType = modifiedDetails.type
        modifiedDetails = update(modifiedDetails)
        // Changing the type from DOG to CAT drops breedInfo; changing it to DOG keeps whatever
        // breed is already there.
        if (oldType != modifiedDetails.type) {
            // A breed only applies to dogs
            if (modifiedDetails.type != PetData.Type.DOG) {
                modifiedDetails = modifiedDetails.copy(breedInfo = null)
            }
        }
        // The photo shown here comes from the edited model, so a newly picked image stays shown
        // after other edits.
        showProfilePhoto(modifiedDetails.imageInfo?.path)
        updatePetName()
        toggleBreedSelection(modifiedDetails.type)
        validateDetails()
    }

    private fun showProfilePhoto(filePath: String?) {
        // Falls back to the type's default icon when there is no path or the file no longer exists
        // on disk.
        if (filePath != null && FileService.getInstance().fileExists(filePath)) {
            view.showPetImage(filePath)
        } else {
            val iconRes = getDefaultImageForType(modifiedDetails.type)
            view.showDefaultImage(iconRes)
        }
    }

    private fun getDefaultImageForType(type: PetData.Type) = when (type) {
        PetData.Type.DOG -> R.drawable.ic_defaultdog_big_primarybg_24dp
        PetData.Type.CAT -> R.drawable.ic_defaultcat_big_primarybg_24dp
        else -> R.drawable.ic_defaultpet_big_primarybg_24dp
    }

    fun updateWeight() {
        val currentWeight = repo.getCurrentWeight(petId)
        // Weight comes from the repository and is written into both copies, so a new weight is
        // never treated as an unsaved edit.
        if (currentWeight != originalDetails.weight) {
            originalDetails.weight = currentWeight
            modifiedDetails.weight = currentWeight
            view.showDetails(petId, modifiedDetails)
        }
    }

    private fun updatePetName() {
        val iconRes = when (modifiedDetails.type) {
            PetData.Type.DOG -> R.drawable.ic_petname_dog_white_24dp
            PetData.Type.CAT -> R.drawable.ic_petname_cat_white_24dp
            PetData.Type.OTHER -> R.drawable.ic_petname_other_white_24dp
        }
        view.setPetNameIcon(iconRes)
    }

    fun changeImage() {
        // The file name uses the current time in milliseconds, so each pick writes a new file.
        imageCrop.pickPhoto(FolderLocations.Public.Resource.petImagesFolder() , "image_" + System.currentTimeMillis() + ".jpg")
    }

    fun updateBreed(breedId: String, breedMixed: Boolean) {
        updateModel { it.copy(breedInfo = PetData.BreedInfo(breedId, breedMixed)) }
        // showDetails is called again after updateModel so that the view shows the newly chosen
        // breed.
        view.showDetails(petId, modifiedDetails)
    }
}
