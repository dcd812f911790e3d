/*
 * Discovers remote-playback routes through MediaRouter and forwards route events to one listener.
 * startDiscovery registers a single callback with active scanning for routes that support
 * CATEGORY_REMOTE_PLAYBACK, and stopDiscovery removes that same callback. Both calls are posted to
 * the main thread through GlobalScope, so they return before the registration changes. Added and
 * changed routes reach onDeviceFound, and removed routes reach onDeviceLost. If no listener is
 * set, events are only logged.
 */
package com.sellalin.chromecast.managers.androidTvDeviceManager.discovery.implementations

import android.content.Context

import androidx.mediarouter.media.MediaControlIntent
import androidx.mediarouter.media.MediaRouteSelector
import androidx.mediarouter.media.MediaRouter

import com.sellalin.chromecast.managers.androidTvDeviceManager.discovery.interfaces.IDiscoveryManager
import com.sellalin.chromecast.managers.androidTvDeviceManager.discovery.listeners.TvDeviceDiscoveryListener

import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

import timber.log.Timber

class ChromecastDiscoveryManager @Inject constructor(@ApplicationContext private val context: Context) :
    IDiscoveryManager {

    val TAG = "ChromecastDiscovery"

    private var chromecastDiscoveryListener: TvDeviceDiscoveryListener<MediaRouter.RouteInfo>? =
        null

    private val mediaRouter = MediaRouter.getInstance(context)

    private val routeSelector = MediaRouteSelector.Builder()
        .addControlCategory(MediaControlIntent.CATEGORY_REMOTE_PLAYBACK)
        .build()

    override fun startDiscovery(context: Context) {
        Timber.d("ChromecastDiscovery startDiscovery")
        // MediaRouter calls must run on the main thread. Launching there lets startDiscovery be
        // called from any thread.
        GlobalScope.launch(Dispatchers.Main) {
            mediaRouter.addCallback(
                routeSelector, mediaRouterCallback,
                MediaRouter.CALLBACK_FLAG_PERFORM_ACTIVE_SCAN
            )
        }
    }

    override fun stopDiscovery(context: Context) {
        GlobalScope.launch(Dispatchers.Main) {
            mediaRouter.removeCallback(mediaRouterCallback)
        }
    }

    /**
     * Generics are erased, so this cast is unchecked and accepts a listener with any type
     * argument. Passing null has the same effect as removeDiscoveryListener.
     */
    override fun addDiscoveryListener(discoveryListener: TvDeviceDiscoveryListener<*>?) {
        this.chromecastDiscoveryListener =
            discoveryListener as TvDeviceDiscoveryListener<MediaRouter.RouteInfo>?
    }

    override fun removeDiscoveryListener() {
        this.chromecastDiscoveryListener = null
    }

    /**
     * This is one instance built at construction, so removeCallback in stopDiscovery matches the
     * object that addCallback registered.
     */
    private val mediaRouterCallback = object : MediaRouter.Callback() {
        override fun onRouteAdded(router: MediaRouter, route: MediaRouter.RouteInfo) {
            super.onRouteAdded(router, route)
            chromecastDiscoveryListener?.onDeviceFound(route)
            Timber.tag(TAG).d("onRouteAdded: $route")
        }

        override fun onRouteRemoved(router: MediaRouter, route: MediaRouter.RouteInfo) {
            super.onRouteRemoved(router, route)
            chromecastDiscoveryListener?.onDeviceLost(route)
            Timber.tag(TAG).d("onRouteRemoved: ${route.name}")
        }

        override fun onRouteChanged(router: MediaRouter, route: MediaRouter.RouteInfo) {
            super.onRouteChanged(router, route)
            // A changed route is reported as found again, so the listener can get the same route
            // several times.
            chromecastDiscoveryListener?.onDeviceFound(route)
            Timber.tag(TAG).d("onRouteChanged: $route")
        }
    }
}
