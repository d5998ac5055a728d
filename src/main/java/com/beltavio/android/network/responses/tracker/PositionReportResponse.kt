/*
 * Moshi maps a position JSON object onto this class, renaming keys such as latlong, alt and
 * pos_uncertainty; only course is nullable.
 */
package com.beltavio.android.network.responses.tracker

import com.squareup.moshi.Json

data class PositionReportResponse(
    @Json(name = "latlong")
    val latLong: List<Double>,

    @Json(name = "alt")
    val altitude: Long,

    @Json(name = "pos_uncertainty")
    val accuracy: Long,

    @Json(name = "sensor_used")
    val sensorUsed: String,

    @Json(name = "speed")
    val speed: Double,

    @Json(name = "time")
    val timeOfPosition: Double,

    @Json(name = "course")
    val course: Long?,
)
