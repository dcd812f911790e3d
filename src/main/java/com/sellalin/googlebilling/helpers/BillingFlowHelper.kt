/*
 * Starts the store's purchase screen for a product. A subscription is bought through its first
 * offer; an in-app product needs no offer.
 */
package com.sellalin.googlebilling.helpers

import android.app.Activity
import android.util.Log
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.ProductDetails

class BillingFlowHelper {
    private val TAG: String = javaClass.name

    /**
     * Only the first offer listed for the subscription is used. If there are no offer details, the
     * method logs an error and returns without opening the store.
     */
    fun launchSubscriptionBillingFlow(activity: Activity, productDetails: ProductDetails, billingClient: BillingClient?) {
        val offerToken = productDetails.subscriptionOfferDetails?.firstOrNull()?.offerToken
        if (offerToken == null) {
            Log.e(TAG, "launchSubscriptionBillingFlow: ${productDetails.productId} has no offer")
            return
        }
        // A subscription needs the offer token set here; the in-app path below builds the same
        // params without one.
        val params = BillingFlowParams.ProductDetailsParams.newBuilder()
            .setProductDetails(productDetails)
            .setOfferToken(offerToken)
            .build()
        launchBillingFlow(activity, params, billingClient)
    }

    /**
     * The argument order differs from launchSubscriptionBillingFlow: here productDetails comes
     * before activity.
     */
    fun launchInAppBillingFlow(productDetails: ProductDetails, activity: Activity, billingClient: BillingClient?) {
        val params = BillingFlowParams.ProductDetailsParams.newBuilder()
            .setProductDetails(productDetails)
            .build()
        launchBillingFlow(activity, params, billingClient)
    }

    /**
     * Both public paths end here with a one-item product list. With a null client nothing launches
     * and both logged values are null.
     */
    private fun launchBillingFlow(activity: Activity, params: BillingFlowParams.ProductDetailsParams, billingClient: BillingClient?) {
        val billingFlowParams = BillingFlowParams.newBuilder()
            .setProductDetailsParamsList(listOf(params))
            .build()
        val billingResult = billingClient?.launchBillingFlow(activity, billingFlowParams)
        // This logs only whether the store screen opened; the purchase result reaches the client's
        // purchases-updated listener, not this call.
        Log.d(TAG, "launchBillingFlow: Response Code: ${billingResult?.responseCode},   Debug Message: ${billingResult?.debugMessage}")
    }
}
