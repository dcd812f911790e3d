/*
 * Drives AndroidTvDeviceManager against a TvHost on loopback, wired the same way the app's DI
 * modules wire it. This covers discovery over both protocol versions, pairing with wrong and right
 * codes, remote keys, text, volume, app launch, disconnect and connecting to a TV that is gone.
 * Work finishes on the main looper and on background threads. Because of that, every check goes
 * through await, which idles the looper and polls for up to 15 s. setUp must start discovery
 * before the host announces itself, and tearDown disconnects before it closes the host.
 */
package com.sellalin.chromecast.managers.androidTvDeviceManager

import android.content.Context
import android.os.Looper
import android.view.KeyEvent
import androidx.test.core.app.ApplicationProvider
import com.pixplicity.easyprefs.library.Prefs
import com.sellalin.chromecast.di.ConnectionManagerModule
import com.sellalin.chromecast.di.DiscoveryManagerModule
import com.sellalin.chromecast.di.NetworkConnectivityModule
import com.sellalin.chromecast.managers.androidTvDeviceManager.AndroidTvDeviceManager.ConnectionState
import com.sellalin.chromecast.managers.androidTvDeviceManager.AndroidTvDeviceManager.TvTextFieldState
import com.sellalin.chromecast.managers.androidTvDeviceManager.connection.factory.ConnectionManagerFactory
import com.sellalin.chromecast.managers.androidTvDeviceManager.discovery.DiscoveryManager
import com.sellalin.chromecast.managers.androidTvDeviceManager.enums.ProtocolVersion
import com.sellalin.chromecast.managers.androidTvDeviceManager.helpers.TvTextFieldHelper
import com.sellalin.chromecast.managers.androidTvDeviceManager.model.App
import com.sellalin.chromecast.managers.androidTvDeviceManager.model.TvDevice
import com.sellalin.chromecast.managers.androidTvDeviceManager.prefs.DevicePrefs
import com.sellalin.chromecast.managers.datasource.AndroidRemoteGoAccessor
import dagger.Lazy
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import tvstandin.TvHost

@RunWith(RobolectricTestRunner::class)
class AndroidTvDeviceManagerTest {

    private val context: Context = ApplicationProvider.getApplicationContext()
    private lateinit var host: TvHost
    private lateinit var manager: AndroidTvDeviceManager

    @Before
    fun setUp() {
        Prefs.Builder().setContext(context).setMode(Context.MODE_PRIVATE).setUseDefaultSharedPreference(true).build()
        host = TvHost.start()
        manager = newManager()
        // Discovery is started and the looper idled before announce, so the announcement arrives
        // while discovery is listening.
        manager.startDiscovery()
        idle()
        host.announce(context)
    }

    @After
    fun tearDown() {
        // A connected test is disconnected first and its Disconnected state awaited, so the
        // connection does not end abruptly when the host closes.
        if (manager.isTvDeviceConnected()) {
            manager.disconnectTvDevice()
            await { stateOf() as? ConnectionState.Disconnected }
        }
        host.close()
    }

