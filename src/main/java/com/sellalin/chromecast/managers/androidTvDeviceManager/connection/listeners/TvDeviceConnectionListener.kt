/*
 * Callback contract for a TV connection: connecting, pairing (a code is shown on the TV),
 * connected, and disconnected with an optional error message.
 */
package com.sellalin.chromecast.managers.androidTvDeviceManager.connection.listeners

import com.sellalin.chromecast.managers.androidTvDeviceManager.model.TvDevice

interface TvDeviceConnectionListener {

    fun onDevicePairing(tvDevice: TvDevice)

    fun onDeviceConnecting(tvDevice: TvDevice)

    fun onDeviceDisconnected(tvDevice: TvDevice?, errorMessage: String?)

    fun onDeviceConnected(tvDevice: TvDevice)
}
