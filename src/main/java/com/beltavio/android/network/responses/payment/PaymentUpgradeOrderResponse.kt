/*
 * Holds the result of an upgrade order as a plain list of subscription strings.
 */
package com.beltavio.android.network.responses.payment

data class PaymentUpgradeOrderResponse(
    val subscriptions: List<String>
)
