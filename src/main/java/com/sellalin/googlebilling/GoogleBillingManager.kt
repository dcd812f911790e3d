/*
 * Wraps a Play Billing client in a process-wide singleton that loads product details and the
 * user's purchases, then publishes them as LiveData. `init` stores the product keys, prepares the
 * prefs and connects the client. A successful setup triggers product-detail queries and purchase
 * queries for subscriptions and one-time products. Product details are cached per type and merged
 * into `products`. Purchases are cached per type after filtering, drive `premiumState` and the
 * saved premium flag, and are then passed on for acknowledgement. `launchBillingFlow` starts a
 * purchase, and its result comes back through the purchases-updated listener into the same
 * handlers.
 */
package com.sellalin.googlebilling

import android.app.Activity
import android.content.Context
import android.util.Log

import androidx.lifecycle.MutableLiveData

import com.sellalin.googlebilling.enums.PremiumState
import com.sellalin.googlebilling.enums.ProductType
import com.sellalin.googlebilling.helpers.AcknowledgePurchaseHelper
import com.sellalin.googlebilling.helpers.BillingFlowHelper
import com.sellalin.googlebilling.model.Product
import com.sellalin.googlebilling.model.PurchasedProduct
import com.sellalin.googlebilling.prefs.BillingPrefs
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClient.BillingResponseCode
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.PendingPurchasesParams
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryPurchasesParams

/**
 * All fields below are shared by every caller in the process, and the billing callbacks read and
 * replace them.
 */
object GoogleBillingManager {
    private val TAG: String = javaClass.name
    /**
     * Stays null until `init` runs. Every use goes through `?.`, so queries, acknowledgements and
     * billing flows called before `init` do nothing.
     */
    private var billingClient: BillingClient? = null
    /**
     * An optional outside listener. It receives each setup and disconnect callback after this
     * object has handled it.
     */
    private var billingClientStateListener: BillingClientStateListener? = null
    /**
     * These four caches stay null until their first OK response. Each response replaces a cache
     * whole rather than merging into it.
     */
    private var subscriptionProductDetails: List<ProductDetails>? = null
    private var inAppProductDetails: List<ProductDetails>? = null
    private var subscriptionPurchases: List<Purchase>? = null
    private var inAppPurchases: List<Purchase>? = null
    /**
     * The query builders and the purchase classifier read these key lists. They must be filled
     * before setup finishes for the first queries to ask for anything.
     */
    private val subscriptionKeys = ArrayList<String>()
    private val inAppKeys = ArrayList<String>()

    /**
     * Posted with `postValue` each time either details cache changes. It holds subscription
     * products first, then in-app products.
     */
    val products: MutableLiveData<List<Product>> = MutableLiveData()
    /**
     * Starts as `Free` and changes only after a purchase result has been handled.
     */
    val premiumState = MutableLiveData<PremiumState>(PremiumState.Free)

    private val billingPrefs = BillingPrefs()
    private val acknowledgePurchaseHelper = AcknowledgePurchaseHelper()
    private val billingFlowHelper = BillingFlowHelper()

    /**
     * Replaces both key lists before connecting. A call with only a context resolves to the
     * single-parameter overload, so keys set earlier are kept.
     */
    fun init(context: Context, subscriptionKeys: List<String> = emptyList(), inAppKeys: List<String> = emptyList()) {
        setSubscriptionKeys(subscriptionKeys)
        setInAppKeys(inAppKeys)
        return init(context)
    }

    /**
     * Initializes the prefs before the client connects, so `saveIsPremium` has storage ready when
     * the first purchase results arrive.
     */
    fun init(context: Context) {
        billingPrefs.initPrefs(context)
        initBillingClient(context)
    }

    /**
     * Every purchase update made through this client reaches `addPurchaseUpdateListener`. Pending
     * purchases are enabled only for one-time products.
     */
    private fun initBillingClient(context: Context) {
        // Establish connection to billing client
        billingClient = BillingClient
            .newBuilder(context)
            .setListener(
                addPurchaseUpdateListener()
            )
            .enablePendingPurchases(
                PendingPurchasesParams.newBuilder().enableOneTimeProducts().build()
            )
            .enableAutoServiceReconnection()
            .build()
        // The connection is asynchronous. No queries run here; they start from
        // `onBillingSetupFinished` once the result is OK.
        billingClient?.startConnection(
            addBillingClientStateListener()
        )
    }

