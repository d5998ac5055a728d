/*
 * Holds a payment reference and its purchase data string, which Moshi writes as JSON.
 */
package com.beltavio.android.network.requests.payment

import com.squareup.moshi.Json

data class PaymentMobileCompleteRequest(
    @Json(name = "reference") val reference: String,
    @Json(name = "purchase_data") val purchaseData: String
)
