/*
 * Robolectric tests for the premium state kept by GoogleBillingManager, run with no Play Store
 * available. Before each test the manager is initialised with one subscription id and one in-app
 * id, and the main looper is drained so any work posted during init has run. One test shows that
 * the stored premium flag alone turns isPremium on. The other feeds a purchase straight into the
 * manager's purchases-updated listener, then checks both premiumState and isPremium.
 */
package com.sellalin.chromecast.billing

import android.content.Context
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.android.billingclient.api.BillingClient.BillingResponseCode
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.sellalin.googlebilling.GoogleBillingManager
import com.sellalin.googlebilling.enums.PremiumState
import com.sellalin.googlebilling.prefs.BillingPrefs
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class GoogleBillingManagerTest {

    private val context: Context = ApplicationProvider.getApplicationContext()

    @Before
    fun initBilling() {
        GoogleBillingManager.init(context, listOf("chromecast.remote.monthly"), listOf("chromecast.remote.lifetime"))
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun userIsUnpaidWithoutThePlayStoreAndPaidOnceTheFlagIsStored() {
        // There are no store purchases and no stored flag yet, so the user starts unpaid.
        assertFalse(GoogleBillingManager.isPremium())
        // The paid state, set here by the test only.
        BillingPrefs().apply { initPrefs(context) }.saveIsPremium(true)
        assertTrue(GoogleBillingManager.isPremium())
    }

    @Test
    fun purchaseFromTheStoreMakesTheUserPremium() {
        // The purchase uses the lifetime id that init registered and is already marked
        // acknowledged.
        val purchase = Purchase(
            """{"orderId":"GPA.1","productId":"chromecast.remote.lifetime","purchaseTime":1,""" +
                """"purchaseState":0,"purchaseToken":"token","acknowledged":true,"quantity":1}""",
            "signature"
        )
        // The listener the billing client reports purchases to.
        val listener = GoogleBillingManager::class.java.getDeclaredMethod("addPurchaseUpdateListener")
            .apply { isAccessible = true }.invoke(GoogleBillingManager) as PurchasesUpdatedListener
        // Calling the listener directly delivers the purchase the way the billing client would
        // report it.
        listener.onPurchasesUpdated(
            BillingResult.newBuilder().setResponseCode(BillingResponseCode.OK).build(), listOf(purchase)
        )
        // Idling runs any work the listener posted to the main looper before the state is read.
        shadowOf(Looper.getMainLooper()).idle()

        // The cast fails the test unless the state is Premium, and single() fails unless exactly
        // one product was recorded.
        val state = GoogleBillingManager.premiumState.value as PremiumState.Premium
        assertEquals("chromecast.remote.lifetime", state.products.single().id)
        assertTrue(GoogleBillingManager.isPremium())
    }
}
