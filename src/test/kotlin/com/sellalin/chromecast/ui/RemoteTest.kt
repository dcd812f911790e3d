/*
 * Remote keys: the power key reaches the connected TV stand-in; with no TV connected it opens
 * Discovery instead.
 */
package com.sellalin.chromecast.ui

import android.view.KeyEvent
import androidx.compose.ui.test.click
import androidx.compose.ui.test.onRoot
import androidx.compose.ui.test.percentOffset
import androidx.compose.ui.test.performTouchInput
import com.sellalin.googlebilling.prefs.BillingPrefs
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class RemoteTest : AppHarness() {

    // The power key sits at the right end of the remote's top row.
    private fun pressPower() = rule.onRoot().performTouchInput { click(percentOffset(0.855f, 0.056f)) }

    @Test
    fun powerKeyReachesTheConnectedTv() {
        // Paid, set here by the test, so no promo covers the remote.
        BillingPrefs().apply { initPrefs(app) }.saveIsPremium(true)
        connectTv()
        launch()
        waitForText("Connected")
        pressPower()
        await { host.tv.keys.takeIf { KeyEvent.KEYCODE_POWER in it } }
    }

    @Test
    fun powerKeyWithoutATvOpensDiscovery() {
        launchHome()
        pressPower()
        waitForText("Connect to")
    }
}
