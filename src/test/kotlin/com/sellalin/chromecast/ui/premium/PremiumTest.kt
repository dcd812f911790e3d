/*
 * Premium and Promo show the plans as the billing client gives them (no product details without
 * the Play Store, so no prices), and a purchase, with the phone online, finds no product to buy:
 * the screen says so and the user stays unpaid.
 */
package com.sellalin.chromecast.ui.premium

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import com.sellalin.chromecast.ui.FreeUserHarness
import com.sellalin.googlebilling.GoogleBillingManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.ShadowToast

/**
 * Both tests bring up a plan screen, check that prices read $0.00, and hand the purchase button's
 * label to purchaseFindsNoStore, which taps it, waits for a toast and checks that nothing changed.
 * The online hook runs before each test, ahead of any launch.
 */
@RunWith(RobolectricTestRunner::class)
class PremiumTest : FreeUserHarness() {

    @Before
    fun online() {
        // Binds a capabilities object holding only NET_CAPABILITY_INTERNET to the shadow's active
        // network, so code that reads the active network's capabilities finds internet.
        val connectivity = app.getSystemService(ConnectivityManager::class.java)!!
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
    }

    private fun purchaseFindsNoStore(button: String) {
        rule.onNodeWithText(button).performScrollTo().performClick()
        // Each poll first runs the main looper's pending tasks, then stops once any toast has been
        // recorded; it gives up after 10 seconds.
        rule.waitUntil(10_000) { shadowOf(Looper.getMainLooper()).idle(); ShadowToast.getTextOfLatestToast() != null }
        assertEquals("Something went wrong", ShadowToast.getTextOfLatestToast())
        // The failed purchase must leave isPremium false and the screen open, with its button
        // still present.
        assertFalse(GoogleBillingManager.isPremium())
        rule.onNodeWithText(button).assertExists()
    }

    @Test
    fun promoOnLaunchShowsTheOfferAndItsPurchaseFindsNoStore() {
        connectTv()
        launch()
        waitForText("Unlock All")
        rule.onNodeWithText("$0.00/year").assertExists()
        purchaseFindsNoStore("Continue")
    }

    @Test
    fun premiumShowsThePlansAndTheirPurchaseFindsNoStore() {
        homeWithTvAndPromoClosed()
        openTab("Settings", "Upgrade to Pro")
        rule.onNodeWithText("Upgrade to Pro").performClick()
        waitForText("CHOOSE A PLAN")
        // Name and price must sit on one node, so a plan name beside another plan's price does not
        // pass.
        listOf("MONTHLY", "YEARLY", "LIFETIME").forEach { rule.onNode(hasText(it) and hasText("$0.00")).assertExists() }
        purchaseFindsNoStore("Start 3-Days Free Trial")
    }
}
