/*
 * Moshi fills this class from the JSON keys update, firmware and version; the latter two are
 * nullable.
 */
package com.beltavio.android.network.responses.tracker

import com.squareup.moshi.Json

data class FirmwareUpdateResponse(
    @Json(name = "update")
    val isUpdate: Boolean,

    @Json(name = "firmware")
    val firmware: String?,

    @Json(name = "version")
    val version: String?,
)
