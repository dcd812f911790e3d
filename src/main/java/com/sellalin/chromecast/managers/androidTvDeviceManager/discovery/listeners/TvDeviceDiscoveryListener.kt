/*
 * Callback contract for a discovery source: discovery started or stopped, and each found or lost
 * entry of the source's own type (an NsdServiceInfo, a MediaRouter route).
 */
package com.sellalin.chromecast.managers.androidTvDeviceManager.discovery.listeners

interface TvDeviceDiscoveryListener<T> {

    fun onDiscoveryStart()

    fun onDiscoveryStop()

    fun onDeviceFound(device: T)

    fun onDeviceLost(device: T)
}
