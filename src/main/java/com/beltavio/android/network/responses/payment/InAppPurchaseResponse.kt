/*
 * Holds a purchase id plus flags mapped from JSON validated and fraud.
 */
package com.beltavio.android.network.responses.payment

import com.squareup.moshi.Json

data class InAppPurchaseResponse(
    @Json(name = "purchase_id") val purchaseId: String,
    @Json(name = "validated") val isValid: Boolean,
    @Json(name = "fraud") val isFraud: Boolean
)
