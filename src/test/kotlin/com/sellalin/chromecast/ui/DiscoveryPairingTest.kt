/*
 * Discovery lists the stand-in TV; tapping it and confirming leads to Pairing (the TV is not
 * paired yet), and the code the TV shows connects it.
 */
package com.sellalin.chromecast.ui

import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performImeAction
import androidx.compose.ui.test.performTextInput
import com.sellalin.chromecast.managers.androidTvDeviceManager.AndroidTvDeviceManager.ConnectionState
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DiscoveryPairingTest : AppHarness() {

    private fun tapTvAndConfirm() {
        launch()
        waitForText("Connect to")
        val tv = discoveredTv()
        waitForText(tv.name)
        val index = app.deviceManager.discoveredDevices.value!!.indexOf(tv)
        rule.onAllNodesWithText(tv.name)[index].performClick()
        rule.onNodeWithText("Connect").performClick()
        waitForText("Enter the code shown on your TV")
    }

    @Test
    fun tappingTheListedTvAndConfirmingLeadsToPairing() {
        tapTvAndConfirm()
        assertEquals(1, host.tv.pairingRequests.size)
    }

    @Test
    fun theCodeTheTvShowsConnectsIt() {
        tapTvAndConfirm()
        val code = await { host.tv.shownPairingCode }
        rule.onNode(hasSetTextAction()).performTextInput(code)
        rule.onNode(hasSetTextAction()).performImeAction()
        await { app.deviceManager.connectionState.value as? ConnectionState.Connected }
        waitForText("Remote")
        assertEquals(1, host.tv.pairedClients.size)
    }
}
