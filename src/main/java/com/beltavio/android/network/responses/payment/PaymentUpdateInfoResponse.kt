/*
 * Parses upgrade options from JSON; each option and its nested price details are Parcelable,
 * though the outer wrapper is not.
 */
package com.beltavio.android.network.responses.payment

import android.annotation.SuppressLint
import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.android.parcel.Parcelize

data class PaymentUpdateInfoResponse(
    @Json(name = "upgrade_options") val upgradeOptions: List<UpgradeOption>
) {

    /**
     * Parcelize writes the Parcel code and the suppression silences lint's CREATOR warning;
     * upgradeInfo and redirectUrl may be null.
     */
    @SuppressLint("ParcelCreator")
    @Parcelize
    data class UpgradeOption(
        @Json(name = "upgrade_type") val upgradeType: String,
        @Json(name = "upgrade_info") val upgradeInfo: UpgradeInfo?,
        @Json(name = "redirect_url") val redirectUrl: String?
    ) : Parcelable {

        /**
         * Pairs old and new values; prices, day counts and validToNew are non-null numbers, while
         * the text fields may be null.
         */
        @SuppressLint("ParcelCreator")
        @Parcelize
        data class UpgradeInfo(
            @Json(name = "price_old") val priceOld: Float,
            @Json(name = "price_new") val priceNew: Float,
            @Json(name = "currency") val currency: String?,
            @Json(name = "interval_days_old") val intervalDaysOld: Int,
            @Json(name = "interval_days_new") val intervalDaysNew: Int,
            @Json(name = "type_old") val typeOld: String?,
            @Json(name = "type_new") val typeNew: String?,
            @Json(name = "valid_to_new") val validToNew: Double,
            @Json(name = "interval_old") val intervalOld: String?,
            @Json(name = "interval_new") val intervalNew: String?
        ) : Parcelable
    }
}
