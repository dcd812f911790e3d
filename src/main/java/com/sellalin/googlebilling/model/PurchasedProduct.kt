/*
 * A purchase the store reports for the user, with the store's Purchase it was read from.
 */
package com.sellalin.googlebilling.model

import com.android.billingclient.api.Purchase

data class PurchasedProduct(
    val id: String,
    val purchaseToken: String,
    val purchaseState: Int,
    val purchaseTime: Long,
    val isAcknowledged: Boolean,
    val isAutoRenewing: Boolean,
    val orderId: String,
    val quantity: Int,
    val purchase: Purchase
)
