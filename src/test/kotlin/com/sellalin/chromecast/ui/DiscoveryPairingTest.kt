/*
 * Discovery lists the stand-in TV; tapping it and confirming leads to Pairing (the TV is not
 * paired yet); the code the TV shows connects it, and a wrong code says so. Tapping the
 * connected TV disconnects it.
 */
package com.sellalin.chromecast.ui

import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performImeAction
import androidx.compose.ui.test.performTextInput
import com.sellalin.chromecast.managers.androidTvDeviceManager.AndroidTvDeviceManager.ConnectionState
import com.sellalin.googlebilling.prefs.BillingPrefs
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class DiscoveryPairingTest : AppHarness() {

    private fun tapTvAndConfirm() {
        launch()
        waitForText("Connect to")
        val tv = discoveredTv()
        waitForText(tv.name)
        // Several discovered entries can share one name, so the node is picked at the device's
        // index in discoveredDevices. This assumes the screen lists the devices in that order.
        val index = app.deviceManager.discoveredDevices.value!!.indexOf(tv)
        rule.onAllNodesWithText(tv.name)[index].performClick()
        // This confirms the connect in the dialog that opens on tapping the TV.
        rule.onNodeWithText("Connect").performClick()
        waitForText("Enter the code shown on your TV")
    }

    @Test
    fun tappingTheListedTvAndConfirmingLeadsToPairing() {
        tapTvAndConfirm()
        // Exactly one pairing request reached the TV.
        assertEquals(1, host.tv.pairingRequests.size)
    }

    private fun enterCode(code: String) {
        // The code is typed into the screen's only editable field, and the IME action submits it.
        rule.onNode(hasSetTextAction()).performTextInput(code)
        rule.onNode(hasSetTextAction()).performImeAction()
    }

    @Test
    fun theCodeTheTvShowsConnectsIt() {
        tapTvAndConfirm()
        enterCode(await { host.tv.shownPairingCode })
        await { app.deviceManager.connectionState.value as? ConnectionState.Connected }
        waitForText("Remote")
        assertEquals(1, host.tv.pairedClients.size)
    }

    @Test
    fun tappingTheConnectedTvDisconnectsIt() {
        // Saving premium as true keeps the promo from opening over the remote on launch.
        BillingPrefs().apply { initPrefs(app) }.saveIsPremium(true)
        // The TV is connected through the manager before launch, so the app starts already
        // connected.
        connectTv()
        launch()
        // The TV card on the remote opens Discovery.
        waitForText("Connected")
        rule.onNodeWithText("Connected").performClick()
        val tv = (app.deviceManager.connectionState.value as ConnectionState.Connected).tvDevice
        waitForText("Connect to")
        waitForText(tv.name)
        // The entry is matched by id against the Connected device rather than by equality with it.
        val index = app.deviceManager.discoveredDevices.value!!.indexOfFirst { it.id == tv.id }
        rule.onAllNodesWithText(tv.name)[index].performClick()
        rule.onNodeWithText("Disconnect").performClick()
        await { app.deviceManager.connectionState.value as? ConnectionState.Disconnected }
    }

    @Test
    fun aWrongCodeSaysSo() {
        tapTvAndConfirm()
        val code = await { host.tv.shownPairingCode }
        // The code sent always differs from the one the TV shows.
        enterCode(if (code == "000000") "111111" else "000000")
        assertEquals(
            "The PIN code is invalid. Please verify the PIN on your TV.",
            await { ShadowToast.getTextOfLatestToast() }
        )
        // A refused code leaves the TV with no paired client.
        assertEquals(0, host.tv.pairedClients.size)
    }
}
