/*
 * Holds one tracker's identifiers and firmware version strings, compared by value.
 */
package com.beltavio.android.ui.feature.firmwareupdate.data

data class TrackerInfo(val trackerRemoteId: String, val macAddress: String, val firmwareRevision: String, val firmware: String, val flashingFirmwareVersion: String) {
}
