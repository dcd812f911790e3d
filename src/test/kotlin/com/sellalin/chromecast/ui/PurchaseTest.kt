/*
 * Premium and Promo show their plans from the billing client and start a purchase; with no Play
 * Store the client has no products, so prices stay empty and a purchase answers with an error.
 */
package com.sellalin.chromecast.ui

import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class PurchaseTest : AppHarness() {

    private fun purchase(button: String): String {
        rule.onNodeWithText(button).performScrollTo().performClick()
        return await { ShadowToast.getTextOfLatestToast() }
    }

    @Test
    fun premiumShowsThePlansAndThePurchaseFindsNoStore() {
        launchHome()
        rule.onNodeWithText("Settings").performClick()
        waitForText("Upgrade to Pro")
        rule.onNodeWithText("Upgrade to Pro").performClick()
        waitForText("Start 3-Days Free Trial")
        listOf("MONTHLY", "YEARLY", "LIFETIME").forEach { rule.onNodeWithText(it, substring = true).assertExists() }
        assertEquals(3, rule.onAllNodesWithText("$0.00", substring = true).fetchSemanticsNodes().size)
        assertEquals("Something went wrong", purchase("Start 3-Days Free Trial"))
    }

    @Test
    fun promoShowsTheOfferAndThePurchaseFindsNoStore() {
        connectTv()
        launch()
        waitForText("Continue")
        rule.onNodeWithText("Unlock All").assertIsDisplayed()
        assertEquals("Something went wrong", purchase("Continue"))
    }
}
