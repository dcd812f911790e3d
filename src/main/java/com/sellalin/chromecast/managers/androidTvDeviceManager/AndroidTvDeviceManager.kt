/*
 * The one entry point the screens use for TVs: discovery (the merged device list), connecting,
 * pairing, cancelling and disconnecting, remote keys, app launches, the TV's text field and the
 * TV's volume. Connection and text-field changes are published as LiveData. Calls that talk to
 * the TV launch their own coroutine, so callers never block. When the network comes back after a
 * loss, discovery starts over; the last connected TV is reconnected once it is found again.
 */
package com.sellalin.chromecast.managers.androidTvDeviceManager

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.sellalin.chromecast.common.util.connectivity.ConnectivityObserver
import com.sellalin.chromecast.managers.androidTvDeviceManager.commands.RemoteCommand
import com.sellalin.chromecast.managers.androidTvDeviceManager.connection.ConnectionManager
import com.sellalin.chromecast.managers.androidTvDeviceManager.connection.listeners.TvDeviceConnectionListener
import com.sellalin.chromecast.managers.androidTvDeviceManager.discovery.DiscoveryManager
import com.sellalin.chromecast.managers.androidTvDeviceManager.helpers.TvTextFieldHelper
import com.sellalin.chromecast.managers.androidTvDeviceManager.listeners.TvTextFieldListener
import com.sellalin.chromecast.managers.androidTvDeviceManager.model.App
import com.sellalin.chromecast.managers.androidTvDeviceManager.model.TvDevice
import com.sellalin.chromecast.managers.androidTvDeviceManager.model.TvTextFieldStatus
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import timber.log.Timber

/**
 * All listener wiring happens in init, so constructing this singleton is enough to start
 * publishing state and watching the network.
 */
