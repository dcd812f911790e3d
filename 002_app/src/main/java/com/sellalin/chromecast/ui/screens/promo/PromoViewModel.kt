/*
 * Backs the promo screen: the yearly promo offer next to the regular yearly price, its purchase
 * through GoogleBillingManager, error toasts and closing once the user is premium.
 */
package com.sellalin.chromecast.ui.screens.promo

import android.content.Context
import androidx.activity.ComponentActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.navigation.NavHostController
import com.sellalin.chromecast.common.util.ext.isOnline
import com.sellalin.chromecast.common.util.ext.launchViewModelScopeCoroutine
import com.sellalin.chromecast.common.util.ext.launchWebBrowserChooser
import com.sellalin.chromecast.common.util.ext.showToast
import com.sellalin.chromecast.ui.model.Event
import com.sellalin.googlebilling.GoogleBillingManager
import com.sellalin.googlebilling.enums.PremiumState
import com.sellalin.googlebilling.model.Product
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers

@HiltViewModel
class PromoViewModel @Inject constructor() : ViewModel() {

    val errorMessageState: MutableLiveData<Event<String>> = MutableLiveData()

    val userPremiumState: LiveData<PremiumState>
        get() = GoogleBillingManager.premiumState

    val subscriptionsProductDetails: LiveData<List<Product>>
        get() = GoogleBillingManager.products

    fun getPromoSubscriptionPrice(products: List<Product>): String =
        products.find { it.id == PROMO_SUBSCRIPTION_ID }?.price ?: "$0.00"

    fun getYearlySubscriptionPrice(products: List<Product>): String =
        products.find { it.id == "chromecast.remote.yearly" }?.price ?: "$0.00"

    fun onPurchaseSubscriptionClick(activity: ComponentActivity?) {
        if (activity == null) {
            postErrorMessage("Something went wrong")
            return
        }
        if (!activity.isOnline()) {
            postErrorMessage("No Internet Connection")
            return
        }
        val product = GoogleBillingManager.getProduct(PROMO_SUBSCRIPTION_ID) ?: run {
            postErrorMessage("Something went wrong")
            return
        }
        GoogleBillingManager.launchBillingFlow(activity, product)
    }

    private fun postErrorMessage(errorMessage: String) {
        errorMessageState.postValue(Event(errorMessage))
    }

    fun processPremiumState(isPremium: Boolean, navController: NavHostController) {
        if (isPremium) {
            launchViewModelScopeCoroutine(Dispatchers.Main) { navController.popBackStack() }
        }
    }

    fun processErrorMessage(context: Context, errorMessage: String?) {
        launchViewModelScopeCoroutine(Dispatchers.Main) {
            errorMessage?.let { context.showToast(it) }
        }
    }

    fun launchWebBrowserChooser(context: Context, url: String) {
        launchViewModelScopeCoroutine(Dispatchers.Main) {
            context.launchWebBrowserChooser(url)
        }
    }

    private companion object {
        const val PROMO_SUBSCRIPTION_ID = "chromecast.remote.yearlypromo"
    }
}