    // Joined as the di modules join it
    private fun newManager(): AndroidTvDeviceManager {
        // Builds the chromecast and Android connection managers once. The Lazy wrappers handed to
        // ConnectionManagerFactory return those same instances.
        val connections = ConnectionManagerModule()
        val chromecast = connections.provideChromecastConnectionManager()
        val android = connections.provideAndroidConnectionManager(AndroidRemoteGoAccessor())
        val textFieldHelper = TvTextFieldHelper(context)
        val discovery = DiscoveryManager(
            context,
            DiscoveryManagerModule.provideChromecastMediaRouterDiscovery(context),
            DiscoveryManagerModule.provideChromecastDiscovery(context),
            DiscoveryManagerModule.provideAndroidDiscoveryProtocol1(context),
            DiscoveryManagerModule.provideAndroidDiscoveryProtocol2(context),
        )
        val connection = connections.provideConnectionManager(
            ConnectionManagerFactory(Lazy { chromecast }, Lazy { android }), DevicePrefs(), textFieldHelper, context
        )
        return AndroidTvDeviceManager(
            context, NetworkConnectivityModule.provideNetworkConnectivityObserver(context), discovery, connection, textFieldHelper
        )
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Returns the first non-null value from the block, idling the main looper before each try and
     * sleeping 20 ms between tries.
     */
    private fun <T : Any> await(value: () -> T?): T {
        val end = System.currentTimeMillis() + 15_000
        while (System.currentTimeMillis() < end) {
            idle()
            value()?.let { return it }
            Thread.sleep(20)
        }
        // fail always throws. The extra throw exists only because the compiler treats fail as
        // returning, so the function still needs an exit of type T.
        fail("timed out")
        throw AssertionError()
    }

    private fun stateOf(): ConnectionState? = manager.connectionState.value

    /**
     * Waits for the first discovered AndroidDevice that has the given protocol version, because
     * discovery reports devices asynchronously.
     */
    private fun tv(version: ProtocolVersion) = await {
        manager.discoveredDevices.value?.filterIsInstance<TvDevice.AndroidDevice>()?.firstOrNull { it.protocolVersion == version }
    }

    private fun connectAndPair(version: ProtocolVersion): TvDevice {
        val device = tv(version)
        manager.connectTvDevice(device)
        // takeIf makes the code count only once the state is Pairing, so a code shown before this
        // connect is not sent.
        val code = await { host.tv.shownPairingCode.takeIf { stateOf() is ConnectionState.Pairing } }
        manager.sendPairingCode(code)
        await { stateOf() as? ConnectionState.Connected }
        return device
    }

    @Test
    fun discoveryListsTheTvWithEachProtocolItSpeaks() {
        val v1 = tv(ProtocolVersion.V1)
        val v2 = tv(ProtocolVersion.V2)
        // The V2 entry carries the TV's own name, and the V1 entry is found at the loopback
        // address.
        assertEquals(host.tv.name, v2.name)
        assertEquals("127.0.0.1", v1.ipAddress)
    }

    @Test
    fun wrongPairingCodeIsRefusedAndTheRightOneConnects() {
        manager.connectTvDevice(tv(ProtocolVersion.V2))
        await { host.tv.shownPairingCode.takeIf { stateOf() is ConnectionState.Pairing } }
        // The wrong code must end in Disconnected, with no paired client and no last connected
        // device stored.
        manager.sendPairingCode("000000")
        await { stateOf() as? ConnectionState.Disconnected }
        assertTrue(host.tv.pairedClients.isEmpty())
        assertNull(DevicePrefs().getLastConnectedDevice())

        val device = connectAndPair(ProtocolVersion.V2)
        assertTrue(manager.isTvDeviceConnected())
        assertEquals(device, DevicePrefs().getLastConnectedDevice())
        assertEquals(1, host.tv.pairedClients.size)
        // Both pairing attempts sent the same client name, so the distinct list holds one entry.
        assertEquals(listOf("Chromecast Remote/com.sellalin.chromecast"), host.tv.pairingRequests.distinct())
    }

    @Test
    fun remoteKeyReachesTheTv() {
        connectAndPair(ProtocolVersion.V1)
        manager.sendRemoteCommand(KeyEvent.KEYCODE_DPAD_CENTER)
        assertEquals(KeyEvent.KEYCODE_DPAD_CENTER, await { host.tv.keys.lastOrNull() })
    }

    @Test
    fun textAndDeleteGoToTheFocusedTvTextField() {
        connectAndPair(ProtocolVersion.V2)
        host.tv.focusTextField()
        // Text is sent only after the manager has seen the TV's field gain focus.
        await { manager.tvTextFieldState.value?.takeIf { it == TvTextFieldState.TextFieldFocused } }
        manager.sendTextToTvTextField("news")
        await { host.tv.textFieldText.takeIf { it == "news" } }
        // Deleting one character turns "news" into "new" on the TV.
        manager.deleteSingleTextFromTvTextField()
        await { host.tv.textFieldText.takeIf { it == "new" } }
    }

    @Test
    fun volumeSetForAConnectedAndroidTvReachesTheTv() {
        connectAndPair(ProtocolVersion.V2)
        manager.setDeviceVolume(0)
        // Volume 0 is awaited until the TV reports it.
        await { host.tv.volume.takeIf { it == 0 } }
    }

    @Test
    fun appOpensOnAV2TvThroughItsAppLink() {
        connectAndPair(ProtocolVersion.V2)
        manager.launchApp(App("YouTube", 0, "com.google.android.youtube.tv"))
        assertEquals("market://launch?id=com.google.android.youtube.tv", await { host.tv.appLinks.lastOrNull() })
    }

    @Test
    fun afterDisconnectKeysNoLongerReachTheTv() {
        connectAndPair(ProtocolVersion.V1)
        manager.disconnectTvDevice()
        await { stateOf() as? ConnectionState.Disconnected }
        assertFalse(manager.isTvDeviceConnected())
        manager.sendRemoteCommand(KeyEvent.KEYCODE_VOLUME_UP)
        // The sleep gives a key time to arrive had it been sent. The key list is empty because the
        // test sent no key before disconnecting.
        Thread.sleep(300)
        assertTrue(host.tv.keys.isEmpty())
    }

    @Test
    fun connectingToATvThatIsNotThereEndsDisconnectedWithAMessage() {
        val device = tv(ProtocolVersion.V1)
        // The device stays in the discovered list while nothing answers at its address, so the
        // connect attempt fails.
        host.close()
        manager.connectTvDevice(device)
        val state = await { stateOf() as? ConnectionState.Disconnected }
        assertEquals("Failed to establish a connection. Please try again.", state.errorMessage)
    }
}
