/*
 * Checks a pet's name and chip id and returns, per field, whether it passed and an error text
 * built from string resources. Callers look up each field's Result in the returned map.
 */
package com.beltavio.android.ui.feature.petprofile.validations

import android.content.Context
import android.content.res.Resources
import com.beltavio.android.ui.R
import com.beltavio.android.ui.feature.petprofile.PetDetailsView.Details
import com.beltavio.android.ui.util.getStringFromIds
import com.beltavio.android.utils.data.ValidationUtils

class PetDetailsValidation(context: Context) {

    val resources: Resources = context.resources

    /**
     * Both fields are always checked, so the map holds exactly two entries even when the name
     * fails.
     */
    fun validatePetDetails(details: Details): Map<Details.Field, Result> {

        return mapOf(
            Details.Field.NAME to validatePetName(details.name),
            Details.Field.CHIP_ID to validateChipId(details.chipId)
        )
    }

    private fun validateChipId(chipId: String): Result {
        // Unlike the name, a blank chip id is not rejected here; only the illegal-character check
        // applies.
        val innerResult = if (ValidationUtils.containsIllegalCharacters(chipId)) {
            val errorMessage =
                getStringFromIds(resources, R.string.all_illegalinput, R.string.pet_chipid)
            Result(false, errorMessage)
        } else {
            Result(true)
        }
        return innerResult
    }

    private fun validatePetName(name: String): Result {
        // A name of only whitespace counts as empty and gets its own message before the
        // illegal-character check, so "  " reports an empty name rather than illegal input.
        val nameValidationResult = if (name.trim().isEmpty()) {
            val error = resources.getString(R.string.petdetails_emptyname)
            Result(false, error)
        } else if (ValidationUtils.containsIllegalCharacters(name)) {
            val errorMessage =
                getStringFromIds(resources, R.string.all_illegalinput, R.string.petdetails_name)
            Result(false, errorMessage)
        } else {
            Result(true)
        }
        return nameValidationResult
    }

    /**
     * error only carries a message when passed is false; passing results keep the default text.
     */
    data class Result(val passed: Boolean, val error: String = "NO ERROR")
}
