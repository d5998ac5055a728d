/*
 * Checks the pet-creation form fields and returns, for each field, whether it passed and a
 * localized error message. validateDetails runs the name and chip-id checks and keys their results
 * by PetCreationView.Field. A name must be non-blank and free of illegal characters, while a chip
 * id only has to be free of illegal characters. Error texts are read from the resources of the
 * given context.
 */
package com.beltavio.android.ui.feature.petcreation.validations

import android.content.Context
import android.content.res.Resources
import com.beltavio.android.ui.R
import com.beltavio.android.ui.feature.petcreation.PetCreationView
import com.beltavio.android.ui.util.getStringFromIds
import com.beltavio.android.utils.data.ValidationUtils

class PetCreationValidation(val context: Context) {

    val resources: Resources = context.resources

    /**
     * Both checks always run, so the map holds an entry for each of the two fields even when one
     * of them fails.
     */
    fun validateDetails(details: PetCreationView.Details): Map<PetCreationView.Field, Result> {
        return mapOf(
                PetCreationView.Field.NAME to validatePetName(details.name),
                PetCreationView.Field.CHIP_ID to validateChipId(details.chipId.orEmpty())
        )
    }

    /**
     * A null chip id arrives here as an empty string, so an empty id is only checked for illegal
     * characters.
     */
    private fun validateChipId(chipId: String): Result {
        return if (ValidationUtils.containsIllegalCharacters(chipId)) {
            Result(false, getStringFromIds(resources, R.string.all_illegalinput, R.string.pet_chipid))
        } else {
            Result(true)
        }
    }

    private fun validatePetName(name: String?): Result {
        // A name such as "  " trims to empty and gets the empty-name message before the
        // illegal-character check is reached.
        if (name == null || name.trim().isEmpty()) {
            return Result(false, resources.getString(R.string.petdetails_emptyname))
        } else if (ValidationUtils.containsIllegalCharacters(name)) {
            val error = getStringFromIds(resources, R.string.all_illegalinput, R.string.petdetails_name)
            return Result(false, error)
        }
        return Result(true)
    }

    /**
     * A passing result keeps the default error text, so callers should read passed rather than
     * error.
     */
    data class Result(val passed: Boolean, val error: String = "NO ERROR")

}
