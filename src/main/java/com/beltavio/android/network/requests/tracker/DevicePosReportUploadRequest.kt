/*
 * Moshi body for one tracker position report; both coordinates travel together in the single
 * latlong list rather than separate fields.
 */
package com.beltavio.android.network.requests.tracker

import com.squareup.moshi.Json

/**
 * Two property names differ from their keys: bearing is sent as course and accuracy as
 * pos_uncertainty.
 */
data class DevicePosReportUploadRequest(
    @Json(name = "time") val time: Double,
    @Json(name = "device_id") val deviceId: String,
    @Json(name = "latlong") val latLong: List<Double>,
    @Json(name = "altitude") val altitude: Int?,
    @Json(name = "speed") val speed: Double,
    @Json(name = "course") val bearing: Int?,
    @Json(name = "pos_uncertainty") val accuracy: Int?,
    @Json(name = "ble_rssi") val bleRssi: Int,
    @Json(name = "phone_name") val phoneName: String?,
    @Json(name = "mobile_id") val mobileId: String?
)
