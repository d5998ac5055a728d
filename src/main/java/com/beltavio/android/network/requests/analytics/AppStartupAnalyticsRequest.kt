/*
 * Moshi body for a startup report: an outer mobile_id plus a data object that nests application,
 * carrier, mobile and user sections. The @Json names set the snake_case keys, so renaming a Kotlin
 * property leaves the wire format unchanged.
 */
package com.beltavio.android.network.requests.analytics

import com.squareup.moshi.Json

data class AppStartupAnalyticsRequest(
    @Json(name = "mobile_id")val mobileId: String,
    @Json(name = "data")val data: Data
) {
    data class Data(
        @Json(name = "application")val application: Application,
        @Json(name = "carrier")val carrier:Carrier,
        @Json(name = "mobile")val mobile:Mobile,
        @Json(name = "user")val user:User
    )

    data class Application(
        @Json(name = "client_id")val clientId: String,
        @Json(name = "identifier")val identifier: String,
        @Json(name = "version")val version: String
    )

    /**
     * Both codes are Ints, so they go out as JSON numbers and any leading zeros are lost.
     */
    data class Carrier(
        @Json(name = "mcc")val mcc: Int,
        @Json(name = "mnc")val mnc: Int
    )

    data class Mobile(
        @Json(name = "mobile_id")val mobileId: String,
        @Json(name = "mac_address_hash")val macAddressHash: String,
        @Json(name = "machine")val machine: String,
        @Json(name = "model")val model: String,
        @Json(name = "system_name")val systemName: String = "android",
        @Json(name = "system_version")val systemVersion: String
    )

    data class User(
        @Json(name = "country")val country: String,
        @Json(name = "language")val language: String,
        @Json(name = "locale")val locale: String
    )
}
