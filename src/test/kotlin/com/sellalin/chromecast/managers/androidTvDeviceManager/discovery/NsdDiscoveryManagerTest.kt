/*
 * Checks that the protocol 2 NSD discovery still reports the TV after discovery was stopped and
 * started again while a service found in the earlier run had not yet resolved. The test feeds a
 * found service straight to the listeners registered with Robolectric's NsdManager shadow, then
 * restarts discovery and lets the TvHost report its own services. The listener records the name of
 * each device found, and exactly one name, the TV's, must come out.
 */
package com.sellalin.chromecast.managers.androidTvDeviceManager.discovery

import android.content.Context
import android.net.nsd.NsdManager
import android.net.nsd.NsdServiceInfo
import androidx.test.core.app.ApplicationProvider
import com.sellalin.chromecast.di.DiscoveryManagerModule
import com.sellalin.chromecast.managers.androidTvDeviceManager.discovery.listeners.TvDeviceDiscoveryListener
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowNsdManager
import tvstandin.TvHost

@RunWith(RobolectricTestRunner::class)
class NsdDiscoveryManagerTest {

    private val context: Context = ApplicationProvider.getApplicationContext()

    @Test
    fun discoveryRestartedWhileAServiceWasResolvingStillFindsTheTv() {
        val host = TvHost.start()
        val found = mutableListOf<String>()
        val discovery = DiscoveryManagerModule.provideAndroidDiscoveryProtocol2(context)
        // Only onDeviceFound records anything, so the list holds one name per reported device.
        discovery.addDiscoveryListener(object : TvDeviceDiscoveryListener<NsdServiceInfo> {
            override fun onDiscoveryStart() {}
            override fun onDiscoveryStop() {}
            override fun onDeviceFound(device: NsdServiceInfo) { found += device.serviceName }
            override fun onDeviceLost(device: NsdServiceInfo) {}
        })
        discovery.startDiscovery(context)
        // A service is found, and discovery stops before its resolve has answered
        val nsd = Shadow.extract<ShadowNsdManager>(context.getSystemService(Context.NSD_SERVICE) as NsdManager)
        // This service has a different name from the TV and is never resolved, so it must not
        // appear in found.
        val early = NsdServiceInfo().apply { serviceName = "Other TV"; serviceType = "_androidtvremote2._tcp." }
        // Listeners are looked up under the type without the trailing dot. orEmpty covers the case
        // where none were registered.
        nsd.getDiscoveryListeners("_androidtvremote2._tcp").orEmpty().forEach { it.onServiceFound(early) }
        // The stop and start come before the early service's resolve has answered.
        discovery.stopDiscovery(context)
        discovery.startDiscovery(context)
        host.reportNsdServices(context)
        host.close()
        // A single entry shows that the unresolved service was not reported and that the TV was
        // reported once.
        assertEquals(listOf(host.tv.name), found)
    }
}
