/*
 * Builds the JSON request bodies that report Bluetooth LE connection and sync measurements. Each
 * request type has a companion create function that takes flat values and nests them into a Data
 * object made of application, metrics, mobile and device parts. The Moshi Json annotations fix the
 * key names. Application, Mobile, Device and BleError are shared by both requests, and only the
 * metrics class differs. Both create functions take the client id from the Constants singleton and
 * the system name from a fixed constant, so callers never pass them.
 */
package com.beltavio.android.network.requests.generic.post

import com.squareup.moshi.Json
import com.beltavio.android.network.Constants

/**
 * Specification of network calls for BLE events.
 */
interface BleAnalyticsRequests {

    /**
     * Both create functions set systemName from SYSTEM_NAME; the caller supplies the other fields.
     */
    data class Mobile(
            @Json(name = "mobile_id") val mobileId: String,
            @Json(name = "machine") val machine: String,
            @Json(name = "model") val model: String,
            @Json(name = "system_name") val systemName: String,
            @Json(name = "system_version") val systemVersion: String
    )

    /**
     * The create functions take clientId from Constants at call time; identifier and version come
     * from the caller.
     */
    data class Application(
            @Json(name = "client_id") val clientId: String,
            @Json(name = "identifier") val identifier: String,
            @Json(name = "version") val version: String
    )

    /**
     * create passes the same mobile id both here at the top level and again inside data.mobile.
     */
    data class ConnectRequest(
            @Json(name = "mobile_id") val mobileId: String,
            @Json(name = "data") val data: Data
    ) {

        /**
         * representation is the string written to sync_trigger, so MANUAL is sent as "manual".
         */
        enum class Trigger(val representation: String) {

            AUTOMATIC("automatic"),
            MANUAL("manual")
        }

        /**
         * Keeps the nesting of Data away from callers.
         */
        companion object {

            /**
             * Nullable metric arguments pass through unchanged, and only the trigger enum is
             * converted to its string. For example, timeToConnect 850 with AUTOMATIC gives
             * time_to_connect_ms 850 and sync_trigger "automatic".
             */
            fun create(
                    timeToConnect: Long?,
                    discoveryTime: Long?,
                    isConnectionSuccessful: Boolean?,
                    syncTrigger: Trigger,
                    connectionError: List<BleError>?,
                    systemVersion: String,
                    model: String,
                    machine: String,
                    deviceId: String,
                    firmware: String?,
                    mobileId: String,
                    identifier: String,
                    version: String
            ): ConnectRequest {
                return ConnectRequest(
                        mobileId = mobileId,
                        data = Data(
                                Application(
                                        Constants.getInstance().clientId,
                                        identifier,
                                        version
                                ),
                                BleConnectionMetric(
                                        timeToConnect,
                                        discoveryTime,
                                        isConnectionSuccessful,
                                        syncTrigger.representation,
                                        connectionError
                                ),
                                Mobile(
                                        mobileId,
                                        machine,
                                        model,
                                        SYSTEM_NAME,
                                        systemVersion
                                ),
                                Device(
                                        deviceId,
                                        firmware
                                )
                        )
                )
            }
        }

        /**
         * create fills these by position, so its arguments must stay in the order application,
         * metrics, mobile, device.
         */
        data class Data(
                @Json(name = "application") val application: Application,
                @Json(name = "ble_connection_metrics") val connectionMetrics: BleConnectionMetric,
                @Json(name = "mobile") val mobile: Mobile,
                @Json(name = "device") val device: Device
        )

        /**
         * The keys carry units: time to connect in milliseconds, discovery time in seconds ago.
         * connectionError may hold several errors or be null.
         */
        data class BleConnectionMetric(
                @Json(name = "time_to_connect_ms") val timeToConnect: Long?,
                @Json(name = "discovery_time_ago_s") val discoveryTime: Long?,
                @Json(name = "connection_successful") val connectionResult: Boolean?,
                @Json(name = "sync_trigger") val syncTrigger: String,
                @Json(name = "connection_error") val connectionError: List<BleError>?
        )
    }