    /**
     * This listener only sees callbacks that arrive after it is set. To observe the first setup
     * result, set it before `init`.
     */
    fun setBillingClientStateListener(billingClientStateListener: BillingClientStateListener) {
        this.billingClientStateListener = billingClientStateListener
    }

    /**
     * Copies the keys, so later changes to the caller's list do not affect the queries.
     */
    fun setSubscriptionKeys(keys: List<String>) {
        subscriptionKeys.clear()
        subscriptionKeys.addAll(keys)
    }

    fun setInAppKeys(keys: List<String>) {
        inAppKeys.clear()
        inAppKeys.addAll(keys)
    }

    // listen purchase updates callbacks
    private fun addPurchaseUpdateListener(): PurchasesUpdatedListener {
        // Handles results of billing flows launched through this client, and also purchase updates
        // the library reports on its own.
        return PurchasesUpdatedListener { billingResult: BillingResult, purchases: List<Purchase>? ->
            Log.d(TAG, "addPurchaseUpdateListener: Response Code: ${billingResult.responseCode},   Debug Message: ${billingResult.debugMessage}")

            when (billingResult.responseCode) {
                BillingResponseCode.OK -> {
                    Log.d(TAG, "addPurchaseUpdateListener: No. Of Purchases: ${purchases?.size ?: 0}")

                    // An OK result with no purchase list falls back to a full re-query of both
                    // product types.
                    if (purchases == null) {
                        // handle null purchases
                        queryPurchases()
                    } else {
                        // The flag is reassigned for every purchase, so after the loop it depends
                        // only on whether the last purchase contains an in-app key. For example,
                        // [in-app, subscription] gives false.
                        var isInAppPurchases = false
                        purchases.forEach { purchase ->
                            for (inAppId in inAppKeys) {
                                isInAppPurchases = purchase.products.contains(inAppId)
                                if (isInAppPurchases) break
                            }
                        }
                        // The whole batch goes to one handler and replaces that type's cache.
                        // Purchases of the other type stay in the other cache.
                        if (isInAppPurchases) {
                            handleInAppPurchases(purchases)
                        } else {
                            handleSubscriptionPurchases(purchases)
                        }
                    }
                }

                // This response, like `ITEM_ALREADY_OWNED` and `DEVELOPER_ERROR`, is only logged.
                // Any response code not listed here is ignored without a log beyond the first
                // line.
                BillingResponseCode.USER_CANCELED -> {
                    Log.i(TAG, "addPurchaseUpdateListener: User canceled the purchase")
                }

                BillingResponseCode.ITEM_ALREADY_OWNED -> {
                    Log.i(TAG, "addPurchaseUpdateListener: The user already owns this item")
                }

                BillingResponseCode.DEVELOPER_ERROR -> {
                    Log.e(
                        TAG,
                        "addPurchaseUpdateListener: Developer error means that Google Play " +
                                "does not recognize the configuration. If you are just getting started, " +
                                "make sure you have configured the application correctly in the " +
                                "Google Play Console. The product ID must match and the APK you " +
                                "are using must be signed with release keys."
                    )
                }
            }
        }
    }

    // handle initial connection to googlePlayBilling
    private fun addBillingClientStateListener(): BillingClientStateListener {
        return object : BillingClientStateListener {
            /**
             * The outside listener is told on every result, OK or not. When the result is OK, it
             * is called after both query pairs have been started.
             */
            override fun onBillingSetupFinished(billingResult: BillingResult) {
                Log.d(TAG, "BillingClientStateListener" + "   onBillingSetupFinished: $billingResult")

                if (billingResult.responseCode == BillingResponseCode.OK) {
                    // Get User purchased items list and product details
                    queryProductDetails()
                    queryPurchases()
                }
                billingClientStateListener?.onBillingSetupFinished(billingResult)
            }

            /**
             * Only forwards the disconnect. Reconnection is left to
             * `enableAutoServiceReconnection` on the builder.
             */
            override fun onBillingServiceDisconnected() {
                Log.d(TAG, "BillingClientStateListener" + "   onBillingServiceDisconnected:")
                billingClientStateListener?.onBillingServiceDisconnected()
            }
        }
    }
    /* END - Handle billing client status changes and purchases updates */


    /* START - Get product details */
    fun queryProductDetails() {
        // The two queries are independent and asynchronous. Each response calls `updateProducts`,
        // so `products` can be posted once with only one type before the second type arrives.
        querySubscriptionsProductDetails()
        queryInAppProductDetails()
    }

