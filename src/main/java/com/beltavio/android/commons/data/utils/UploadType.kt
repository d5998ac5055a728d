/*
 * Names the kinds of uploaded records, each tied to the string used to identify it.
 */
package com.beltavio.android.commons.data.utils

enum class UploadType(val representation: String) {
    BLE_SYNC("ble_analytics_sync"),
    BLE_CONNECT("ble_analytics_connect"),
    SENSOR_DATA("sensor_data"),
    SCREEN_VISITED("screen_visited");

    companion object {
        fun fromString(representation: String?): UploadType? {
            // Null or unmatched text returns null.
            return UploadType.values().find { it.representation == representation }
        }
    }
}
