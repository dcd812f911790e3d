/*
 * Connects a pairing screen to the device manager. sendPairingCode and cancelPairing pass their
 * calls on, and a coroutine started at construction collects the manager's connection state on the
 * main dispatcher. Connected reports true and Disconnected reports false to
 * onPairingCodeSendResponse unless the cancel flag is set. Pairing publishes its device to
 * pairingTvDevice.
 */
package com.sellalin.chromecast.ui.screens.pairing.old

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asFlow
import com.sellalin.chromecast.managers.androidTvDeviceManager.AndroidTvDeviceManager
import com.sellalin.chromecast.managers.androidTvDeviceManager.model.TvDevice
import com.sellalin.chromecast.common.util.ext.launchViewModelScopeCoroutine
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers

class OldPairingViewModel @Inject constructor(
    private val androidTvDeviceManager: AndroidTvDeviceManager
) : ViewModel() {

    /**
     * Set by cancelPairing and cleared by sendPairingCode; while it is set, results go unreported
     * and the callback stays pending.
     */
    private var isPairingCancelledByForced = false
    var onPairingCodeSendResponse: ((Boolean) -> Unit)? = null
    var pairingTvDevice: MutableState<TvDevice?> = mutableStateOf(null)

    init {
        // asFlow replays the LiveData's current value, so a state already held at creation is
        // handled at once.
        observeConnectionState()
    }

    fun sendPairingCode(pairingCode: String) {
        isPairingCancelledByForced = false
        androidTvDeviceManager.sendPairingCode(pairingCode)
    }

    fun cancelPairing() {
        isPairingCancelledByForced = true
        androidTvDeviceManager.cancelPairing()
    }

    // Reports the pairing result once to the pending callback, unless pairing was cancelled.
    private fun observeConnectionState() {
        launchViewModelScopeCoroutine(Dispatchers.Main) {
            androidTvDeviceManager.connectionState.asFlow()
                .collect { state ->
                    when (state) {
                        is AndroidTvDeviceManager.ConnectionState.Connected -> if (!isPairingCancelledByForced) {
                            onPairingCodeSendResponse?.invoke(true)
                            // Clearing makes the report one-shot; a later state finds no callback
                            // and is dropped.
                            onPairingCodeSendResponse = null
                        }

                        is AndroidTvDeviceManager.ConnectionState.Disconnected -> if (!isPairingCancelledByForced) {
                            onPairingCodeSendResponse?.invoke(false)
                            onPairingCodeSendResponse = null
                        }

                        is AndroidTvDeviceManager.ConnectionState.Pairing -> {
                            // This is updated whatever the cancel flag holds, so the shown device
                            // follows each Pairing emission.
                            pairingTvDevice.value = state.tvDevice
                        }

                        else -> Unit
                    }
                }
        }
    }
}
