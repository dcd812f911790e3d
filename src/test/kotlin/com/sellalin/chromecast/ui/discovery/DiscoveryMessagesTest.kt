/*
 * Discovery's other paths: the message when the phone is offline, and when online with nothing
 * found; pull to refresh starts discovery over, so the list holds what is announced after it; a
 * TV the user disconnected stays so when it is found again.
 */
package com.sellalin.chromecast.ui.discovery

import androidx.compose.ui.test.hasScrollToIndexAction
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.swipeDown
import com.sellalin.chromecast.managers.androidTvDeviceManager.AndroidTvDeviceManager.ConnectionState
import com.sellalin.chromecast.ui.AppHarness
import lanteLin.LanteLin
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DiscoveryMessagesTest : AppHarness() {

    @Test
    fun offlineSaysNoInternet() {
        goOffline()
        launch()
        waitForText("No internet connection")
    }

    @Test
    fun onlineWithNothingFoundSaysNoDeviceAndPullToRefreshFindsTheTvAgain() {
        launch()
        waitForText("No device found")
        host.reportNsdServices(app)
        waitForText(host.tv.name)
        // The refresh forgets the services found; the TV announced after it is listed again.
        rule.onNode(hasScrollToIndexAction()).performTouchInput { swipeDown() }
        waitForText("No device found")
        host.reportNsdServices(app)
        waitForText(host.tv.name)
    }

    @Test
    fun aTvTheUserDisconnectedIsNotReconnectedWhenFoundAgain() {
        connectTv()
        // What Discovery's disconnect dialog calls.
        app.deviceManager.disconnectTvDevice()
        await { app.deviceManager.connectionState.value as? ConnectionState.Disconnected }
        assertFalse(LanteLin.isCommandConnected())
        host.reportNsdServices(app)
        val end = System.currentTimeMillis() + 2_000
        while (System.currentTimeMillis() < end) rule.waitForIdle()
        assertTrue(app.deviceManager.connectionState.value is ConnectionState.Disconnected)
    }
}
