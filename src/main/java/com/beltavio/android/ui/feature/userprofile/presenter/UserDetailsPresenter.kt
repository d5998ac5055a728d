package com.beltavio.android.ui.feature.userprofile.presenter

import android.support.v7.app.AppCompatActivity
import com.beltavio.android.ui.R
import com.beltavio.android.ui.feature.userprofile.UserDetailsView
import com.beltavio.android.ui.feature.userprofile.UserDetailsView.UserDetails
import com.beltavio.android.ui.feature.userprofile.analytics.UserProfileAnalytics
import com.beltavio.android.ui.feature.userprofile.dagger.UserDetailsRepositoryModule
import com.beltavio.android.ui.feature.userprofile.data.UserDetailsRepository
import com.beltavio.android.ui.feature.userprofile.validations.UserDetailsValidations
import com.beltavio.android.ui.util.ImageCropPicker
import com.beltavio.android.utils.io.FileService
import com.beltavio.android.utils.io.FolderLocations
import java.io.File

/**
 * Presenter for the [UserDetailsView]. This mediator initializes and serves the [UserDetailsView]
 * with the information it displays and triggers a new one to be stored.
 */
class UserDetailsPresenter(private val view: UserDetailsView,
                           activity: AppCompatActivity,
                           module: UserDetailsRepositoryModule) {
    val repo = UserDetailsRepository(module)
    private val validator = UserDetailsValidations(activity)
    private val analytics = UserProfileAnalytics
    private lateinit var originalDetails: UserDetails
    private val imageCropCallbacks = object : ImageCropPicker.ImageCallback {
        override fun onPermissionError() {
            view.showPermissionError()
        }

        override fun onImageReceived(_imagePath: File) {
            // The new image path goes through updateModel so it counts as an edit and the save
            // button state is recomputed.
            updateModel { it.copy(imagePath = _imagePath.absolutePath) }
            view.showUserImage(_imagePath.absolutePath)
        }

        override fun onImageError(_e: Throwable) {
            view.showImageError()
        }
    }
    val imageCrop = ImageCropPicker(activity, R.string.changeuserprofilepicture_pickprofilepicture,
            imageCropCallbacks)

    lateinit var modifiedDetails: UserDetails
        private set

    /**
     * Loads persisted information in [repo] and initializes the view elements.
     */
    fun loadDetails(cachedModifiedDetails: UserDetails? = null) {
        originalDetails = repo.loadDetails()
        // A cached copy carries unsaved edits across recreation; without one, editing starts from
        // a copy equal to the stored details, so nothing counts as changed.
        modifiedDetails = cachedModifiedDetails ?: originalDetails.copy()
        view.showUserDetails(modifiedDetails)
        view.setTitle(modifiedDetails.firstName + " " + modifiedDetails.lastName)
        showProfilePhoto(modifiedDetails.imagePath)
        // Only restored edits can differ from the stored details, so only they need validating
        // here to set the save button state.
        if (cachedModifiedDetails != null) {
            validate()
        }
    }

    // Shows the photo at the given path if it exists, otherwise a default placeholder image
    private fun showProfilePhoto(filePath: String) {
        if (FileService.getInstance().fileExists(filePath)) {
            view.showUserImage(filePath)
        } else {
            view.showDefaultImage()
        }
    }

    /**
     * Lets the user pick a new profile photo, stored in the user images folder.
     */
    fun changeImage() {
        imageCrop.pickPhoto(FolderLocations.Public.Resource.userImagesFolder(),
                "user_picture_" + System.currentTimeMillis() + ".jpg")
    }

    /**
     * Replaces [modifiedDetails] with the result of [update] and revalidates.
     */
    fun updateModel(update: (UserDetails) -> UserDetails) {
        modifiedDetails = update(modifiedDetails)
        validate()
    }

    // Validates the fields and notifies the view
    private fun validate() {
        val validationResult = validator.validateUserDetails(modifiedDetails)
        view.updateValidations(validationResult)
        // The save button is enabled only when something differs from the stored details and every
        // validation entry passed; an empty result counts as passing.
        if (modifiedDetails != originalDetails &&
                (validationResult.isEmpty() || validationResult.all { it.value.passed })) {
            view.enableSaveButton()
        } else {
            view.disableSaveButton()
        }
    }

    /**
     * Validates current options in [modifiedDetails]. If all the fields are correct, then the
     * new values are persisted and [UserDetailsView.detailsChanged] will be called to notify
     * the changes. Otherwise, the [UserDetailsView] will mark the field with an error and won't
     * persist.
     */
    fun saveModel() {
        // Validation runs again so the view marks failing fields even when nothing is saved.
        val validationResult = validator.validateUserDetails(modifiedDetails)
        view.updateValidations(validationResult)
        if (originalDetails != modifiedDetails &&
                (validationResult.isEmpty() || validationResult.all { it.value.passed })) {
            repo.saveDetails(modifiedDetails)
            analytics.logProfileChange(originalDetails, modifiedDetails)
            // The new baseline is a copy of what was just saved, so the save button stays disabled
            // until the next edit makes the two differ again.
            originalDetails = modifiedDetails.copy()
            view.disableSaveButton()
            view.detailsChanged()
            view.setTitle(originalDetails.firstName + " " + originalDetails.lastName)
        }
    }

    /**
     * Sets the new email on both the original and the modified details and shows them.
     */
    fun emailChanged(mail: String) {
        modifiedDetails = modifiedDetails.copy(mail = mail)
        // The email is copied to both sides, so an email change alone never counts as an unsaved
        // edit and never enables saving or triggers the exit confirmation.
        originalDetails = originalDetails.copy(mail = mail)
        view.showUserDetails(modifiedDetails)
    }

    /**
     * Closes the view if there are no changes, otherwise asks the user for confirmation.
     */
    fun closeView() {
        // Data class equality compares every field, so any difference from the stored details asks
        // for confirmation before closing.
        if (originalDetails == modifiedDetails) {
            view.closeView()
        } else {
            view.showExitConfirmationDialog()
        }
    }

}
