/*
 * Defines the Moshi-mapped request bodies for uploading sensor readings. A SensorUpload pairs a
 * numeric sensor type and a GMT offset with a list of readings, each a timestamp and an integer
 * value.
 */
package com.beltavio.android.network.requests.generic.post

import com.squareup.moshi.Json

interface SensorUploadRequest {

    enum class Sensor(val representation: Int) {
        ACCELEROMETER(1),
        TEMPERATURE(2),
        AMBIENT(4)
    }

    data class SensorData(val timestamp: Int, val data: Int)

    data class SensorUpload(
        @Json(name = "sensor_type") val sensorType: Int,
        @Json(name = "gmt_offset") val gmtOffset: Int,
        @Json(name = "sensor_data") val includeBinaryData: List<SensorData>
    ) {

        companion object {
            fun create(
                sensor: Sensor,
                gmtOffset: Int,
                sensorData: List<SensorData>
            ): SensorUpload {
                // Converts the enum to its integer code, so passing TEMPERATURE sends sensor_type
                // 2.
                return SensorUpload(sensor.representation, gmtOffset, sensorData)
            }
        }
    }


}
