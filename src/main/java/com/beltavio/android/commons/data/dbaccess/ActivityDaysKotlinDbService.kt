/*
 * Writes server activity-day records into the local activity_day table and lets callers change the
 * stored daily goals. saveActivityDays works in three stages: it maps each day's remote pet id to
 * the pet's local row id and drops days whose pet is not found. It then builds a model whose goals
 * come from the response or, for today, from the pet's activity settings. Last, it inserts the row
 * or updates the row matching day, month, year and pet. updateGoalsOfDay rewrites only the three
 * goal columns of rows matching a date and pet.
 */
package com.beltavio.android.commons.data.dbaccess

import android.content.ContentValues
import com.beltavio.android.commons.data.models.pet.ActivityDayModel
import com.beltavio.android.commons.data.models.pet.ActivitySettingsModel
import com.beltavio.android.commons.data.provider.BeltavioContent
import com.beltavio.android.commons.data.sqlbrite.SqlBriteDatabase
import com.beltavio.android.etil.EtilMapper
import com.beltavio.android.network.responses.activity.ActivityDayResponse
import java.util.Calendar

class ActivityDaysKotlinDbService {

    fun saveActivityDays(days: List<ActivityDayResponse.ActivityDay>) {
        // Taken once, so every day in the batch is compared against the same "today".
        val currentCalendar = Calendar.getInstance()

        // A day is skipped when petRemoteId is null or the lookup yields 0, which is treated as
        // "no such pet".
        days.mapNotNull { activityDay ->
            val localPet = activityDay.petRemoteId?.let { petRemoteId ->
                DatabaseService.getInstance().run {
                    field().byCondition("_remoteId=?", petRemoteId).table(BeltavioContent.pet.CONTENT_URI)
                            .field(BeltavioContent.pet.Columns._ID).getLong()
                }
            }?.takeIf { it != 0L }

            localPet?.let { pet -> activityDay to pet }
        }.map { (activityDay, parentId) ->
            val existingActivityDay = SqlBriteDatabase.getInstance().db
                    .query(ACTIVITY_DAY_EXISTS_QUERY, *listOf(activityDay.localDay, activityDay.localMonth, activityDay.localYear, parentId)
                            .map { it.toString() }.toTypedArray())
                    .use { cursor ->
                        if (cursor.moveToFirst()) cursor.getLong(0) else null
                    }

            // The settings row is looked up by the pet's mLocalId. When none exists, a default
            // ActivitySettingsModel is used, and its goals then apply to today's row.
            val activitySettings = SqlBriteDatabase.getInstance().db
                    .query(ACTIVITY_SETTINGS_QUERY, DatabaseService.getInstance().pet.getPetDetailsFromPetId(parentId).mLocalId.toString())
                    .use { cursor ->
                        if (cursor.moveToFirst()) EtilMapper.mapCursorToModel(ActivitySettingsModel::class.java, cursor) else ActivitySettingsModel()
                    }

            ActivityDayModel().apply {
                this.parentId = parentId
                parentType = activityDay.type
                representation = activityDay.representation
                remoteId = activityDay.id
                this.activeMinutes = activityDay.activeMinutes
                this.distance = activityDay.distance
                points = activityDay.petPoints
                gmtOffset = activityDay.gmtOffset
                localDay = activityDay.localDay
                localMonth = activityDay.localMonth
                localYear = activityDay.localYear
                // The answer holds only part of the day (not the minutes and pet points the screens
                // read): without its version the next object sync fetches the whole day.
                version = null
                // A missing pet height is stored as 0f.
                petHeight = activityDay.petHeight ?: 0f
                trackerId = activityDay.trackerId ?: ""

                // Calendar.MONTH counts from 0, so one is added. For example, in March
                // Calendar.MONTH is 2, and a day with localMonth 3 matches.
                if (activityDay.localDay == currentCalendar[Calendar.DAY_OF_MONTH] &&
                        activityDay.localMonth == currentCalendar[Calendar.MONTH] + 1 &&
                        activityDay.localYear == currentCalendar[Calendar.YEAR]) {

                    //For the current day we always take the goal from the activity settings table
                    this.distanceGoal = activitySettings.dailyDistanceGoal
                    this.activeMinutesGoal = activitySettings.dailyActiveMinutesGoal
                    this.petPointsGoal = activitySettings.daily_goal
                } else {
                    // Every day other than today keeps the goals sent in the response.
                    this.distanceGoal = activityDay.distanceGoal
                    this.activeMinutesGoal = activityDay.activeMinutesGoal
                    this.petPointsGoal = activityDay.goal
                }

            }.run {
                // The id of the existing row, or null, is carried along with the mapped values so
                // the write stage can choose insert or update.
                existingActivityDay to EtilMapper.mapModelToContentValues(this)
            }
        }.forEach { (existingActivityDay, contentValues) ->
            if (existingActivityDay == null) {
                // Rows are written one by one after the earlier stages have run over the whole
                // list.
                SqlBriteDatabase.getInstance().insert(BeltavioContent.activity_day.CONTENT_URI, contentValues)
            } else {
                // The update targets the single _id found by ACTIVITY_DAY_EXISTS_QUERY, because
                // that query has LIMIT 1.
                SqlBriteDatabase.getInstance().update(BeltavioContent.activity_day.CONTENT_URI, contentValues, "_id = ?", existingActivityDay.toString())
            }
        }
    }

    /**
     * petId is the local parentid. month must use the same numbering as the stored local_month
     * values, which saveActivityDays treats as 1-based. If no row matches, nothing changes.
     */
    fun updateGoalsOfDay(petId: Long, day: Int, month: Int, year: Int, petPointsGoal: Int, distanceGoal: Int, activeMinutesGoal: Int) {
        val cv = ContentValues().apply {
            put("goal", petPointsGoal)
            put("distance_goal", distanceGoal)
            put("active_minutes_goal", activeMinutesGoal)
        }

        SqlBriteDatabase.getInstance().update(BeltavioContent.activity_day.CONTENT_URI, cv,
                "local_day = ? AND local_month = ? AND local_year = ? AND parentid = ?",
                day.toString(), month.toString(), year.toString(), petId.toString())

    }

    companion object {
        /**
         * The placeholders are bound in the order day, month, year, parentid, which must match the
         * argument list built in saveActivityDays.
         */
        private const val ACTIVITY_DAY_EXISTS_QUERY = "SELECT " +
                "_id " +
                "FROM activity_day " +
                "WHERE local_day = ? " +
                "AND local_month = ? " +
                "AND local_year = ? " +
                "AND parentid = ? " +
                "LIMIT 1"

        /**
         * Returns at most one settings row for the given parent.
         */
        private const val ACTIVITY_SETTINGS_QUERY = "SELECT *" +
                " FROM activity_setting WHERE parentid = ? " +
                "LIMIT 1"
    }
}
