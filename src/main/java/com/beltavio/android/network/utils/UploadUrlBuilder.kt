/*
 * Builds absolute endpoint URLs on the configured server, for tracker sensor data and for three
 * analytics event post types.
 */
package com.beltavio.android.network.utils

import com.beltavio.android.network.Constants
import com.beltavio.android.network.api.RetroGenericApi

class UploadUrlBuilder {

    /**
     * Read from Constants on every access, so a changed server URL applies to later calls.
     */
    private val baseUrl: String
        get() = Constants.instance.serverUrl

    fun getSensorDataUrl(trackerHardwareId: String): String {
        return "$baseUrl/tracker/$trackerHardwareId/sensor_data"
    }

    fun getUrl(postType: RetroGenericApi.PostType): String {
        // Any post type other than these three throws IllegalArgumentException.
        val eventSummaryUrl: String = when (postType) {
            RetroGenericApi.PostType.BLE_CONNECT -> baseUrl + "/analytics/event/ble_connect"
            RetroGenericApi.PostType.BLE_SYNC -> baseUrl + "/analytics/event/ble_sync"
            RetroGenericApi.PostType.SCREEN_VISITED -> baseUrl + "/analytics/event/screen_visited"
            else -> throw IllegalArgumentException("invalid post type")
        }

        return eventSummaryUrl

    }
}
