/*
 * Connects to one TV at a time through the connection manager that fits its kind, and forwards
 * every state change to one listener. It remembers the device it is connecting, pairing or
 * connected to, stores the last connected device, starts the TV text-field polling once an
 * Android TV connects and stops it on disconnect. Keys and app launches go to the connected
 * Android TV; volume goes through the TV's cast route.
 */
package com.sellalin.chromecast.managers.androidTvDeviceManager.connection

import android.content.Context
import com.sellalin.chromecast.managers.androidTvDeviceManager.connection.factory.ConnectionManagerFactory
import com.sellalin.chromecast.managers.androidTvDeviceManager.connection.implementations.AndroidConnection
import com.sellalin.chromecast.managers.androidTvDeviceManager.connection.implementations.ChromecastConnection
import com.sellalin.chromecast.managers.androidTvDeviceManager.connection.listeners.TvDeviceConnectionListener
import com.sellalin.chromecast.managers.androidTvDeviceManager.enums.ProtocolVersion
import com.sellalin.chromecast.managers.androidTvDeviceManager.helpers.TvTextFieldHelper
import com.sellalin.chromecast.managers.androidTvDeviceManager.model.App
import com.sellalin.chromecast.managers.androidTvDeviceManager.model.TvDevice
import com.sellalin.chromecast.managers.androidTvDeviceManager.prefs.DevicePrefs
import com.sellalin.chromecast.managers.datasource.AndroidRemoteGoAccessor
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton
import timber.log.Timber

@Singleton
class ConnectionManager @Inject constructor(
    private val connectionManagerFactory: ConnectionManagerFactory,
    private val devicePrefs: DevicePrefs,
    private val tvTextFieldHelper: TvTextFieldHelper,
    @ApplicationContext private val appContext: Context,
) {

    private val TAG = "ConnectionManager"

    private val lanteLinGoAccessor = AndroidRemoteGoAccessor()

    private var connectionListener: TvDeviceConnectionListener? = null

    // The device being connected or paired, kept so pairing and cancel know their target
    private var currentTvDevice: TvDevice? = null

    var connectedTvDevice: TvDevice? = null
        private set

    // The last connected TV is reconnected once per run, not again after the user disconnects
    private var lastDeviceAutoConnectTried = false

    private val managerListener = object : TvDeviceConnectionListener {
        override fun onDevicePairing(tvDevice: TvDevice) {
            currentTvDevice = tvDevice
            connectionListener?.onDevicePairing(tvDevice)
        }

        override fun onDeviceConnecting(tvDevice: TvDevice) {
            currentTvDevice = tvDevice
            connectionListener?.onDeviceConnecting(tvDevice)
        }

        override fun onDeviceDisconnected(tvDevice: TvDevice?, errorMessage: String?) {
            connectedTvDevice = null
            tvTextFieldHelper.stopListening(errorMessage)
            connectionListener?.onDeviceDisconnected(tvDevice ?: currentTvDevice, errorMessage)
        }

        override fun onDeviceConnected(tvDevice: TvDevice) {
            connectedTvDevice = tvDevice
            currentTvDevice = tvDevice
            devicePrefs.setLastConnectedDevice(tvDevice)
            if (tvDevice is TvDevice.AndroidDevice) {
                devicePrefs.setLastConnectedDeviceIp(tvDevice.ipAddress)
                tvTextFieldHelper.startListening(tvDevice.protocolVersion)
            }
            connectionListener?.onDeviceConnected(tvDevice)
        }
    }

    fun setConnectionListener(connectionListener: TvDeviceConnectionListener?) {
        this.connectionListener = connectionListener
    }

    private fun managerFor(tvDevice: TvDevice) =
        connectionManagerFactory.getConnectionManager(tvDevice).also {
            it.addConnectionListener(managerListener)
        }

    suspend fun connect(tvDevice: TvDevice) {
        // Only one TV is held at a time: a connected one is let go first.
        connectedTvDevice?.takeIf { it != tvDevice }?.let { disconnect() }
        currentTvDevice = tvDevice
        managerFor(tvDevice).connect(appContext, tvDevice)
    }

    suspend fun autoConnect(tvDevice: TvDevice) {
        currentTvDevice = tvDevice
        managerFor(tvDevice).autoConnect(appContext, tvDevice)
    }

    /**
     * Reconnects to the last connected TV when it is among [devices] and nothing is connected,
     * once.
     */
    suspend fun connectToLastConnectedDevice(devices: List<TvDevice>) {
        if (lastDeviceAutoConnectTried || connectedTvDevice != null || currentTvDevice != null) return
        val lastDevice = devicePrefs.getLastConnectedDevice() as? TvDevice.AndroidDevice ?: return
        val device = devices.filterIsInstance<TvDevice.AndroidDevice>().firstOrNull {
            it.ipAddress == lastDevice.ipAddress && it.protocolVersion == lastDevice.protocolVersion
        } ?: return
        lastDeviceAutoConnectTried = true
        autoConnect(device)
    }

    suspend fun disconnect() {
        val device = connectedTvDevice ?: currentTvDevice ?: return
        lastDeviceAutoConnectTried = true
        managerFor(device).disconnect(device)
        currentTvDevice = null
    }

    suspend fun sendPairingCode(pairingCode: String) {
        val device = currentTvDevice
        if (device == null) {
            connectionListener?.onDeviceDisconnected(null, null)
            return
        }
        managerFor(device).sendPairingCode(appContext, device, pairingCode)
    }

    suspend fun cancelPairing() {
        val device = currentTvDevice ?: return
        managerFor(device).cancelPairing(device)
        currentTvDevice = null
    }

    /**
     * Sends a key code to the connected Android TV and tells whether the TV took it.
     */
    suspend fun sendRemoteCommand(keyEvent: Int): Boolean {
        val device = connectedTvDevice as? TvDevice.AndroidDevice ?: return false
        val androidConnection = managerFor(device) as AndroidConnection
        return lanteLinGoAccessor.isResponseSuccess(androidConnection.sendRemoteCommand(keyEvent))
    }

    /**
     * Opens [app] on the connected Android TV: by package on V1, by its app link on V2.
     */
    suspend fun launchApp(app: App) {
        val device = connectedTvDevice as? TvDevice.AndroidDevice ?: return
        when (device.protocolVersion) {
            ProtocolVersion.V1 -> lanteLinGoAccessor.openAppV1(app.packageName)
            ProtocolVersion.V2 -> lanteLinGoAccessor.launchAppV2(app)
        }
        Timber.tag(TAG).d("launchApp: ${app.packageName} on $device")
    }

    private fun chromecastConnection() =
        connectionManagerFactory.getChromecastConnectionManager() as? ChromecastConnection

    fun getDeviceVolume(): Int? =
        connectedTvDevice?.let { chromecastConnection()?.getVolume(appContext, it) }

    fun getDeviceMaxVolume(): Int? =
        connectedTvDevice?.let { chromecastConnection()?.getMaxVolume(appContext, it) }

    fun setDeviceVolume(volume: Int) {
        connectedTvDevice?.let { chromecastConnection()?.setVolume(appContext, it, volume) }
    }
}