    private fun querySubscriptionsProductDetails() {
        Log.d(TAG, "querySubscriptionsProductDetails")
        val params = QueryProductDetailsParams.newBuilder()
        val productList = ArrayList<QueryProductDetailsParams.Product>()
        // Builds one query entry per subscription key. With no keys, the product list is empty.
        subscriptionKeys.forEach {
            val product = QueryProductDetailsParams.Product.newBuilder()
                .setProductId(it)
                .setProductType(BillingClient.ProductType.SUBS)
                .build()
            productList.add(product)
        }
        params.setProductList(productList)

        Log.d(TAG, "querySubscriptionsProductDetailsAsync")
        // The callback passes only the details list on. Any unfetched-product information in
        // `productResult` is not used.
        billingClient?.queryProductDetailsAsync(params.build()) { billingResult, productResult ->
            val productDetailsList = productResult.productDetailsList
            onSubscriptionsProductDetailsResponse(billingResult, productDetailsList)
        }
    }

    private fun onSubscriptionsProductDetailsResponse(billingResult: BillingResult, productDetailsList: List<ProductDetails>) {
        Log.d(TAG, "onSubscriptionsProductDetailsResponse: Response Code: ${billingResult.responseCode},   Debug Message: ${billingResult.debugMessage}")

        // A response other than OK leaves the previous cache and `products` unchanged.
        if (billingResult.responseCode == BillingResponseCode.OK) {
            Log.d(TAG, "onSubscriptionsProductDetailsResponse: Expected ${subscriptionKeys.size}, Found ${productDetailsList.size} ProductDetails. ")
            updateSubscriptionsProductDetail(productDetailsList)
            productDetailsList.forEach { productDetails ->
                log(productDetails)
            }
        }
    }

    /**
     * The price is the highest-priced pricing phase across all of the product's subscription
     * offers.
     */
    private fun toSubscriptionProduct(productDetails: ProductDetails): Product {
        return Product(
            productDetails.productId,
            productDetails.name,
            productDetails.title,
            productDetails.description,
            getProductType(productDetails),
            getSubscriptionsOfferPrice(productDetails),
            productDetails
        )
    }

    /**
     * Logs only the first pricing phase of the first offer. When there are no offers, the price
     * shows as null.
     */
    private fun log(productDetails: ProductDetails) {
        val id = productDetails.productId
        val type = productDetails.productType
        val price =
            productDetails.subscriptionOfferDetails?.firstOrNull()?.pricingPhases?.pricingPhaseList?.firstOrNull()?.formattedPrice
        Log.d(TAG, "onSubscriptionsProductDetailsResponse: ProductId: $id   ProductType: $type    Price: $price")
    }

    private fun queryInAppProductDetails() {
        Log.d(TAG, "queryInAppProductDetails")
        val params = QueryProductDetailsParams.newBuilder()
        val productList = ArrayList<QueryProductDetailsParams.Product>()
        inAppKeys.forEach {
            val product = QueryProductDetailsParams.Product.newBuilder()
                .setProductId(it)
                .setProductType(BillingClient.ProductType.INAPP)
                .build()
            productList.add(product)
        }
        params.setProductList(productList)

        Log.d(TAG, "queryInAppProductDetailsAsync")
        billingClient?.queryProductDetailsAsync(params.build()) { billingResult, productResult ->
            val productDetailsList = productResult.productDetailsList
            onInAppProductDetailsResponse(billingResult, productDetailsList)
        }
    }

    private fun onInAppProductDetailsResponse(billingResult: BillingResult, productDetailsList: List<ProductDetails>) {
        Log.d(TAG, "onInAppProductDetailsResponse: Response Code: ${billingResult.responseCode},   Debug Message: ${billingResult.debugMessage}")

        if (billingResult.responseCode == BillingResponseCode.OK) {
            Log.d(TAG, "onInAppProductDetailsResponse: Expected ${inAppKeys.size}, Found ${productDetailsList.size} ProductDetails. ")
            updateInAppProductDetail(productDetailsList)

            productDetailsList.forEach { productDetails ->
                logInAppProduct(productDetails)
            }
        }
    }

    private fun logInAppProduct(productDetails: ProductDetails) {
        val id = productDetails.productId
        val type = productDetails.productType
        val price = productDetails.oneTimePurchaseOfferDetails?.formattedPrice
        Log.d(TAG, "onInAppProductDetailsResponse: ProductId: $id   ProductType: $type    Price: $price")
    }

