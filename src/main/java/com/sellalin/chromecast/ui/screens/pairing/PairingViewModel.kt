/*
 * Drives the PIN pairing screen from the TV manager's connection state. The UI observes
 * getConnectionState and passes each value to processConnectionState. On the main thread, that
 * call stores a Pairing device in Compose state, shows an error toast and reconnects on
 * Disconnected, or shows a success toast and leaves the screen on Connected. The PIN placeholder
 * and length limit depend on the protocol version: V1 uses 4 digits, and V2 or unknown uses 6.
 */
package com.sellalin.chromecast.ui.screens.pairing

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.navigation.NavHostController
import com.sellalin.chromecast.common.util.ext.launchViewModelScopeCoroutine
import com.sellalin.chromecast.common.util.ext.runAfterDelay
import com.sellalin.chromecast.common.util.ext.showToast
import com.sellalin.chromecast.managers.androidTvDeviceManager.AndroidTvDeviceManager
import com.sellalin.chromecast.managers.androidTvDeviceManager.AndroidTvDeviceManager.ConnectionState
import com.sellalin.chromecast.managers.androidTvDeviceManager.enums.ProtocolVersion
import com.sellalin.chromecast.managers.androidTvDeviceManager.model.TvDevice
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking

@HiltViewModel
class PairingViewModel @Inject constructor(

    private val androidTvDeviceManager: AndroidTvDeviceManager

) : ViewModel() {

    private val PAIRIING_SUCCESS_MESSAGE = "Pairing Successful"
    /**
     * Shown for every Disconnected state, not only for a rejected PIN.
     */
    private val PAIRING_ERROR_MESSAGE = "The PIN code is invalid. Please verify the PIN on your TV."

    /**
     * Only onDevicePairing sets this, so reconnect passes null if no Pairing state has arrived
     * yet.
     */
    var pairingTvDevice: MutableState<TvDevice?> = mutableStateOf(null)

    /**
     * Only Connected counts as success; Pairing and Disconnected both return false.
     */
    fun isPairingSendCodeSuccess(connectionState: ConnectionState?): Boolean {
        return (connectionState is ConnectionState.Connected)
    }

    fun sendPairingCode(pairingCode: String) {
        // Blocks the calling thread until the manager's suspend send returns.
        runBlocking {
            androidTvDeviceManager.sendPairingCode(pairingCode)
        }
    }

    internal suspend fun cancelPairing() {
        androidTvDeviceManager.cancelPairing()
    }

    private fun reconnect() {
        androidTvDeviceManager.connectTvDevice(pairingTvDevice.value)
    }

    val connectionState: LiveData<ConnectionState?>
        get() = androidTvDeviceManager.connectionState

    fun processConnectionState(
        context: Context,
        navController: NavHostController,
        connectionState: ConnectionState?
    ) {
        // Runs on Main because toasts, Compose state and navigation all touch the UI.
        launchViewModelScopeCoroutine(Dispatchers.Main) {
            when {
                // A null state does nothing. Any state other than the three below is also ignored.
                connectionState == null -> return@launchViewModelScopeCoroutine

                (connectionState is ConnectionState.Connected) -> {
                    onDeviceConnected(context, navController)
                }

                (connectionState is ConnectionState.Disconnected) -> {
                    onDeviceDisconnected(context)
                }

                (connectionState is ConnectionState.Pairing) -> {
                    onDevicePairing(connectionState.tvDevice)
                }
            }
        }
    }

    internal fun onDevicePairing(
        tvDevice: TvDevice
    ) {
        pairingTvDevice.value = tvDevice
    }

    internal fun onDeviceDisconnected(
        context: Context
    ) {
        showToastMessage(context, PAIRING_ERROR_MESSAGE)

        // Reconnects to the device stored from the last Pairing state after 500 ms.
        context.runAfterDelay(delayMillis = 500) {
            reconnect()
        }
    }

    internal fun onDeviceConnected(
        context: Context,
        navController: NavHostController
    ) {
        showToastMessage(context, PAIRIING_SUCCESS_MESSAGE)

        // The 500 ms delay lets the success toast show before the pairing screen is popped, unless
        // a back press has left it meanwhile.
        val pairingEntry = navController.currentBackStackEntry
        context.runAfterDelay(delayMillis = 500) {
            if (navController.currentBackStackEntry == pairingEntry) navController.popBackStack()
        }
    }

    private fun showToastMessage(
        context: Context,
        message: String
    ) {
        context.showToast(message)
    }

    fun backPress(
        navController: NavHostController
    ) {
        launchViewModelScopeCoroutine(Dispatchers.Main) {
            // Navigation happens first, then the suspend cancel runs in the same coroutine.
            navController.popBackStack()
            cancelPairing()
        }
    }

    fun getPlaceholderText(
        protocolVersion: ProtocolVersion?
    ): String {

        // An unknown version gets the same six-dash placeholder as V2.
        if (protocolVersion == null) return "\u2014\u2014\u2014\u2014\u2014\u2014"

        return when (protocolVersion) {

            // 4 dashes for v1
            ProtocolVersion.V1 -> "\u2014\u2014\u2014\u2014"

            // 6 dashes for v2
            ProtocolVersion.V2 -> "\u2014\u2014\u2014\u2014\u2014\u2014"

        }
    }

    fun getPairingCodeLengthLimit(
        protocolVersion: ProtocolVersion?
    ): Int {

        val defaultLength = 6

        if (protocolVersion == null) return defaultLength

        // The limit matches the placeholder dash count, so V1 gives 4 and a V1 placeholder has
        // four dashes.
        return if (protocolVersion == ProtocolVersion.V1) 4 else defaultLength
    }


}
