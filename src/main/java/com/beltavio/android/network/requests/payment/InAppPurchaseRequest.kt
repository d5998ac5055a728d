/*
 * Builds the JSON body that reports a store purchase. create fills in fixed id and store values
 * and nests the product id, purchase token and package name in a Receipt, which Moshi writes under
 * the snake_case keys.
 */
package com.beltavio.android.network.requests.payment

import com.squareup.moshi.Json

data class InAppPurchaseRequest(
    @Json(name = "id") val id: String,
    @Json(name = "store") val store: String,
    @Json(name = "item_id") val itemId: String?,
    @Json(name = "receipt") val receipt: Receipt
) {

    /**
     * The package name passed to create is stored in userId and written as purchase_packagename.
     */
    data class Receipt(
        @Json(name = "product_id") val productionId: String,
        @Json(name = "purchase_token") val purchaseToken: String,
        @Json(name = "purchase_packagename") val userId: String
    )

    companion object {
        private const val USER_ID = "me"
        private const val GOOGLE_PLAY_STORE = "PLAYSTORE"

        @JvmStatic
        fun create(
            _itemId: String, _productId: String, _purchaseToken: String, _purchasePackageName: String
        ): InAppPurchaseRequest {
            // Every request built here carries id "me" and store "PLAYSTORE".
            return InAppPurchaseRequest(
                USER_ID,
                GOOGLE_PLAY_STORE,
                _itemId,
                Receipt(
                    _productId, _purchaseToken, _purchasePackageName
                )
            )
        }
    }
}
