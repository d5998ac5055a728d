/*
 * Nested Moshi models for a screen-visit report. ActivityStats.create combines a device Mobile, an
 * Application and Arguments into one payload, and takes the screen name from Type. It copies the
 * top-level mobile id from the Mobile, so the two copies always match.
 */
package com.beltavio.android.network.requests.generic.post

import com.squareup.moshi.Json

interface ScreenVisitedRequests {

    enum class Type(val representation: String) {
        /**
         * The lowercase string, not the enum constant's name, is what create writes into
         * Screen.name.
         */
        ACTIVITY_STATS("activity_stats")
    }

    data class Mobile(
        @Json(name = "mobile_id")
        val mobileId: String,

        @Json(name = "machine")
        val machine: String,

        @Json(name = "model")
        val model: String,

        @Json(name = "system_name")
        val systemName: String,

        @Json(name = "system_version")
        val systemVersion: String
    )
    data class Application(
        @Json(name = "client_id")
        val clientId: String,

        @Json(name = "identifier")
        val identifier: String,

        @Json(name = "version")
        val version: String
    )
    data class Screen(
        @Json(name = "name")
        val name: String
    )

    /**
     * mobileId repeats data.mobile.mobileId, so build instances through create to keep the two
     * values equal.
     */
    data class ActivityStats(
        @Json(name = "mobile_id")
        val mobileId: String,

        @Json(name = "data")
        val data: Data
    ) {
        data class Data(
            @Json(name = "application")
            val application: Application,
            @Json(name = "mobile")
            val mobile: Mobile,
            @Json(name = "screen")
            val screen: Screen,
            @Json(name = "arguments")
            val arguments: Arguments
        )

        data class Arguments(
            @Json(name = "device_hw_id")
            val deviceHardwareId: String,

        )

        companion object {
            /**
             * Every payload built here reports the screen as "activity_stats", so callers supply
             * only the device, app and argument parts.
             */
            fun create(
                mobile: Mobile,
                application: Application,
                arguments: Arguments
            ) = ActivityStats(
                mobileId = mobile.mobileId,
                data = Data(
                    application = application,
                    mobile = mobile,
                    screen = Screen(name = Type.ACTIVITY_STATS.representation),
                    arguments = arguments,
                )
            )
        }
    }
}
