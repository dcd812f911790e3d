/*
 * The Apps tab's messages where it shows no grid: offline, online with no TV connected, and a
 * connected TV that speaks only the first remote protocol.
 */
package com.sellalin.chromecast.ui.apps

import com.sellalin.chromecast.managers.androidTvDeviceManager.enums.ProtocolVersion
import com.sellalin.chromecast.ui.FreeUserHarness
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AppsMessagesTest : FreeUserHarness() {

    // With no TV connected, Discovery opens on launch; closing it leaves the home screen.
    private fun appsTabWithoutATvSays(message: String) {
        launch()
        waitForText("Connect to")
        back()
        openTab("Apps", message)
    }

    @Test
    fun offlineSaysNoInternet() = appsTabWithoutATvSays("No Internet Connection")

    @Test
    fun onlineWithoutATvSaysNoDevice() {
        goOnline()
        appsTabWithoutATvSays("No Device Connected")
    }

    @Test
    fun onlineWithAV1TvSaysAppsAreNotSupported() {
        goOnline()
        connectTv(ProtocolVersion.V1)
        launch()
        waitForText("Unlock All")
        back()
        openTab("Apps", "Apps are not supported")
    }
}
