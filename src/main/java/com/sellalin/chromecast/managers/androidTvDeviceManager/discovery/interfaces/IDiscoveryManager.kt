/*
 * One source of discovered TV devices (an NSD service type, MediaRouter routes) reporting to a
 * single listener.
 */
package com.sellalin.chromecast.managers.androidTvDeviceManager.discovery.interfaces

import android.content.Context
import com.sellalin.chromecast.managers.androidTvDeviceManager.discovery.listeners.TvDeviceDiscoveryListener

interface IDiscoveryManager {

    fun startDiscovery(context: Context)

    fun stopDiscovery(context: Context)

    fun addDiscoveryListener(discoveryListener: TvDeviceDiscoveryListener<*>?)

    fun removeDiscoveryListener()
}
