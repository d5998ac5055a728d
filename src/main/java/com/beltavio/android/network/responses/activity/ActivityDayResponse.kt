/*
 * Moshi turns one day of activity JSON into the nested ActivityDay data class, and each @Json
 * annotation gives the wire key for its Kotlin property. The interface has no members of its own
 * and only groups the nested type.
 */
package com.beltavio.android.network.responses.activity

import com.squareup.moshi.Json

interface ActivityDayResponse {

    data class ActivityDay(
        @Json(name = "_id") val id: String,
        @Json(name = "_type") val type: String,
        @Json(name = "_version") val version: String,
        @Json(name = "pet_height") val petHeight: Float?,
        @Json(name = "local_day") val localDay: Int,
        @Json(name = "local_month") val localMonth: Int,
        @Json(name = "local_year") val localYear: Int,
        @Json(name = "goal") val goal: Int,
        @Json(name = "gmt_offset") val gmtOffset: Int,
        @Json(name = "representation") val representation: Int,
        @Json(name = "accelerometer") val accelerometer: List<Int>?,
        @Json(name = "temperature") val temperature: List<Int>?,
        @Json(name = "ambient") val ambient: List<Int>?,
        @Json(name = "distance") val distance: Int,
        @Json(name = "points") val petPoints: Int,
        @Json(name = "active_minutes") val activeMinutes: Int,
        @Json(name = "distance_goal") val distanceGoal: Int,
        @Json(name = "active_minutes_goal") val activeMinutesGoal: Int,
        @Json(name = "tracker_id") val trackerId: String?,
        @Json(name = "motion_hardware_id") val motionHwId: String?,
        @Json(name = "trackable_object_id") val petRemoteId: String?
    )

}
