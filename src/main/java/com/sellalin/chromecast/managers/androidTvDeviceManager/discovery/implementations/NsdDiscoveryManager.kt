/*
 * Resolves services found by DNS-SD discovery strictly one at a time. The discovery listener
 * enqueues each found service. resolveDevicesInfoRecursively takes the head of the queue only
 * while no resolve is running. Each resolve outcome calls resolveNextDeviceInfo, which clears the
 * busy flag and starts the next queued service. The queue, the busy flag and the active callback
 * are guarded by the instance lock. A non-null nsdManager marks a running session: startDiscovery
 * does nothing while it is set, and stopDiscovery clears it so discovery can start again.
 */
package com.sellalin.chromecast.managers.androidTvDeviceManager.discovery.implementations

import android.content.Context
import android.net.nsd.NsdManager
import android.net.nsd.NsdServiceInfo
import android.os.Build
import android.os.ext.SdkExtensions

import com.sellalin.chromecast.managers.androidTvDeviceManager.discovery.interfaces.IDiscoveryManager
import com.sellalin.chromecast.managers.androidTvDeviceManager.discovery.listeners.TvDeviceDiscoveryListener

import dagger.hilt.android.qualifiers.ApplicationContext

import java.util.LinkedList
import java.util.Queue
import java.util.concurrent.Executors

import javax.inject.Inject

import timber.log.Timber

/**
 * Browses its own service type over DNS-SD and resolves found services one at a time before
 * handing them to the listener.
 */
