/*
 * Apps tab: with a connected TV, a paid user's tap on an app launches it on the TV; an unpaid
 * user's tap opens Premium.
 */
package com.sellalin.chromecast.ui

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.test.click
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTouchInput
import com.sellalin.googlebilling.prefs.BillingPrefs
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AppsTest : AppHarness() {

    // The app's icon card sits right above its name.
    private fun tapApp(name: String) {
        rule.onNodeWithText("Apps").performClick()
        waitForText(name)
        rule.onNodeWithText(name).performTouchInput { click(Offset(centerX, -height.toFloat())) }
    }

    @Test
    fun paidUserLaunchesAnAppOnTheTv() {
        BillingPrefs().apply { initPrefs(app) }.saveIsPremium(true)
        connectTv()
        launch()
        waitForText("Connected")
        tapApp("Youtube")
        await { host.tv.appLinks.firstOrNull() }
    }

    @Test
    fun unpaidUserGetsThePremiumScreen() {
        connectTv()
        launch()
        // The promo offer opens on launch for a free user with a TV; closing it returns home.
        waitForText("Continue")
        back()
        tapApp("Youtube")
        waitForText("Start 3-Days Free Trial")
    }
}
