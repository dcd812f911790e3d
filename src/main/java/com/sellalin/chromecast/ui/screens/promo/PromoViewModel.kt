/*
 * Backs the promo screen: the yearly promo offer next to the regular yearly price, and its purchase.
 * Error toasts, links and closing once the user is premium work as on the premium screen.
 */
package com.sellalin.chromecast.ui.screens.promo

import androidx.activity.ComponentActivity
import androidx.lifecycle.LiveData
import com.sellalin.chromecast.common.util.ext.isOnline
import com.sellalin.chromecast.ui.screens.premium.PremiumViewModel
import com.sellalin.googlebilling.model.Product
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class PromoViewModel @Inject constructor() : PremiumViewModel() {

    val subscriptionsProductDetails: LiveData<List<Product>>
        get() = allProducts

    fun getPromoSubscriptionPrice(products: List<Product>): String =
        products.find { it.id == PROMO_SUBSCRIPTION_ID }?.price ?: "$0.00"

    fun onPurchaseSubscriptionClick(activity: ComponentActivity?) {
        if (activity != null && !activity.isOnline()) {
            postErrorMessage("No Internet Connection")
            return
        }
        launchSubscriptionBillingFlow(activity, PROMO_SUBSCRIPTION_ID)
    }

    private companion object {
        const val PROMO_SUBSCRIPTION_ID = "chromecast.remote.yearlypromo"
    }
}