class NsdDiscoveryManager @Inject constructor(
    @ApplicationContext private val context: Context,
    val serviceType: ServiceType
) :
    IDiscoveryManager {

    val TAG = "AndroidDiscovery"

    /**
     * Set by startDiscovery and nulled by stopDiscovery. Android 14 resolve callbacks check it so
     * that results arriving after a stop are dropped.
     */
    private var nsdManager: NsdManager? = null

    /**
     * Holds found services in FIFO order while another one is resolving. The service being
     * resolved has already been polled out.
     */
    private val pendingDevicesToBeResolveQueue: Queue<NsdServiceInfo> = LinkedList()
    /**
     * Keeps each listener passed to discoverServices, because stopServiceDiscovery must get the
     * same object.
     */
    private val discoveryListeners = mutableListOf<NsdManager.DiscoveryListener>()
    private var deviceDiscoveryListener: TvDeviceDiscoveryListener<NsdServiceInfo>? = null

    // Services are resolved one at a time; the rest wait in the queue.
    private var isDeviceInfoResolverBusy = false

    // Shared by every Android 14 resolve callback.
    private val serviceInfoExecutor = Executors.newSingleThreadExecutor()

    // The Android 14 resolve callback most recently registered, if any.
    private var activeServiceInfoCallback: NsdManager.ServiceInfoCallback? = null

    /**
     * Each constant carries the service type string that is passed unchanged to discoverServices.
     */
    enum class ServiceType(val serviceType: String) {
        ChromecastType("_googlecast._tcp"), AndroidTvProtocol1Type("_androidtvremote._tcp"),
        AndroidTvProtocol2Type("_androidtvremote2._tcp")
    }

    override fun startDiscovery(context: Context) {
        try {
            // A second call while running returns here, so no duplicate discovery listener is
            // registered.
            if (this.nsdManager != null) return
            this.nsdManager = context.getSystemService(Context.NSD_SERVICE) as NsdManager
            // Only the single injected type is browsed, so exactly one listener is created per
            // start.
            listOf(serviceType).forEach {
                val discoveryListener = getDiscoveryListener()
                discoveryListeners.add(discoveryListener)
                this.nsdManager?.discoverServices(
                    it.serviceType,
                    NsdManager.PROTOCOL_DNS_SD,
                    discoveryListener
                )
            }
        } catch (ex: Exception) {
            Timber.tag(TAG).d("startDiscovery: Error! $ex")
        }
    }

    override fun stopDiscovery(context: Context) {
        try {
            // If one stop throws, the listeners after it in the loop are not stopped. The list is
            // still cleared below.
            discoveryListeners.forEach { listener ->
                nsdManager?.stopServiceDiscovery(listener)
            }
        } catch (ex: Exception) {
            Timber.tag(TAG).d("stopDiscovery Error: $ex")
        }
        // This uses the same lock as the @Synchronized methods, so the reset cannot interleave
        // with a resolve step that is taking the queue head.
        synchronized(this) {
            // Only a resolve still in flight has its callback registered.
            if (isDeviceInfoResolverBusy) activeServiceInfoCallback?.let { unregisterServiceInfoCallback(it) }
            activeServiceInfoCallback = null
            isDeviceInfoResolverBusy = false
        }
        // The Android 13-or-lower resolve listener does not check this field, so a result already
        // in flight can still reach the listener.
        nsdManager = null
        discoveryListeners.clear()
    }

    override fun addDiscoveryListener(discoveryListener: TvDeviceDiscoveryListener<*>?) {
        this.deviceDiscoveryListener =
            discoveryListener as TvDeviceDiscoveryListener<NsdServiceInfo>?
    }

    override fun removeDiscoveryListener() {
        this.deviceDiscoveryListener = null
    }

    private fun getDiscoveryListener(): NsdManager.DiscoveryListener {

        // A new listener object is built for every discoverServices call, because NsdManager
        // rejects a listener that is already in use.
        return object : NsdManager.DiscoveryListener {
            override fun onDiscoveryStarted(regType: String) {
                Timber.tag(TAG).d("onDiscoveryStarted: $regType")
                onDiscoveryStart()
            }

            override fun onServiceFound(service: NsdServiceInfo) {
                Timber.tag(TAG).d("onServiceFound: $service")
                this@NsdDiscoveryManager.onServiceFound(service)
            }

            override fun onServiceLost(service: NsdServiceInfo) {
                Timber.tag(TAG).d("onServiceLost: $service")
                this@NsdDiscoveryManager.onServiceLost(service)
            }

            override fun onDiscoveryStopped(serviceType: String) {
                Timber.tag(TAG).d("onDiscoveryStopped: $serviceType")
                onStopDiscovery()
            }

            override fun onStartDiscoveryFailed(serviceType: String, errorCode: Int) {
                Timber.tag(TAG).d("onStartDiscoveryFailed: Error code: $errorCode")
                // A failed start or stop runs the full stop, which resets state so a later
                // startDiscovery can run.
                stopDiscovery(context)
            }

            override fun onStopDiscoveryFailed(serviceType: String, errorCode: Int) {
                Timber.tag(TAG).d("onStopDiscoveryFailed: Error code: $errorCode")
                stopDiscovery(context)
            }
        }
    }

    private fun onDiscoveryStart() = deviceDiscoveryListener?.onDiscoveryStart()

    @Synchronized
    private fun onStopDiscovery() {
        // Services still waiting are dropped, so none from a stopped discovery are resolved later.
        pendingDevicesToBeResolveQueue.clear()
        deviceDiscoveryListener?.onDiscoveryStop()
    }

    @Synchronized
    private fun onServiceFound(nsdServiceInfo: NsdServiceInfo) {
        // Example: A is found with the queue empty, so A is polled and resolved. B arrives while A
        // is busy, so B waits. When A finishes, resolveNextDeviceInfo starts B.
        pendingDevicesToBeResolveQueue.offer(nsdServiceInfo)
        resolveDevicesInfoRecursively(pendingDevicesToBeResolveQueue.peek())
    }

    @Synchronized
    private fun resolveDevicesInfoRecursively(nsdServiceInfo: NsdServiceInfo?) {
        // A null head means the queue is empty. A busy flag means the current resolve's completion
        // will pick this service up later.
        if (nsdServiceInfo == null || isDeviceInfoResolverBusy) return
        isDeviceInfoResolverBusy = true
        // This removes the element just peeked, so the queue no longer holds the service being
        // resolved.
        pendingDevicesToBeResolveQueue.poll()
        resolveService(nsdServiceInfo)
    }

    private fun resolveService(serviceInfo: NsdServiceInfo) =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            resolveServiceAndroid14orHigher(serviceInfo)
        } else {
            resolveServiceAndroid13orLower(serviceInfo)
        }

    /**
     * The callback runs on the single-thread executor and can fire repeatedly. Here the first
     * update or loss ends the resolve by unregistering it.
     */
    private fun resolveServiceAndroid14orHigher(serviceInfo: NsdServiceInfo) =
        nsdManager?.registerServiceInfoCallback(
            serviceInfo,
            serviceInfoExecutor,
            object : NsdManager.ServiceInfoCallback {
                override fun onServiceUpdated(newServiceInfo: NsdServiceInfo) {
                    Timber.tag(TAG).d("onServiceUpdated: $newServiceInfo")
                    if (nsdManager == null) return
                    // The next resolve starts before the result is reported.
                    // activeServiceInfoCallback may already point at the next registration, which
                    // is why this object is unregistered explicitly.
                    resolveNextDeviceInfo()
                    addResolvedTvDevice(newServiceInfo)
                    unregisterServiceInfoCallback(this)
                }

                override fun onServiceLost() {
                    Timber.tag(TAG).d("onServiceLost:")
                    if (nsdManager == null) return
                    resolveNextDeviceInfo()
                    unregisterServiceInfoCallback(this)
                }

                override fun onServiceInfoCallbackRegistrationFailed(errorCode: Int) {
                    Timber.tag(TAG).d("onServiceInfoCallbackRegistrationFailed: $errorCode")
                    // Registration failed, so there is nothing to unregister; the queue simply
                    // moves on.
                    if (nsdManager == null) return
                    resolveNextDeviceInfo()
                }

                override fun onServiceInfoCallbackUnregistered() {
                    Timber.tag(TAG).d("onServiceInfoCallbackUnregistered: ")
                }
            }.also { activeServiceInfoCallback = it })

    private fun unregisterServiceInfoCallback(listener: NsdManager.ServiceInfoCallback) {
        runCatching {
            // unregisterServiceInfoCallback exists from Android 14, or where this extension level
            // is met; any throw is printed and ignored.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE || (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && SdkExtensions.getExtensionVersion(Build.VERSION_CODES.TIRAMISU) >= 7)) {
                nsdManager?.unregisterServiceInfoCallback(listener)
            }
        }.onFailure {
            // Unregister failures do not stop the queue, which has already advanced.
            it.printStackTrace()
        }
    }

    @Suppress("DEPRECATION")
    private fun resolveServiceAndroid13orLower(serviceInfo: NsdServiceInfo) {
        nsdManager?.resolveService(serviceInfo, object : NsdManager.ResolveListener {
            override fun onResolveFailed(serviceInfo: NsdServiceInfo, errorCode: Int) {
                Timber.tag(TAG).d("onResolveFailed: Error Code: $errorCode")
                // Error codes are only logged. Every failure advances to the next queued service
                // without reporting this one.
                when (errorCode) {
                    NsdManager.FAILURE_ALREADY_ACTIVE -> Timber.tag(TAG)
                        .d("onResolveFailed: FAILURE_ALREADY_ACTIVE")

                    NsdManager.FAILURE_INTERNAL_ERROR -> Timber.tag(TAG)
                        .d("onResolveFailed: FAILURE_INTERNAL_ERROR")

                    NsdManager.FAILURE_MAX_LIMIT -> Timber.tag(TAG)
                        .d("onResolveFailed: FAILURE_MAX_LIMIT")
                }
                resolveNextDeviceInfo()
            }

            override fun onServiceResolved(serviceInfo: NsdServiceInfo) {
                Timber.tag(TAG).d("onServiceResolved: $serviceInfo")

                // As in the Android 14 path, the next resolve starts before this result is
                // reported.
                resolveNextDeviceInfo()
                addResolvedTvDevice(serviceInfo)
            }
        })
    }

    @Synchronized
    private fun resolveNextDeviceInfo() {
        // The flag must be cleared first, or resolveDevicesInfoRecursively would return without
        // taking the head.
        isDeviceInfoResolverBusy = false
        if (!pendingDevicesToBeResolveQueue.isEmpty())
            resolveDevicesInfoRecursively(pendingDevicesToBeResolveQueue.peek())
    }

    private fun addResolvedTvDevice(nsdServiceInfo: NsdServiceInfo) =
        deviceDiscoveryListener?.onDeviceFound(nsdServiceInfo)

    private fun getIpAddress(nsdServiceInfo: NsdServiceInfo): String? {
        var ipAddress: String? = null
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            if (nsdServiceInfo.hostAddresses.isNotEmpty()) {
                for (address in nsdServiceInfo.hostAddresses) {
                    if (address.hostAddress?.contains("192.168.") == true) {
                        ipAddress = address.hostAddress
                    }
                }
            }
        } else ipAddress = nsdServiceInfo.host?.hostAddress
        return ipAddress
    }

    /**
     * A lost service goes straight to the listener without touching the queue, so a lost service
     * still waiting there will still be resolved.
     */
    private fun onServiceLost(nsdServiceInfo: NsdServiceInfo) =
        deviceDiscoveryListener?.onDeviceLost(nsdServiceInfo)
}
