/*
 * Builds the JSON body for starting a payment checkout. create takes the country, tracker, IP,
 * plan, voucher and extra services, adds a fixed skin, and Moshi writes each under its snake_case
 * key.
 */
package com.beltavio.android.network.requests.payment

import com.squareup.moshi.Json

data class PaymentCheckoutRequest(
    @Json(name = "home_country") val homeCountry: String,
    @Json(name = "tracker_id") val trackerId: String,
    @Json(name = "ip_address") val ipAddress: String?,
    @Json(name = "payment_plan") val paymentPlan: String,
    @Json(name = "voucher") val voucher: String?,
    @Json(name = "skin") val skin: String?,
    @Json(name = "additional_services") val additionalServices: List<String>?
) {

    companion object {
        @JvmStatic
        fun create(
            _homeCountry: String,
            _trackerId: String,
            _ipAddress: String,
            _paymentPlan: String,
            _voucher: String,
            _additionalServices: List<String>
        ): PaymentCheckoutRequest {
            // skin is always "mobile_native" here. The ip_address, voucher and additional_services
            // fields can be null only when the constructor is called directly, because create
            // accepts only non-null values for them.
            return PaymentCheckoutRequest(
                _homeCountry,
                _trackerId,
                _ipAddress,
                _paymentPlan,
                _voucher,
                "mobile_native",
                _additionalServices
            )
        }
    }
}
