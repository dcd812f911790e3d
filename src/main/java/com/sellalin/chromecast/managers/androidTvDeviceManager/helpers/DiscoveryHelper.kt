/*
 * Discovers Android TV remote services of two DNS-SD types on the local network, resolves each
 * found service to an address one at a time, and keeps a list of resolved TvDevice entries that it
 * reports to one registered listener. startDiscovery starts both discoveries; found services go
 * into a queue, and a busy flag ensures only one resolve runs until its callback calls
 * resolveNextDeviceInfo. Resolution uses registerServiceInfoCallback on Android 14+ and
 * resolveService below it. Entries leave the list when NSD reports the service lost, matched by
 * name and type, or when a periodic reachability ping fails. A non-null nsdManager marks an active
 * session; stopDiscovery clears it, which also stops queued services from being resolved.
 */
package com.sellalin.chromecast.managers.androidTvDeviceManager.helpers

import android.content.Context
import android.net.nsd.NsdManager
import android.net.nsd.NsdServiceInfo
import android.os.Build
import androidx.annotation.RequiresApi
import com.sellalin.chromecast.managers.androidTvDeviceManager.enums.ProtocolVersion
import com.sellalin.chromecast.managers.androidTvDeviceManager.listeners.TvDeviceDiscoveryListener
import com.sellalin.chromecast.managers.androidTvDeviceManager.model.TvDevice
import com.sellalin.chromecast.common.util.ext.launchCoroutineScope
import java.net.InetAddress
import java.util.LinkedList
import java.util.Queue
import java.util.UUID
import java.util.concurrent.Executors
import javax.inject.Inject
import kotlinx.coroutines.delay
import timber.log.Timber

