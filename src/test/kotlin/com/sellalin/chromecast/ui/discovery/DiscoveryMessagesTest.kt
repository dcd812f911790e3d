/*
 * Discovery's other paths: the connected TV tapped and confirmed is disconnected, and stays so when
 * it is found again; the message when the phone is offline, and when online with nothing found;
 * pull to refresh starts discovery over, so the list holds what is announced after it.
 */
package com.sellalin.chromecast.ui.discovery

import android.os.Looper
import androidx.compose.ui.test.hasScrollToIndexAction
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.swipeDown
import com.sellalin.chromecast.managers.androidTvDeviceManager.AndroidTvDeviceManager.ConnectionState
import com.sellalin.chromecast.ui.AppHarness
import com.sellalin.googlebilling.prefs.BillingPrefs
import lanteLin.LanteLin
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class DiscoveryMessagesTest : AppHarness() {

    @Test
    fun tappingTheConnectedTvAndConfirmingDisconnectsIt() {
        // Paid, set here by the test, so no promo covers the remote.
        BillingPrefs().apply { initPrefs(app) }.saveIsPremium(true)
        connectTv()
        val tv = (app.deviceManager.connectionState.value as ConnectionState.Connected).tvDevice
        launch()
        waitForText("Connected")
        // The remote's device card opens Discovery.
        rule.onNodeWithText(tv.name).performClick()
        waitForText("Connect to")
        val index = app.deviceManager.discoveredDevices.value!!.indexOfFirst { it.id == tv.id }
        rule.waitUntil(10_000) { rule.onAllNodesWithText(tv.name).fetchSemanticsNodes().size > index }
        rule.onAllNodesWithText(tv.name)[index].performClick()
        rule.onNodeWithText("Disconnect").performClick()
        await { app.deviceManager.connectionState.value as? ConnectionState.Disconnected }
        assertFalse(LanteLin.isCommandConnected())
        // Found again on the network, the TV the user let go stays disconnected.
        host.reportNsdServices(app)
        repeat(20) { Thread.sleep(100); shadowOf(Looper.getMainLooper()).idle() }
        assertTrue(app.deviceManager.connectionState.value is ConnectionState.Disconnected)
    }

    @Test
    fun offlineSaysNoInternet() {
        launch()
        waitForText("No internet connection")
    }

    @Test
    fun onlineWithNothingFoundSaysNoDeviceAndPullToRefreshFindsTheTvAgain() {
        goOnline()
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
}
