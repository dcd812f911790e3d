/*
 * Settings: review, contact, terms, privacy, FAQ and share each start their intent.
 */
package com.sellalin.chromecast.ui

import android.content.Intent
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SettingsTest : AppHarness() {

    private fun startedBy(item: String): Intent {
        rule.onNodeWithText(item).performScrollTo().performClick()
        return await { shadowOf(app).nextStartedActivity }
    }

    // A chooser's intent is the one it offers.
    private fun Intent.offered(): Intent = getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java) ?: this

    @Test
    fun eachActionStartsItsIntent() {
        // Paid, set here by the test, so no promo offer covers the home screen.
        com.sellalin.googlebilling.prefs.BillingPrefs().apply { initPrefs(app) }.saveIsPremium(true)
        launchHome(freeUser = false)
        rule.onNodeWithText("Settings").performClick()
        waitForText("Write a review")

        assertEquals("market://details?id=com.sellalin.chromecast", startedBy("Write a review").dataString)
        assertEquals(Intent.ACTION_SENDTO, startedBy("Contact us").offered().action)
        assertEquals("https://apps-developer.example/apps/terms.html", startedBy("Terms of use").dataString)
        assertEquals("https://apps-developer.example/apps/privacy.html", startedBy("Privacy policy").dataString)
        assertEquals("https://apps-developer.example/apps/faqs.html", startedBy("FAQs").dataString)
        assertEquals(Intent.ACTION_SEND, startedBy("Share with friends & family").offered().action)
    }
}