class DiscoveryHelper @Inject constructor(
    private val appContext: Context
) {
    private val TAG = "DiscoveryHelper"
    /**
     * Non-null only between startDiscovery and stopDiscovery; it guards against double starts and
     * blocks new resolves after a stop.
     */
    private var nsdManager: NsdManager? = null
    private val SERVICE_TYPE_PROTOCOL_V1 = "_androidtvremote._tcp"
    private val SERVICE_TYPE_PROTOCOL_V2 = "_androidtvremote2._tcp"

    /**
     * Each service type has its own listener instance, so stopServiceDiscovery can stop each
     * discovery separately.
     */
    private val discoveryListenerProtocolV1 = getDiscoveryListener()
    private val discoveryListenerProtocolV2 = getDiscoveryListener()

    private var tvDeviceDiscoveryListener: TvDeviceDiscoveryListener? = null

    /**
     * Guarded by this object's monitor; pingTvDevicesOnlineStatus replaces the whole list instead
     * of editing it in place.
     */
    private var resolvedTvDevices = ArrayList<TvDevice>()
    /**
     * Set when a resolve is issued and cleared only by resolveNextDeviceInfo, which every resolve
     * callback calls.
     */
    private var isDeviceInfoResolverBusy = false
    private var pendingDevicesToBeResolveQueue: Queue<NsdServiceInfo> = LinkedList()
    /**
     * A single thread delivers all Android 14+ service info callbacks, so they arrive one after
     * another.
     */
    private val serviceInfoExecutor = Executors.newSingleThreadExecutor()

    fun startDiscovery() {
        try {
            // Returns early when discovery is already running, so the listeners are not registered
            // a second time.
            if (nsdManager != null) {
                return
            }

            nsdManager =
                appContext.getSystemService(Context.NSD_SERVICE) as NsdManager

            // nsdManager is assigned before these calls, so if either throws, later startDiscovery
            // calls return early until stopDiscovery clears it.
            nsdManager?.discoverServices(
                SERVICE_TYPE_PROTOCOL_V1,
                NsdManager.PROTOCOL_DNS_SD, discoveryListenerProtocolV1
            )
            nsdManager?.discoverServices(
                SERVICE_TYPE_PROTOCOL_V2,
                NsdManager.PROTOCOL_DNS_SD, discoveryListenerProtocolV2
            )
        } catch (e: Exception) {
            Timber.tag(TAG).d("startDiscovery: Error! $e")
        }
    }

    @Synchronized
    fun stopDiscovery() {
        // Each stop has its own try, so a failure for V1 does not keep V2 from being stopped, and
        // nsdManager is still cleared.
        try {
            nsdManager?.stopServiceDiscovery(discoveryListenerProtocolV1)
        } catch (e: Exception) {
            Timber.tag(TAG).d("stopDiscovery Error: $e")
        }
        try {
            nsdManager?.stopServiceDiscovery(discoveryListenerProtocolV2)
        } catch (e: Exception) {
            Timber.tag(TAG).d("stopDiscovery Error: $e")
        }
        // This is cleared even if a stop call throws, so startDiscovery can run again.
        nsdManager = null
    }

    fun addTvDeviceDiscoveryListener(tvDeviceDiscoveryListener: TvDeviceDiscoveryListener) {
        this.tvDeviceDiscoveryListener = tvDeviceDiscoveryListener
    }

    fun removeTvDeviceDiscoveryListener() {
        this.tvDeviceDiscoveryListener = null
    }

    /**
     * Both service types use this factory. Either failure callback calls stopDiscovery, which
     * stops both discoveries, not just the failing type.
     */
    private fun getDiscoveryListener() = object : NsdManager.DiscoveryListener {
        override fun onDiscoveryStarted(regType: String) {
            Timber.tag(TAG).d("onDiscoveryStarted: $regType")
            onDiscoveryStart(regType)
        }

        override fun onServiceFound(service: NsdServiceInfo) {
            Timber.tag(TAG).d("onServiceFound: $service")
            this@DiscoveryHelper.onServiceFound(service)
        }

        override fun onServiceLost(service: NsdServiceInfo) {
            Timber.tag(TAG).d("onServiceLost: $service")
            this@DiscoveryHelper.onServiceLost(service)
        }

        override fun onDiscoveryStopped(serviceType: String) {
            Timber.tag(TAG).d("onDiscoveryStopped: $serviceType")
            onStopDiscovery(serviceType)
        }

        override fun onStartDiscoveryFailed(serviceType: String, errorCode: Int) {
            Timber.tag(TAG).d("onStartDiscoveryFailed: Error code: $errorCode")
            stopDiscovery()
        }

        override fun onStopDiscoveryFailed(serviceType: String, errorCode: Int) {
            Timber.tag(TAG).d("onStopDiscoveryFailed: Error code: $errorCode")
            stopDiscovery()
        }
    }

    @Synchronized
    private fun onServiceLost(serviceInfo: NsdServiceInfo) {
        val isTvDeviceExist = resolvedTvDevices.any { isLostService(serviceInfo, it) }

        if (!isTvDeviceExist) {
            return
        }

        // Matches are collected first and removed afterwards, because removing from
        // resolvedTvDevices inside its own forEach would throw ConcurrentModificationException.
        // The listener gets the shortened list after each removal.
        val filteredTvDeviceList = ArrayList<TvDevice>()
        resolvedTvDevices.forEach {
            if (isLostService(serviceInfo, it)) {
                filteredTvDeviceList.add(it)
            }
        }
        filteredTvDeviceList.forEach {
            resolvedTvDevices.remove(it)
            tvDeviceDiscoveryListener?.onTvDeviceLost(resolvedTvDevices, it)
        }
    }

    // A lost service is not resolved and carries no address, so it is matched by name and type
    private fun isLostService(serviceInfo: NsdServiceInfo, tvDevice: TvDevice) =
        serviceInfo.serviceName.equals(tvDevice.name, ignoreCase = true) &&
            serviceInfo.serviceType.equals(tvDevice.serviceType, ignoreCase = true)

    private fun onDiscoveryStart(serviceType: String) {
        tvDeviceDiscoveryListener?.onDiscoveryStart(serviceType)
    }

    private fun onStopDiscovery(serviceType: String) {
        tvDeviceDiscoveryListener?.onDiscoveryStop(serviceType)
    }

    @Synchronized
    private fun onServiceFound(serviceInfo: NsdServiceInfo) {
        // The new service is queued first and the head is then offered to the resolver. Example: A
        // and B are found quickly. A is polled and resolved. B stays queued because the resolver
        // is busy, and A's callback later starts B through resolveNextDeviceInfo.
        pendingDevicesToBeResolveQueue.offer(serviceInfo)
        resolveDevicesInfoRecursively(pendingDevicesToBeResolveQueue.peek())
    }

    // Resolves one service at a time; further services wait in the queue
    private fun resolveDevicesInfoRecursively(serviceInfo: NsdServiceInfo?) {
        serviceInfo?.let {
            // The head is polled only when a resolve actually starts. After stopDiscovery, queued
            // services stay in the queue unresolved.
            if (!isDeviceInfoResolverBusy && nsdManager != null) {
                isDeviceInfoResolverBusy = true
                pendingDevicesToBeResolveQueue.poll()
                resolveService(it)
            }
        }
    }

    private fun resolveService(serviceInfo: NsdServiceInfo) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE)
            resolveServiceAndroid14orHigher(serviceInfo)
        else
            resolveServiceAndroid13orLower(serviceInfo)
    }

    @RequiresApi(Build.VERSION_CODES.UPSIDE_DOWN_CAKE)
    private fun resolveServiceAndroid14orHigher(serviceInfo: NsdServiceInfo) {
        // The manager is captured so the callback can still unregister itself after stopDiscovery
        // has nulled the field.
        val manager = nsdManager ?: return
        manager.registerServiceInfoCallback(
            serviceInfo,
            serviceInfoExecutor,
            object : NsdManager.ServiceInfoCallback {
                override fun onServiceInfoCallbackRegistrationFailed(errorCode: Int) {
                    Timber.tag(TAG).d("onServiceInfoCallbackRegistrationFailed: $errorCode")
                    resolveNextDeviceInfo()
                }

                override fun onServiceUpdated(newServiceInfo: NsdServiceInfo) {
                    Timber.tag(TAG).d("onServiceUpdated: $newServiceInfo")
                    // The next queued service is started before this result is stored.
                    // Unregistering below means only the first update per service is used.
                    resolveNextDeviceInfo()

                    // The result is not stored once stopDiscovery has nulled nsdManager.
                    if (nsdManager != null) {
                        addResolvedTvDevice(newServiceInfo)
                    }

                    manager.unregisterServiceInfoCallback(this)
                }

                override fun onServiceLost() {
                    Timber.tag(TAG).d("onServiceLost:")
                    resolveNextDeviceInfo()

                    manager.unregisterServiceInfoCallback(this)
                }

                override fun onServiceInfoCallbackUnregistered() {
                    Timber.tag(TAG).d("onServiceInfoCallbackUnregistered: ")
                }
            }
        )
    }

    private fun resolveServiceAndroid13orLower(serviceInfo: NsdServiceInfo) {
        nsdManager?.resolveService(serviceInfo, object : NsdManager.ResolveListener {
            override fun onResolveFailed(serviceInfo: NsdServiceInfo, errorCode: Int) {
                Timber.tag(TAG).d("onResolveFailed: Error Code: $errorCode")

                // These branches only log; every error code falls through to
                // resolveNextDeviceInfo, so a failed resolve does not leave the busy flag set.
                when (errorCode) {
                    NsdManager.FAILURE_INTERNAL_ERROR -> Timber.tag(TAG).d("onResolveFailed: FAILURE_INTERNAL_ERROR")
                    NsdManager.FAILURE_ALREADY_ACTIVE -> Timber.tag(TAG).d("onResolveFailed: FAILURE_ALREADY_ACTIVE")
                    NsdManager.FAILURE_MAX_LIMIT -> Timber.tag(TAG).d("onResolveFailed: FAILURE_MAX_LIMIT")
                }

                resolveNextDeviceInfo()
            }

            override fun onServiceResolved(serviceInfo: NsdServiceInfo) {
                Timber.tag(TAG).d("onServiceResolved: $serviceInfo")
                resolveNextDeviceInfo()

                addResolvedTvDevice(serviceInfo)
            }
        })
    }

    @Synchronized
    private fun resolveNextDeviceInfo() {
        // The flag is cleared before the next head is tried. With an empty queue, the resolver
        // stays idle until the next onServiceFound.
        isDeviceInfoResolverBusy = false
        if (pendingDevicesToBeResolveQueue.isNotEmpty()) {
            resolveDevicesInfoRecursively(pendingDevicesToBeResolveQueue.peek())
        }
    }

    @Synchronized
    private fun addResolvedTvDevice(newServiceInfo: NsdServiceInfo) {
        val protocolVersion = getProtocolVersion(newServiceInfo)
        val ipAddress = getIpAddress(newServiceInfo)
        // A fresh id is made on every resolve, even for a device already listed. In that case the
        // listener gets a TvDevice object that is not the stored entry.
        val id = UUID.randomUUID().toString()

        val tvDevice = TvDevice(
            id,
            newServiceInfo.serviceName,
            newServiceInfo.serviceType,
            ipAddress,
            protocolVersion
        )
        // Duplicates are matched by address and service type, not name. One TV advertising both
        // types therefore yields two entries.
        val isTvDeviceExist = isDeviceAlreadyExist(newServiceInfo)

        if (!isTvDeviceExist) {
            resolvedTvDevices.add(tvDevice)
        }

        // The listener is notified for duplicates too, with the list unchanged.
        tvDeviceDiscoveryListener?.onTvDeviceFound(resolvedTvDevices, tvDevice)
    }

    // On Android 14+ the last host address in the 192.168. range is preferred
    private fun getIpAddress(serviceInfo: NsdServiceInfo): String? {
        var ipAddress: String? = null
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            // With no host addresses the result stays null, and the device is then never pinged.
            if (serviceInfo.hostAddresses.isNotEmpty()) {
                serviceInfo.hostAddresses.forEach {
                    // The last matching address wins. If no host address contains "192.168.", the
                    // first address is used.
                    if (it.hostAddress?.contains("192.168.") == true) {
                        ipAddress = it.hostAddress
                    }
                }
                if (ipAddress == null) {
                    ipAddress = serviceInfo.hostAddresses.first().hostAddress
                }
            }
        } else {
            // Below Android 14 the resolved service exposes a single host.
            ipAddress = serviceInfo.host?.hostAddress
        }
        return ipAddress
    }

    private fun isDeviceAlreadyExist(serviceInfo: NsdServiceInfo): Boolean {
        return try {
            // Kotlin's nullable equals treats two null addresses as equal, so two devices with no
            // address and the same type count as one.
            val tvDevices = resolvedTvDevices.toMutableList()
            var existStatus = false
            if (tvDevices.isEmpty()) {
                return false
            } else {
                tvDevices.forEach {
                    val isIpAddressSame =
                        getIpAddress(serviceInfo).equals(it.ipAddress, ignoreCase = true)
                    val isServiceTypeSame =
                        serviceInfo.serviceType.equals(it.serviceType, ignoreCase = true)

                    if (isIpAddressSame && isServiceTypeSame) {
                        existStatus = true
                    }
                }
            }
            existStatus
        } catch (e: Exception) {
            Timber.tag(TAG).d("isDeviceAlreadyExist Error: $e")
            false
        }
    }

    private fun getProtocolVersion(serviceInfo: NsdServiceInfo): ProtocolVersion {
        // Substring match allows the trailing dot NSD may report. "_androidtvremote2._tcp" does
        // not contain the V1 string, and any type without it maps to V2.
        return if (serviceInfo.serviceType.contains(SERVICE_TYPE_PROTOCOL_V1))
            ProtocolVersion.V1
        else
            ProtocolVersion.V2
    }

    fun pingTvDevicesOnlineStatusRepetitively() {
        // Each call launches its own endless loop, and nothing in this class stops it.
        appContext.launchCoroutineScope {
            while (true) {
                pingTvDevicesOnlineStatus()
                // The wait starts after pinging finishes. Pings run one by one with a 5 s timeout
                // each, so three unreachable devices give about 15 s of pinging plus 10 s of
                // waiting per cycle.
                delay(10000)
            }
        }
    }

    private fun pingTvDevicesOnlineStatus() {
        val inactiveDeviceList = ArrayList<TvDevice>()
        // The list is copied under the lock and pinged outside it, so slow network calls do not
        // block discovery callbacks. Devices with no address are skipped, and a device whose ping
        // throws stays listed.
        synchronized(this) { resolvedTvDevices.toList() }.forEach { tvDevice ->
            try {
                if (tvDevice.ipAddress == null) return@forEach
                val isReachable: Boolean = InetAddress.getByName(tvDevice.ipAddress).isReachable(5000)
                if (!isReachable) {
                    inactiveDeviceList.add(tvDevice)
                }
            } catch (e: Exception) {
                Timber.tag(TAG).d("pingTvDevicesOnlineStatus $e")
            }
        }
        try {
            // This works on a fresh copy, which may differ from the ping snapshot. If a device was
            // already removed, remove does nothing, but the listener is still told it was lost.
            synchronized(this) {
                val tvDevices = resolvedTvDevices.toMutableList()
                inactiveDeviceList.forEach {
                    tvDevices.remove(it)
                    Timber.tag(TAG).d("onServiceLost: by ping tv device:  $it")
                    tvDeviceDiscoveryListener?.onTvDeviceLost(tvDevices, it)
                }
                resolvedTvDevices = ArrayList(tvDevices)
            }
        } catch (e: Exception) {
            Timber.tag(TAG).d("pingTvDevicesOnlineStatus Error: $e")
        }
    }
}
