/*
 * Runs the four discovery sources and merges what they report into one list of TV devices:
 * Android TVs from both remote protocol service types (one entry per address and protocol), cast
 * devices from NSD, and MediaRouter cast routes. A cast record at an Android TV's address gives
 * that TV its id and model name instead of an entry of its own; a route gives a cast device of
 * the same name its route, and a route that matches no device is listed as a cast device.
 * Lost services are matched by service name, as a lost service is not resolved.
 */
package com.sellalin.chromecast.managers.androidTvDeviceManager.discovery

import android.content.Context
import android.net.nsd.NsdServiceInfo
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.mediarouter.media.MediaRouter
import com.sellalin.chromecast.di.AndroidDiscoveryProtocol1
import com.sellalin.chromecast.di.AndroidDiscoveryProtocol2
import com.sellalin.chromecast.di.ChromecastDiscovery
import com.sellalin.chromecast.di.ChromecastMediaRouterDiscovery
import com.sellalin.chromecast.managers.androidTvDeviceManager.discovery.interfaces.IDiscoveryManager
import com.sellalin.chromecast.managers.androidTvDeviceManager.discovery.listeners.TvDeviceDiscoveryListener
import com.sellalin.chromecast.managers.androidTvDeviceManager.mapper.DeviceMapper
import com.sellalin.chromecast.managers.androidTvDeviceManager.model.TvDevice
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class DiscoveryManager @Inject constructor(
    @ApplicationContext private val appContext: Context,
    @ChromecastMediaRouterDiscovery private val chromecastMediaRouterDiscovery: IDiscoveryManager,
    @ChromecastDiscovery private val chromecastDiscoveryManager: IDiscoveryManager,
    @AndroidDiscoveryProtocol1 private val androidDiscoveryProtocol1: IDiscoveryManager,
    @AndroidDiscoveryProtocol2 private val androidDiscoveryProtocol2: IDiscoveryManager,
) {

    // Found entries, keyed by NSD service type and name, or by route id
    private val androidDevices = linkedMapOf<String, TvDevice.AndroidDevice>()
    private val chromecastDevices = linkedMapOf<String, TvDevice.ChromecastDevice>()
    private val routes = linkedMapOf<String, MediaRouter.RouteInfo>()

    private val _discoveredDevices = MutableLiveData<List<TvDevice>>(emptyList())
    val discoveredDevices: LiveData<List<TvDevice>> = _discoveredDevices

    // Told of each new merged list
    var onDevicesChanged: ((List<TvDevice>) -> Unit)? = null

    private val nsdListener = object : TvDeviceDiscoveryListener<NsdServiceInfo> {
        override fun onDiscoveryStart() = Unit

        override fun onDiscoveryStop() = Unit

        override fun onDeviceFound(device: NsdServiceInfo) = update {
            when (val tvDevice = DeviceMapper.fromNsdServiceInfo(device)) {
                is TvDevice.AndroidDevice -> androidDevices.getOrPut(key(device)) { tvDevice }
                is TvDevice.ChromecastDevice -> chromecastDevices[key(device)] = tvDevice
                null -> Unit
            }
        }

        override fun onDeviceLost(device: NsdServiceInfo) = update {
            androidDevices.remove(key(device))
            chromecastDevices.remove(key(device))
        }
    }

    private val routeListener = object : TvDeviceDiscoveryListener<MediaRouter.RouteInfo> {
        override fun onDiscoveryStart() = Unit

        override fun onDiscoveryStop() = Unit

        override fun onDeviceFound(device: MediaRouter.RouteInfo) = update { routes[device.id] = device }

        override fun onDeviceLost(device: MediaRouter.RouteInfo) = update { routes.remove(device.id) }
    }

    private fun key(info: NsdServiceInfo) = info.serviceType.trim('.') + "/" + info.serviceName

    private fun update(change: () -> Unit) {
        val devices = synchronized(this) {
            change()
            mergedDevices()
        }
        _discoveredDevices.postValue(devices)
        onDevicesChanged?.invoke(devices)
    }

    private fun mergedDevices(): List<TvDevice> {
        val androids = androidDevices.values.map { device ->
            chromecastDevices.values.firstOrNull { it.ipAddress == device.ipAddress }
                ?.let { DeviceMapper.updateAndroidDevice(device, it) } ?: device
        }
        val chromecasts = chromecastDevices.values
            .filter { cast -> androids.none { it.ipAddress == cast.ipAddress } }
            .map { cast ->
                routes.values.firstOrNull { it.name == cast.name }
                    ?.let { DeviceMapper.updateChromecastDevice(cast, it) } ?: cast
            }
        val listed = androids + chromecasts
        val routeDevices = routes.values.filter { route -> listed.none { it.name == route.name } }
            .map { TvDevice.ChromecastDevice(it.id, it.name, it.description, null, it) }
        return listed + routeDevices
    }

    private val sources
        get() = listOf(
            chromecastMediaRouterDiscovery to routeListener,
            chromecastDiscoveryManager to nsdListener,
            androidDiscoveryProtocol1 to nsdListener,
            androidDiscoveryProtocol2 to nsdListener,
        )

    fun startDiscovery() {
        sources.forEach { (source, listener) ->
            source.addDiscoveryListener(listener)
            source.startDiscovery(appContext)
        }
    }

    fun stopDiscovery() {
        sources.forEach { (source, _) -> source.stopDiscovery(appContext) }
    }

    /**
     * Stops every source, forgets the services found and starts again. Routes stay: MediaRouter
     * reports their removal itself.
     */
    fun restartDiscovery() {
        stopDiscovery()
        update {
            androidDevices.clear()
            chromecastDevices.clear()
        }
        startDiscovery()
    }
}
