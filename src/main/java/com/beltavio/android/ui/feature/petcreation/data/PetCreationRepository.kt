/*
 * Creates a new pet and its related records in the local database. A pet row owned by the current
 * user is written first, then a pet_detail row linked to it that holds the form fields. After that
 * come the optional picture, an optional first weight record and an activity_setting row, before a
 * sync starts. The pet row id is what gets returned, but the picture and activity settings attach
 * to the pet_detail id.
 */
package com.beltavio.android.ui.feature.petcreation.data

import android.content.ContentValues

import com.google.gson.Gson
import com.beltavio.android.commons.data.dbaccess.DatabaseService
import com.beltavio.android.commons.data.models.pet.WeightModel
import com.beltavio.android.commons.data.provider.BeltavioContent.pet
import com.beltavio.android.commons.data.provider.BeltavioContent.pet_detail
import com.beltavio.android.commons.data.sqlbrite.SqlBriteDatabase
import com.beltavio.android.commons.util.CommonsSharedPrefHelper
import com.beltavio.android.commons.util.LibApp
import com.beltavio.android.ui.data.PetData
import com.beltavio.android.ui.feature.petcreation.PetCreationView
import com.beltavio.android.utils.converter.WeightConverter

import java.io.File
import java.math.BigDecimal
import java.math.RoundingMode
import java.util.concurrent.TimeUnit

class PetCreationRepository {

    companion object {
        private const val HEIGHT_ROUNDING_DECIMALS = 3
    }

    /**
     * Only the name is required: a null details.name throws at the !! before pet_detail is
     * inserted, though the pet row already exists by then. All other fields are written only when
     * present. Runs synchronously and returns the pet row id.
     */
    fun savePet(details: PetCreationView.Details): Long {
        val userId = DatabaseService.getInstance().user.userId
        val petCv = ContentValues().apply {
            put(pet.Columns.PARENTID.getName(), userId)
            put(pet.Columns.PARENTTYPE.getName(), "user")
        }

        // Its row id is the parent of both pet_detail and the weight record, so this insert must
        // run first.
        val petId = SqlBriteDatabase.getInstance().db
            .insert("pet", petCv)

        val cv = ContentValues().apply {
            put(pet_detail.Columns.NAME.getName(), details.name!!)

            details.imagePath?.takeIf { it.isNotEmpty() }?.let { url ->
                put(pet_detail.Columns.LOCAL_FILENAME.getName(), url)
            }

            // A missing type is stored as the dog symbol, so pet_type is always set.
            val type = details.type?.symbol ?: PetData.Type.DOG.symbol
            put(pet_detail.Columns.PET_TYPE.getName(), type)

            details.breedInfo?.let {
                put(pet_detail.Columns.BREED_ID.getName(), it.id)
                put(pet_detail.Columns.BREED_MIXED.getName(), it.mixed)
            }

            details.gender?.let { put(pet_detail.Columns.GENDER.getName(), it.symbol) }
            details.birthday?.let { put(pet_detail.Columns.BIRTHDAY.getName(), it.valueInS) }

            details.neutered?.let { put(pet_detail.Columns.NEUTERED.getName(), it.symbol) }
            details.chipId?.let { put(pet_detail.Columns.CHIP_ID.getName(), it) }

            // Rounds to three decimals, half-up, on the BigDecimal of the double: for example,
            // 12.34567 becomes 12.346.
            details.height?.let {
                val rawHeight = it.toDouble()
                val roundedHeight = BigDecimal(rawHeight)
                    .setScale(HEIGHT_ROUNDING_DECIMALS, RoundingMode.HALF_UP)
                    .toDouble()
                put(pet_detail.Columns.HEIGHT.getName(), roundedHeight)
            }

            put(pet_detail.Columns.PARENTTYPE.getName(), "pet")
            put(pet_detail.Columns.PARENTID.getName(), petId)
        }

        val petDetailId = SqlBriteDatabase.getInstance().db
            .insert("pet_detail", cv)

        // An empty path is skipped here and in LOCAL_FILENAME alike. The picture can only be
        // linked once petDetailId exists.
        details.imagePath
            ?.takeIf { it.isNotEmpty() }
            ?.let {
                DatabaseService
                    .getInstance()
                    .image
                    .changePetPicture(petDetailId, File(it))
            }

        // Stores one weight point whose start and end are the same second. A timestamp of
        // 1700000000123 ms becomes 1700000000 s.
        details.weight?.let { weightInfo ->
            val weightInGrams = WeightConverter.kgToG(weightInfo.weight).toLong()

            val weightModel = WeightModel()

            val weightEndInS = TimeUnit.MILLISECONDS.toSeconds(weightInfo.timestamp)
            weightModel.interval_end = weightEndInS
            weightModel.interval_start = weightEndInS

            weightModel.value = weightInGrams

            // Serializes to a nested array such as [[[1700000000,5000]]], a single [seconds,
            // grams] pair.
            val finalValue = Gson().toJson(
                listOf(listOf(arrayOf(weightEndInS, weightInGrams)))
            )

            weightModel.data = finalValue

            weightModel.parentid = petId
            weightModel.parentType = "pet"

            DatabaseService.getInstance().`object`.insert(weightModel)
        }

        val sharedPrefHelper = CommonsSharedPrefHelper.getInstance()

        val activityTracking = sharedPrefHelper.remoteConfig.activityTracking

        // Destructuring order is points, active minutes, distance, which differs from the column
        // order below. Keep each name matched to its column.
        Triple(
            activityTracking.defaultPetPointsGoal,
            activityTracking.defaultActiveMinutesGoal,
            activityTracking.defaultDistanceGoal
        ).let { (points, activeMinutes, distance) ->
            val activityCv = ContentValues().apply {
                put("parenttype", "pet_detail")
                put("parentid", petDetailId)
                put("daily_goal", points)
                put("daily_distance_goal", distance)
                put("daily_active_minutes_goal", activeMinutes)
            }

            SqlBriteDatabase.getInstance().db
                .insert("activity_setting", activityCv)
        }

        // Called only after every insert above has run, so the sync sees the complete pet.
        LibApp.instance.sync.startSync("pet_created_sync")
        return petId
    }
}
