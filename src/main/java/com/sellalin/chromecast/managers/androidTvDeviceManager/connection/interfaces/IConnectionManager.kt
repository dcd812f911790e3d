/*
 * One way of connecting to one kind of TV device (Android TV remote protocol, cast route).
 * State changes go to the single connection listener.
 */
package com.sellalin.chromecast.managers.androidTvDeviceManager.connection.interfaces

import android.content.Context
import com.sellalin.chromecast.managers.androidTvDeviceManager.connection.listeners.TvDeviceConnectionListener
import com.sellalin.chromecast.managers.androidTvDeviceManager.model.TvDevice

interface IConnectionManager<T : TvDevice> {

    suspend fun autoConnect(context: Context, device: T)

    suspend fun connect(context: Context, device: T)

    suspend fun disconnect(device: T)

    suspend fun sendPairingCode(context: Context, device: T, code: String)

    suspend fun cancelPairing(device: T)

    fun addConnectionListener(connectionListener: TvDeviceConnectionListener)

    fun removeConnectionListener()
}