    /**
     * Replacing this cache rebuilds the full merged product list, using whatever subscription
     * details are already cached.
     */
    private fun updateInAppProductDetail(productDetailsList: List<ProductDetails>) {
        inAppProductDetails = productDetailsList
        updateProducts()
    }

    private fun updateSubscriptionsProductDetail(productDetailsList: List<ProductDetails>) {
        subscriptionProductDetails = productDetailsList
        updateProducts()
    }

    /**
     * A cache that is still null counts as empty. For example, 2 subscription details and no
     * in-app details yet post a list of 2 products.
     */
    private fun updateProducts() {
        val subscriptionProducts = subscriptionProductDetails?.map { toSubscriptionProduct(it) } ?: emptyList()
        val inAppProducts = inAppProductDetails?.map { toInAppProduct(it) } ?: emptyList()
        val product = subscriptionProducts + inAppProducts
        products.postValue(product)
    }

    private fun toInAppProduct(productDetails: ProductDetails): Product {
        return Product(
            productDetails.productId,
            productDetails.name,
            productDetails.title,
            productDetails.description,
            getProductType(productDetails),
            getInAppOfferPrice(productDetails),
            productDetails
        )
    }

    /**
     * Any product type other than INAPP maps to `Subscription`.
     */
    private fun getProductType(productDetails: ProductDetails): ProductType {
        return when (productDetails.productType) {
            BillingClient.ProductType.INAPP -> ProductType.InApp
            else -> ProductType.Subscription
        }
    }

    fun queryPurchases() {
        querySubscriptionsPurchases()
        queryInAppPurchases()
    }

    private fun querySubscriptionsPurchases() {
        // If `billingClient` is null, `null == false` is false, so the check passes and the `?.`
        // call below does nothing.
        if (billingClient?.isReady == false) {
            Log.d(TAG, "queryProductDetails: BillingClient is not ready")
            return
        }

        billingClient?.queryPurchasesAsync(
            QueryPurchasesParams.newBuilder()
                .setProductType(BillingClient.ProductType.SUBS)
                .build()
        ) { billingResult, purchases ->
            Log.d(TAG, "querySubscriptionsPurchases: Response Code: ${billingResult.responseCode},   Debug Message: ${billingResult.debugMessage}")

            // On any response other than OK, the cached subscription purchases and `premiumState`
            // stay as they were.
            if (billingResult.responseCode == BillingResponseCode.OK) {
                handleSubscriptionPurchases(purchases)
            }
        }
    }

    private fun queryInAppPurchases() {
        if (billingClient?.isReady == false) {
            Log.e(TAG, "queryInAppPurchases: BillingClient is not ready")
            return
        }

        billingClient?.queryPurchasesAsync(
            QueryPurchasesParams.newBuilder()
                .setProductType(BillingClient.ProductType.INAPP)
                .build()
        ) { billingResult, purchases ->
            Log.d(TAG, "queryInAppPurchases: Response Code: ${billingResult.responseCode},   Debug Message: ${billingResult.debugMessage}")

            if (billingResult.responseCode == BillingResponseCode.OK) {
                handleInAppPurchases(purchases)
            }
        }
    }

    /**
     * Only PURCHASED entries are cached. The unfiltered list, including pending ones, goes to the
     * acknowledgement helper.
     */
    private fun handleSubscriptionPurchases(purchases: List<Purchase>) {
        // filter out invalid purchases
        subscriptionPurchases = filterValidPurchases(purchases)
        updatePremiumState()
        acknowledgePurchases(purchases)
    }

    private fun handleInAppPurchases(purchases: List<Purchase>) {
        // filter out invalid purchases
        inAppPurchases = filterValidPurchases(purchases)
        updatePremiumState()
        acknowledgePurchases(purchases)
    }

    /**
     * The user is premium if either cache holds at least one valid purchase. For example, in-app
     * [] and subscriptions [one PURCHASED] post `Premium` with that single purchase. The flag is
     * saved before the state is posted.
     */
    private fun updatePremiumState() {
        val isPremium = inAppPurchases.isNullOrEmpty().not() || subscriptionPurchases.isNullOrEmpty().not()
        billingPrefs.saveIsPremium(isPremium)
        if (isPremium) {
            val products = getPurchaseProducts()
            premiumState.postValue(PremiumState.Premium(products))
        } else {
            premiumState.postValue(PremiumState.Free)
        }
    }

