/*
 * Acknowledges completed purchases the store has not yet seen acknowledged, so it does not refund
 * them.
 */
package com.sellalin.googlebilling.helpers

import android.util.Log
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.Purchase

class AcknowledgePurchaseHelper {
    private val TAG: String = javaClass.name

    /**
     * Pending purchases and those the given objects already report as acknowledged are skipped.
     * Each remaining purchase gets its own request, built from its token.
     */
    fun acknowledgePurchases(purchases: List<Purchase>, billingClient: BillingClient?) {
        purchases
            .filter { it.purchaseState == Purchase.PurchaseState.PURCHASED && !it.isAcknowledged }
            .forEach { purchase ->
                val params = AcknowledgePurchaseParams.newBuilder()
                    .setPurchaseToken(purchase.purchaseToken)
                    .build()
                // With a null client nothing is sent and nothing is logged. The result only
                // reaches the log, so a failed acknowledgement is not retried here.
                billingClient?.acknowledgePurchase(params) { billingResult ->
                    Log.d(TAG, "acknowledgePurchases: ${purchase.products} Response Code: ${billingResult.responseCode}")
                }
            }
    }
}