@Singleton
class AndroidTvDeviceManager @Inject constructor(
    @ApplicationContext private val appContext: Context,
    private val networkConnectivityObserver: ConnectivityObserver,
    private val discoveryManager: DiscoveryManager,
    private val connectionManager: ConnectionManager,
    private val tvTextFieldHelper: TvTextFieldHelper,
) {

    private val TAG = "AndroidTvDeviceManager"

    /**
     * SupervisorJob stops a failing TV call from cancelling the other calls or the connectivity
     * collector. The scope is never cancelled, so it lives as long as the process.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    /**
     * postValue is used because updates arrive on IO threads. Values posted close together can
     * merge, so observers may see only the last one, for example Connected without the Connecting
     * that came just before it.
     */
    private val _connectionState = MutableLiveData<ConnectionState?>()
    val connectionState: LiveData<ConnectionState?> = _connectionState

    private val _tvTextFieldState = MutableLiveData<TvTextFieldState>()
    val tvTextFieldState: LiveData<TvTextFieldState> = _tvTextFieldState

    /**
     * This is the discovery manager's own LiveData, exposed unchanged.
     */
    val discoveredDevices: LiveData<List<TvDevice>> = discoveryManager.discoveredDevices

    /**
     * These states mirror the ConnectionManager listener's callbacks one for one.
     */
    sealed class ConnectionState {
        data class Connecting(val tvDevice: TvDevice) : ConnectionState()
        data class Connected(val tvDevice: TvDevice) : ConnectionState()
        data class Pairing(val tvDevice: TvDevice) : ConnectionState()
        /**
         * The device is nullable because a failure can come with no known target, as when
         * connectTvDevice is called with null.
         */
        data class Disconnected(val tvDevice: TvDevice?, val errorMessage: String?) : ConnectionState()
    }

    /**
     * The TV text field's state, one value per TvTextFieldListener event.
     */
    enum class TvTextFieldState {
        TextFieldFocused,
        TextFieldFocusLost,
        TextFound,
        Error,
        RequiredCommandConnection,
        Connected,
        Disconnected
    }

    init {
        // ConnectionManager keeps a single listener, so setting it here replaces any listener set
        // before.
        connectionManager.setConnectionListener(object : TvDeviceConnectionListener {
            override fun onDevicePairing(tvDevice: TvDevice) =
                _connectionState.postValue(ConnectionState.Pairing(tvDevice))

            override fun onDeviceConnecting(tvDevice: TvDevice) =
                _connectionState.postValue(ConnectionState.Connecting(tvDevice))

            override fun onDeviceDisconnected(tvDevice: TvDevice?, errorMessage: String?) =
                _connectionState.postValue(ConnectionState.Disconnected(tvDevice, errorMessage))

            override fun onDeviceConnected(tvDevice: TvDevice) =
                _connectionState.postValue(ConnectionState.Connected(tvDevice))
        })
        // Each text-field event is turned into a bare enum value. The found status and the
        // disconnect message are dropped, and the error is only logged.
        tvTextFieldHelper.setTvTextFieldListener(object : TvTextFieldListener {
            override fun onConnected() = _tvTextFieldState.postValue(TvTextFieldState.Connected)

            override fun onError(exception: Exception?) {
                Timber.tag(TAG).d("text field error: $exception")
                _tvTextFieldState.postValue(TvTextFieldState.Error)
            }

            override fun onTextFound(textFieldStatus: TvTextFieldStatus?) =
                _tvTextFieldState.postValue(TvTextFieldState.TextFound)

            override fun onTextFieldFocus() = _tvTextFieldState.postValue(TvTextFieldState.TextFieldFocused)

            override fun onRequiredCommandConnection() =
                _tvTextFieldState.postValue(TvTextFieldState.RequiredCommandConnection)

            override fun onDisconnected(errorMessage: String?) =
                _tvTextFieldState.postValue(TvTextFieldState.Disconnected)

            override fun onTextFieldFocusLostProtocolV2Only() =
                _tvTextFieldState.postValue(TvTextFieldState.TextFieldFocusLost)
        })
        // Every change in the device list tries to reconnect the last TV. ConnectionManager
        // ignores the attempt after its first try and while a device is connecting, pairing or
        // connected.
        discoveryManager.onDevicesChanged = { devices ->
            scope.launch { connectionManager.connectToLastConnectedDevice(devices) }
        }
        // The flag lives only inside this collector. Any status other than Available marks a loss,
        // and the first Available after that restarts discovery. An Available at startup with no
        // prior loss does nothing. For example, Lost then Available gives one restart.
        scope.launch {
            var networkWasLost = false
            networkConnectivityObserver.observe().collect { status ->
                when (status) {
                    ConnectivityObserver.Status.Available -> if (networkWasLost) {
                        networkWasLost = false
                        restartDiscovery()
                    }
                    else -> networkWasLost = true
                }
            }
        }
    }

    // ===================== Discovery ===========================

    fun startDiscovery() = discoveryManager.startDiscovery()

    fun stopDiscovery() = discoveryManager.stopDiscovery()

    fun restartDiscovery() = discoveryManager.restartDiscovery()

    // ===================== Connection ===========================

    fun isTvDeviceConnected(): Boolean = connectionManager.connectedTvDevice != null

    /**
     * Null while a device is only connecting or pairing. It becomes non-null only after the
     * connected callback.
     */
    fun getConnectedDevice(): TvDevice? = connectionManager.connectedTvDevice

    fun connectTvDevice(tvDevice: TvDevice?) {
        if (tvDevice == null) {
            // A null device is answered with a Disconnected state right away, and
            // ConnectionManager is not called.
            _connectionState.postValue(ConnectionState.Disconnected(null, "No TV device selected"))
            return
        }
        // If a different TV is already connected, ConnectionManager disconnects it before
        // connecting this one.
        scope.launch { connectionManager.connect(tvDevice) }
    }

    fun disconnectTvDevice() {
        // Disconnecting also stops any automatic reconnect to the last TV for the rest of this
        // run.
        scope.launch { connectionManager.disconnect() }
    }

    fun sendPairingCode(pairingCode: String) {
        // If no device is connecting or pairing, ConnectionManager reports a Disconnected state
        // with no device and no message.
        scope.launch { connectionManager.sendPairingCode(pairingCode) }
    }

    fun cancelPairing() {
        scope.launch { connectionManager.cancelPairing() }
    }

    // ===================== Commands ===========================

    fun sendRemoteCommand(keyEvent: Int) {
        scope.launch {
            // The result is only logged. It is false when no Android TV is connected, so callers
            // get no feedback.
            val sent = connectionManager.sendRemoteCommand(keyEvent)
            Timber.tag(TAG).d("sendRemoteCommand: $keyEvent sent: $sent")
        }
    }

    /**
     * Volume commands sent this way travel as key codes over LanteLin, unlike setDeviceVolume,
     * which goes through the cast route.
     */
    fun sendLanteLinCommand(remoteCommand: RemoteCommand) = sendRemoteCommand(remoteCommand.keyCode)

    fun launchApp(app: App) {
        // Does nothing when no Android TV is connected, and the call reports nothing back.
        scope.launch { connectionManager.launchApp(app) }
    }

    // ===================== Text field ===========================

    // Edits queue for the lock in call order, so they reach the TV in the order they were made
    private val textMutex = Mutex()

    fun sendTextToTvTextField(text: String) {
        // With UNDISPATCHED start, the coroutine runs on the caller's thread up to its first
        // suspension, which is the wait for the lock, so lock order follows call order. With a
        // normal start, the IO threads could pick up the edits out of order.
        scope.launch(start = CoroutineStart.UNDISPATCHED) { textMutex.withLock { tvTextFieldHelper.sendText(text) } }
    }

    fun deleteSingleTextFromTvTextField() {
        // Deletes share the lock with sends, so typing and deleting reach the TV in the order the
        // user made them.
        scope.launch(start = CoroutineStart.UNDISPATCHED) { textMutex.withLock { tvTextFieldHelper.deleteSingleText() } }
    }

    fun searchTextInTvTextField() {
        // The search does not take the lock, so it can run before earlier queued edits have
        // reached the TV.
        scope.launch { tvTextFieldHelper.searchText() }
    }

    // ===================== Volume (main thread) ===========================

    fun getDeviceVolume(): Int? = connectionManager.getDeviceVolume()

    /**
     * Runs on the caller's thread. It gives null when nothing is connected or when no cast
     * connection manager is available.
     */
    fun getDeviceMaxVolume(): Int? = connectionManager.getDeviceMaxVolume()

    /**
     * Does nothing when no device is connected or when no cast connection manager is available.
     */
    fun setDeviceVolume(volume: Int) = connectionManager.setDeviceVolume(volume)
}