    /**
     * Built like ConnectRequest, but it carries sync metrics and at most one error.
     */
    data class SyncRequest(
            @Json(name = "mobile_id") val mobileId: String,
            @Json(name = "data") val data: Data
    ) {

        /**
         * representation is the number written to sensor_type, so TEMPERATURE is sent as 2.
         */
        enum class Sensor(val representation: Int) {

            ACCELEROMETER(1),
            TEMPERATURE(2)
        }

        companion object {

            /**
             * Times arrive as Long and are narrowed with toInt for the Int fields of
             * BleSyncMetrics, and null stays null. syncResult is required, unlike the nullable
             * connection result.
             */
            fun create(
                    sensorType: Sensor,
                    timeToSync: Long?,
                    timeToClear: Long?,
                    syncResult: Boolean,
                    syncError: BleError?,
                    systemVersion: String,
                    model: String,
                    machine: String,
                    deviceId: String,
                    firmware: String?,
                    syncedBytes: Int?,
                    mobileId: String,
                    identifier: String,
                    version: String
            ): SyncRequest {
                // BleSyncMetrics is filled by position with syncedBytes between the two times,
                // which follows that constructor rather than the parameter order of create. For
                // example, timeToSync 1200L and syncedBytes 4096 give time_to_sync_ms 1200 and
                // bytes_synced 4096.
                return SyncRequest(
                        mobileId = mobileId,
                        data = Data(
                                Application(
                                        Constants.getInstance().clientId,
                                        identifier,
                                        version
                                ),
                                BleSyncMetrics(
                                        sensorType.representation,
                                        timeToSync?.toInt(),
                                        syncedBytes,
                                        timeToClear?.toInt(),
                                        syncResult,
                                        syncError
                                ),
                                Mobile(
                                        mobileId,
                                        machine,
                                        model,
                                        SYSTEM_NAME,
                                        systemVersion
                                ),
                                Device(
                                        deviceId,
                                        firmware
                                )
                        )
                )
            }
        }

        /**
         * Has the same shape as the connect Data; only the ble_sync_metrics key and its type
         * differ.
         */
        data class Data(
                @Json(name = "application") val application: Application,
                @Json(name = "ble_sync_metrics") val syncMetrics: BleSyncMetrics,
                @Json(name = "mobile") val mobile: Mobile,
                @Json(name = "device") val device: Device
        )

        /**
         * sync_error holds one BleError or null, and the Nullable annotation marks this for
         * Android tooling alongside the Kotlin nullable type.
         */
        data class BleSyncMetrics(
                @Json(name = "sensor_type") val sensorType: Int,
                @Json(name = "time_to_sync_ms") val timeToSync: Int?,
                @Json(name = "bytes_synced") val syncedBytes: Int?,
                @Json(name = "time_to_clear_ms") val timeToClear: Int?,
                @Json(name = "sync_successful") val syncResult: Boolean,
                @Json(name = "sync_error") @android.support.annotation.Nullable val syncError: BleError?
        )
    }

    /**
     * firmware may be null, but the hardware id is always required.
     */
    data class Device(
            @Json(name = "device_hw_id") val deviceId: String,
            @Json(name = "device_fw") val firmware: String?
    )

    /**
     * Has a required name and an optional detail. It is used as a list in connection metrics and
     * as a single value in sync metrics.
     */
    data class BleError(
            @Json(name = "name") val errorName: String,
            @Json(name = "detail") val details: String?
    ) {

        /**
         * Declares no members, but gives BleError a Companion that extension functions can target.
         */
        companion object
    }

    companion object {

        /**
         * Although private to the interface's companion, it is reachable from the nested create
         * functions, which put it into every Mobile they build.
         */
        private const val SYSTEM_NAME = "android"
    }
}