    private fun mapToPurchaseProducts(purchases: List<Purchase>): List<PurchasedProduct> {
        return purchases.map { purchase ->
            purchase.toPurchaseProduct()
        }
    }

    /**
     * Built from the caches on each call, with in-app purchases first, then subscriptions.
     */
    private fun getPurchaseProducts(): List<PurchasedProduct> {
        return (inAppPurchases.orEmpty() + subscriptionPurchases.orEmpty())
            .let { mapToPurchaseProducts(it) }
    }

    /**
     * A null input gives an empty list rather than null.
     */
    private fun filterValidPurchases(purchases: List<Purchase>?): List<Purchase> {
        return purchases
            ?.filter { purchase -> purchase.purchaseState == Purchase.PurchaseState.PURCHASED }
            ?.toMutableList() ?: ArrayList()
    }

    /**
     * Only the first product id of a purchase is kept, or "" if it has none. A multi-product
     * purchase can be found only by that first id.
     */
    private fun Purchase.toPurchaseProduct(): PurchasedProduct {
        return PurchasedProduct(
            products.firstOrNull() ?: "",
            purchaseToken,
            purchaseState,
            purchaseTime,
            isAcknowledged,
            isAutoRenewing,
            orderId ?: "",
            quantity,
            this
        )
    }

    private fun acknowledgePurchases(purchases: List<Purchase>) {
        acknowledgePurchaseHelper.acknowledgePurchases(purchases, billingClient)
    }

    /**
     * Only starts the flow. The outcome arrives later through the purchases-updated listener.
     */
    fun launchBillingFlow(activity: Activity, product: Product) {
        when (product.type) {
            ProductType.Subscription -> launchSubscriptionBillingFlow(activity, product)
            ProductType.InApp -> launchInAppBillingFlow(activity, product)
        }
    }

    private fun launchSubscriptionBillingFlow(activity: Activity, product: Product) {
        billingFlowHelper.launchSubscriptionBillingFlow(activity, product.productDetails, billingClient)
    }

    private fun launchInAppBillingFlow(activity: Activity, product: Product) {
        billingFlowHelper.launchInAppBillingFlow(product.productDetails, activity, billingClient)
    }

    // Returns price of the plan that has the biggest price
    private fun getSubscriptionsOfferPrice(productDetail: ProductDetails?): String {
        var maxPrice = Long.MIN_VALUE
        var maxPriceText = ""
        productDetail?.subscriptionOfferDetails?.let { offerDetails ->
            offerDetails.forEach { offer ->
                offer.pricingPhases.pricingPhaseList.forEach { pricingPhase ->
                    if (pricingPhase.priceAmountMicros > maxPrice) {
                        maxPrice = pricingPhase.priceAmountMicros
                        maxPriceText = pricingPhase.formattedPrice
                    }
                }
            }
        }
        // The empty-text check also catches a highest phase whose formatted text is empty.
        return if (maxPriceText.isEmpty()) "$0.00" else maxPriceText.removeTrailingZerosFromPrice()
    }

    /**
     * Returns the fallback when the product has no one-time offer.
     */
    private fun getInAppOfferPrice(productDetail: ProductDetails?): String {
        return productDetail?.oneTimePurchaseOfferDetails?.formattedPrice?.removeTrailingZerosFromPrice() ?: "$0.00"
    }

    /**
     * Every ".00" in the string is removed, so "$5.00" becomes "$5" and "$12.50" is unchanged.
     */
    private fun String.removeTrailingZerosFromPrice(): String {
        return if (this.contains(".00")) replace(".00", "") else this
    }

    /**
     * Reads the latest value already set on the LiveData. Before the first post it is null, so
     * this returns false.
     */
    fun isProductExist(productId: String): Boolean {
        return products.value?.any { it.id == productId } ?: false
    }

    fun getProduct(productId: String): Product? {
        return products.value?.find { it.id == productId }
    }

    /**
     * Checks the purchase caches, not the LiveData, and matches only each purchase's first product
     * id.
     */
    fun isPurchasedProductExist(productId: String): Boolean {
        return getPurchaseProducts().any { it.id == productId }
    }

    fun getPurchasedProduct(productId: String): PurchasedProduct? {
        return getPurchaseProducts().find { it.id == productId }
    }

    /**
     * Returns the saved flag, which can be left over from an earlier session. It can differ from
     * `premiumState` until the purchase queries complete.
     */
    fun isPremium(): Boolean {
        return billingPrefs.isPremium()
    }
}
