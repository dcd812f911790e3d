/*
 * What the UI tests share: the settings server and the TV stand-in around each test, the app's
 * MainActivity started through Robolectric, and waits that let the app's real-time timers run.
 */
package com.sellalin.chromecast.ui

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.ComposeTimeoutException
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.ComposeTestRule
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.sellalin.chromecast.application.ChromecastApplication
import com.sellalin.chromecast.managers.androidTvDeviceManager.AndroidTvDeviceManager.ConnectionState
import com.sellalin.chromecast.managers.androidTvDeviceManager.enums.ProtocolVersion
import com.sellalin.chromecast.managers.androidTvDeviceManager.model.TvDevice
import org.junit.After
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Rule
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowNetworkCapabilities
import settingsserver.SettingsServer
import tvstandin.TvHost

@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
abstract class AppHarness {

    @get:Rule
    val rule: ComposeTestRule = createEmptyComposeRule()

    protected val app: ChromecastApplication = ApplicationProvider.getApplicationContext()
    protected lateinit var host: TvHost
    private lateinit var settingsServer: SettingsServer
    protected lateinit var scenario: ActivityScenario<MainActivity>

    // The premium trial limit the settings server hands out.
    protected open val trialLimit = 10

    @Before
    fun startStandIns() {
        // The phone is online: its active network reaches the internet.
        val connectivity = app.getSystemService(ConnectivityManager::class.java)!!
        shadowOf(connectivity).setNetworkCapabilities(
            connectivity.activeNetwork,
            ShadowNetworkCapabilities.newInstance().also {
                shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            }
        )
        settingsServer = SettingsServer(mapOf("p.f.f.f.r.l" to trialLimit.toString())).start()
        System.setProperty("plib.settings.url", settingsServer.url)
        host = TvHost.start()
    }

    @After
    fun stopStandIns() {
        if (::scenario.isInitialized) scenario.close()
        host.close()
        settingsServer.stop()
        System.clearProperty("plib.settings.url")
    }

    protected fun launch() {
        scenario = ActivityScenario.launch(MainActivity::class.java)
    }

    // Starts the app with no TV and closes what opens over the home screen: Discovery, and the
    // promo offer for a free user.
    protected fun launchHome(freeUser: Boolean = true) {
        launch()
        waitForText("Connect to")
        back()
        if (freeUser) {
            waitForText("Continue")
            back()
        }
        waitForText("Disconnected")
    }

    protected fun back() = scenario.onActivity { it.onBackPressedDispatcher.onBackPressed() }

    protected fun waitForText(text: String, timeoutMillis: Long = 10_000) = try {
        rule.waitUntil(timeoutMillis) { rule.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty() }
    } catch (e: ComposeTimeoutException) {
        throw AssertionError("\"$text\" not shown; the screen shows ${screenTexts()}", e)
    }

    protected fun screenTexts(): List<String> =
        rule.onAllNodes(hasText("", substring = true)).fetchSemanticsNodes()
            .flatMap { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }

    protected fun <T : Any> await(value: () -> T?): T {
        val end = System.currentTimeMillis() + 15_000
        while (System.currentTimeMillis() < end) {
            // Also runs the UI's pending frames.
            rule.waitForIdle()
            value()?.let { return it }
            Thread.sleep(20)
        }
        fail("timed out")
        throw AssertionError()
    }

    // The phone's active network no longer reaches the internet.
    protected fun goOffline() {
        val connectivity = app.getSystemService(ConnectivityManager::class.java)!!
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, ShadowNetworkCapabilities.newInstance())
    }

    // The TV, as the given protocol's entry, found on the network once the app's discovery runs
    // (Discovery screen or startDiscovery) and the stand-in is announced.
    protected fun discoveredTv(version: ProtocolVersion = ProtocolVersion.V2): TvDevice.AndroidDevice {
        host.announce(app)
        return await {
            app.deviceManager.discoveredDevices.value?.filterIsInstance<TvDevice.AndroidDevice>()
                ?.firstOrNull { it.protocolVersion == version }
        }
    }

    // Pairs and connects the stand-in TV through the device manager, the way the app's screens do.
    protected fun connectTv(version: ProtocolVersion = ProtocolVersion.V2) {
        val manager = app.deviceManager
        manager.startDiscovery()
        shadowOf(Looper.getMainLooper()).idle()
        manager.connectTvDevice(discoveredTv(version))
        await { manager.connectionState.value as? ConnectionState.Pairing }
        manager.sendPairingCode(await { host.tv.shownPairingCode })
        await { manager.connectionState.value as? ConnectionState.Connected }
    }
}
