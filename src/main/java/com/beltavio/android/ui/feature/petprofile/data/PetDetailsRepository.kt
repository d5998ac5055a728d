/*
 * Converts a pet's database row to and from PetDetailsView.Details and starts a sync after every
 * write. loadDetails reads the pet row through the injected database. It takes weight and image
 * path from the DatabaseService singleton. saveDetails does the reverse: it builds ContentValues
 * and updates the row in a SqlBrite transaction, together with any new picture. deletePet hands
 * deletion to the DatabaseService singleton. Writes go through both the injected database and the
 * global singletons, so both must point at the same data.
 */
package com.beltavio.android.ui.feature.petprofile.data

import android.content.ContentValues
import com.beltavio.android.commons.data.dbaccess.DatabaseService
import com.beltavio.android.commons.data.dbaccess.DatabaseServiceBase
import com.beltavio.android.commons.data.provider.BeltavioContent
import com.beltavio.android.commons.data.sqlbrite.SqlBriteDatabase
import com.beltavio.android.commons.util.LibApp
import com.beltavio.android.ui.data.Birthday
import com.beltavio.android.ui.data.Gender
import com.beltavio.android.ui.data.PetData
import com.beltavio.android.ui.feature.petprofile.PetDetailsView
import com.beltavio.android.utils.io.FileService
import java.io.File
import java.math.BigDecimal
import java.math.RoundingMode

class PetDetailsRepository(
    val database: DatabaseServiceBase
) {

    /**
     * saveDetails and deletePet each call this after their writes, always with the same sync tag.
     */
    private fun sync() {
        LibApp.instance.sync.startSync("pet_details_sync")
    }

    /**
     * A missing weight model or weight gives 0.0, an image id with no stored path gives null
     * imageInfo, and an unmatched neutered symbol gives null.
     */
    fun loadDetails(petId: Long): PetDetailsView.Details {
        val petDetails = database.pet.getPetDetailsFromPetId(petId)
        val imageId = petDetails.local_profile_picture_id
        val petType = PetData.Type.fromSymbol(petDetails.pet_type)
        val petDetailId = petDetails.mLocalId
        val name = petDetails.name.orEmpty()
        val gender = Gender.fromSymbol(petDetails.gender)
        // The stored weight is divided by 1000, so 12500 becomes 12.5.
        val weight = DatabaseService.getInstance()
            .weightDbService
            .getWeightModelForPet(petId)?.currentWeight?.div(1000.0) ?: 0.0
        val birthday = Birthday.fromDatabaseInSeconds(petDetails.birthday.toLong())
        // Only dogs get breed info; for other types it is null, and saving then clears both breed
        // columns.
        val breedInfo = when (petType) {
            PetData.Type.DOG -> PetData.BreedInfo(
                petDetails.breed_id.orEmpty(),
                petDetails.breed_mixed
            )
            else -> null
        }
        val neutered = PetData.Neutered.values().find { it.symbol == petDetails.neutered }
        val path = DatabaseService.getInstance().image.getImagePathFromLocalId(imageId)
        val imageInfo = path?.let { imagePath -> PetDetailsView.Details.ImageInfo(imageId, imagePath) }
        val chipId = petDetails.chip_id.orEmpty()
        val height = petDetails.height
        return PetDetailsView.Details(
            petDetailId,
            name,
            petType,
            breedInfo,
            gender,
            birthday,
            neutered,
            weight,
            imageInfo,
            chipId,
            height
        )
    }

    /**
     * Only columns put into cv are changed, so a null gender or neutered leaves the stored value
     * as it was. The birthday is written in seconds, matching how loadDetails reads it.
     */
    fun saveDetails(details: PetDetailsView.Details) {
        val cv = ContentValues()
        cv.put(BeltavioContent.pet_detail.Columns.NAME.getName(), details.name)
        cv.put(BeltavioContent.pet_detail.Columns.PET_TYPE.getName(), details.type.symbol)
        details.gender?.let {
            val symbol = it.symbol
            cv.put(BeltavioContent.pet_detail.Columns.GENDER.getName(), symbol)
        }
        val birthdayS = details.birthday.valueInS
        cv.put(BeltavioContent.pet_detail.Columns.BIRTHDAY.getName(), birthdayS)
        details.breedInfo?.let {
            cv.put(BeltavioContent.pet_detail.Columns.BREED_ID.getName(), it.id)
            cv.put(BeltavioContent.pet_detail.Columns.BREED_MIXED.getName(), it.mixed)
        } ?: cv.putNull(BeltavioContent.pet_detail.Columns.BREED_ID.getName()).apply {
            cv.putNull(BeltavioContent.pet_detail.Columns.BREED_MIXED.getName())
        }
        details.neutered?.let {
            cv.put(BeltavioContent.pet_detail.Columns.NEUTERED.getName(), it.symbol)
        }
        cv.put(BeltavioContent.pet_detail.Columns.CHIP_ID.getName(), details.chipId)
        // The double becomes an exact BigDecimal and is rounded half-up to three places, e.g.
        // 1.23456 is stored as 1.235.
        val rounded = BigDecimal(details.height).setScale(
            HEIGHT_ROUNDING_DECIMALS,
            RoundingMode.HALF_UP
        )
        val double = rounded.toDouble()
        cv.put(BeltavioContent.pet_detail.Columns.HEIGHT.getName(), double)
        // Flags the row as changed locally; sync() runs only after the transaction ends.
        cv.put(BeltavioContent.pet_detail.Columns.REMOTE_NEEDS_UPDATE.getName(), 1)
        // The picture change and the row update share this transaction. If either throws,
        // markSuccessful is skipped, end() rolls back both, and the exception propagates past
        // sync().
        val tx = SqlBriteDatabase.getInstance().db.newTransaction()
        try {
            details.imageInfo?.let {
                // Only a newly picked local image (no id yet) replaces the pet picture
                if (it.id == 0L && FileService.getInstance().fileExists(it.path)) {
                    database.image.changePetPicture(details.petDetailId, File(it.path))
                }
            }
            SqlBriteDatabase.getInstance().db.update(
                "pet_detail",
                cv,
                "_id=?",
                details.petDetailId.toString()
            )
            tx.markSuccessful()
        } finally {
            tx.end()
        }
        sync()
    }

    fun deletePet(petId: Long) {
        DatabaseService.getInstance().pet.deletePet(petId)
        sync()
    }

    /**
     * Uses the same lookup and divide-by-1000 as loadDetails, returning 0.0 when no weight is
     * stored.
     */
    fun getCurrentWeight(petId: Long) =
        DatabaseService.getInstance().weightDbService.getWeightModelForPet(petId)?.currentWeight?.div(1000.0)
            ?: 0.0

    companion object {

        /**
         * Number of decimal places kept when saveDetails rounds height.
         */
        const val HEIGHT_ROUNDING_DECIMALS = 3
    }
}
