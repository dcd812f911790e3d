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

    @Test
    fun offlineSaysNoInternet() {
        goOffline()
        launchHome()
        openTab("Apps", "No Internet Connection")
    }

    @Test
    fun onlineWithoutATvSaysNoDevice() {
        launchHome()
        openTab("Apps", "No Device Connected")
    }

    @Test
    fun onlineWithAV1TvSaysAppsAreNotSupported() {
        connectTv(ProtocolVersion.V1)
        launch()
        waitForText("Unlock All")
        back()
        openTab("Apps", "Apps are not supported")
    }
}
