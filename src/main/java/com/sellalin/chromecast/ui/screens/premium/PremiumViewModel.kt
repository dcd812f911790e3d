/*
 * Backs the premium purchase screen by keeping the chosen package type and exposing prices and
 * premium state from the shared GoogleBillingManager. A purchase tap goes through
 * onPurchasePackageClick, which checks connectivity and maps the type to a product id.
 * launchSubscriptionBillingFlow then looks up that product and hands it to the manager. Failures
 * are posted as Events on errorMessageState, and processErrorMessage shows them as toasts.
 */
package com.sellalin.chromecast.ui.screens.premium

import android.content.Context
import androidx.activity.ComponentActivity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.navigation.NavHostController
import com.sellalin.chromecast.common.util.ext.isOnline
import com.sellalin.chromecast.common.util.ext.launchViewModelScopeCoroutine
import com.sellalin.chromecast.common.util.ext.launchWebBrowserChooser
import com.sellalin.chromecast.common.util.ext.showToast
import com.sellalin.chromecast.ui.model.Event
import com.sellalin.chromecast.ui.screens.premium.model.PackageType
import com.sellalin.googlebilling.GoogleBillingManager
import com.sellalin.googlebilling.enums.PremiumState
import com.sellalin.googlebilling.model.Product
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers

@HiltViewModel
open class PremiumViewModel @Inject constructor() : ViewModel() {

    /**
     * Starts at Yearly, so a purchase tap before any selection buys the yearly plan.
     */
    val selectedPackageType: MutableLiveData<PackageType> = MutableLiveData(PackageType.Yearly)
    val errorMessageState: MutableLiveData<Event<String>> = MutableLiveData()

    /**
     * Both getters return the manager's own LiveData, so observing them here observes its shared
     * state.
     */
    val userPremiumState: MutableLiveData<PremiumState>
        get() = GoogleBillingManager.premiumState

    val allProducts: MutableLiveData<List<Product>>
        get() = GoogleBillingManager.products

    /**
     * Returns "$0.00" when the id is absent, for example while the product list is still empty.
     */
    fun getMonthlySubscriptionPrice(products: List<Product>): String =
        products.find { it.id == "chromecast.remote.monthly" }?.price ?: "$0.00"

    fun getYearlySubscriptionPrice(products: List<Product>): String =
        products.find { it.id == "chromecast.remote.yearly" }?.price ?: "$0.00"

    fun getLifetimeInAppPrice(products: List<Product>): String =
        products.find { it.id == "chromecast.remote.lifetime" }?.price ?: "$0.00"

    fun setSelectedPackageType(packageType: PackageType) {
        // postValue applies the value later on the main thread, so selectedPackageType.value read
        // right after may still hold the previous type.
        selectedPackageType.postValue(packageType)
    }

    fun onPurchasePackageClick(activity: ComponentActivity?) {
        // A null activity skips this check and is rejected later in launchSubscriptionBillingFlow.
        if (activity != null && !activity.isOnline()) {
            postErrorMessage("No Internet Connection")
            return
        }

        // A null selection falls to the else branch and posts an error instead of launching a
        // flow.
        when (selectedPackageType.value) {
            PackageType.Monthly -> {
                launchSubscriptionBillingFlow(activity, "chromecast.remote.monthly")
            }

            PackageType.Yearly -> {
                launchSubscriptionBillingFlow(activity, "chromecast.remote.yearly")
            }

            PackageType.Lifetime -> {
                launchSubscriptionBillingFlow(activity, "chromecast.remote.lifetime")
            }

            else -> postErrorMessage("Something went wrong")
        }
    }

    protected fun launchSubscriptionBillingFlow(activity: ComponentActivity?, key: String) {
        if (activity == null) {
            postErrorMessage("Something went wrong")
            return
        }

        // A key the manager returns no product for ends with an error rather than a billing flow.
        val product: Product = GoogleBillingManager.getProduct(key) ?: run {
            postErrorMessage("Something went wrong")
            return
        }

        GoogleBillingManager.launchBillingFlow(activity, product)
    }

    protected fun postErrorMessage(errorMessage: String) {
        errorMessageState.postValue(Event(errorMessage))
    }

    fun processPremiumState(isUserPremium: Boolean?, navController: NavHostController) {
        // Only true pops the screen; false and null leave it open.
        if (isUserPremium == true) {
            popStack(navController)
        }
    }

    fun popStack(navController: NavHostController) {
        launchViewModelScopeCoroutine(Dispatchers.Main) {
            navController.popBackStack()
        }
    }

    fun processErrorMessage(context: Context, errorMessage: String?) {
        // A null message is ignored, so no toast appears.
        launchViewModelScopeCoroutine(Dispatchers.Main) {
            errorMessage?.let { context.showToast(it) }
        }
    }

    fun launchWebBrowserChooser(context: Context, url: String) {
        launchViewModelScopeCoroutine(Dispatchers.Main) {
            context.launchWebBrowserChooser(url)
        }
    }
}
