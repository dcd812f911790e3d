/*
 * Connects a Compose remote-control screen to AndroidTvDeviceManager. It mirrors the phone's text
 * field onto the TV by sending only the difference from the last mirrored text, forwards key and
 * volume commands, and holds volume state for the UI. Text updates pass through a mutex, so each
 * one reads and replaces lastTextFromPhone in turn. Each volume command schedules a read-back of
 * the volume and maximum 300 ms later. Mute works by setting the volume to zero and later
 * restoring a remembered level.
 */
package com.sellalin.chromecast.ui.screens.remote

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEvent
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.type
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.sellalin.chromecast.common.prefs.PremiumTrailPrefs
import com.sellalin.chromecast.managers.androidTvDeviceManager.AndroidTvDeviceManager
import com.sellalin.chromecast.managers.androidTvDeviceManager.commands.RemoteCommand
import com.sellalin.chromecast.managers.androidTvDeviceManager.model.TvDevice
import com.sellalin.googlebilling.GoogleBillingManager
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

@HiltViewModel
class RemoteViewModel @Inject constructor(
    private val androidTvDeviceManager: AndroidTvDeviceManager,
    private val premiumTrailPrefs: PremiumTrailPrefs
) : ViewModel() {

    /**
     * Local mute flag: handleMuteToggle sets it, and volume up or down clears it.
     */
    private var isMuted = false
    /**
     * Level restored on unmute. Muting records it, and refreshVolumeInfo updates it only while
     * unmuted and above zero.
     */
    private var lastNonZeroVolume = 0
    var textFieldValueFromPhone by mutableStateOf(
        TextFieldValue(
            text = "",
            selection = TextRange(0, 0)
        )
    )

    /**
     * Baseline for working out what to send or delete. It is only written under textMutex.
     */
    private var lastTextFromPhone: String = ""
    /**
     * Serializes processText calls, so fast typing never computes a difference against text that
     * is out of date.
     */
    private val textMutex = Mutex()
    var deviceVolume by mutableIntStateOf(0)
    /**
     * Starts at 1 and is only replaced by a positive value, so coerceIn(0, maxVolume) and
     * coerceIn(1, maxVolume) always get a valid range.
     */
    var maxVolume by mutableIntStateOf(1)

    val connectionState: LiveData<AndroidTvDeviceManager.ConnectionState?>
        get() = androidTvDeviceManager.connectionState

    /**
     * Returns the device only for the Connected state and null for any other state, including
     * null.
     */
    fun getConnectedDevice(connectionState: AndroidTvDeviceManager.ConnectionState?): TvDevice? =
        if (connectionState is AndroidTvDeviceManager.ConnectionState.Connected) {
            connectionState.tvDevice
        } else {
            null
        }

    fun processText(newTextFromPhoneTextField: String) {
        viewModelScope.launch { textMutex.withLock { withContext(Dispatchers.IO) {

            // Shorter text sends one delete for each character removed.
            if (lastTextFromPhone.isNotEmpty() && lastTextFromPhone.length > newTextFromPhoneTextField.length) {
                // For example, going from "abc" to "a" sends two deletes and no text.
                repeat(lastTextFromPhone.length - newTextFromPhoneTextField.length) { deleteSingleTextFromTvTextField() }
            } else {
                sendTextToTvTextField(newTextFromPhoneTextField)
            }

            lastTextFromPhone = newTextFromPhoneTextField
        } } }
    }

    /**
     * Consumes only Backspace key-down events. Key-up and all other keys return false, so they
     * pass on to other handlers.
     */
    fun processDeleteSingleTextIfBackspacePressed(keyEvent: KeyEvent): Boolean =
        if (keyEvent.type == KeyEventType.KeyDown && keyEvent.key == Key.Backspace) {
            deleteSingleTextFromTvTextField()
            true
        } else {
            false
        }

    private fun deleteSingleTextFromTvTextField() {
        androidTvDeviceManager.deleteSingleTextFromTvTextField()
    }

    private suspend fun sendTextToTvTextField(newTextFromPhoneTextfield: String) {
        withContext(Dispatchers.IO) {
            // Removes the first case-insensitive occurrence of the previous text, so typing "ab" then
            // "abc" sends only "c".
            val textToSend = newTextFromPhoneTextfield.replaceFirst(lastTextFromPhone, "", ignoreCase = true)
            androidTvDeviceManager.sendTextToTvTextField(textToSend)
        }
    }

    fun searchTextInTvTextField() {
        androidTvDeviceManager.searchTextInTvTextField()
    }

    /**
     * Premium status comes from the GoogleBillingManager object, not from an injected dependency.
     */
    fun isUserPremium(): Boolean = GoogleBillingManager.isPremium()
    fun isPremiumFeatureTrailLimitReached(): Boolean = premiumTrailPrefs.isUserPremiumFeatureQuotaLimitReached()

    fun getTvTextFieldState(): LiveData<AndroidTvDeviceManager.TvTextFieldState> =
        androidTvDeviceManager.tvTextFieldState

    /**
     * The Int key code is passed to the manager unchanged.
     */
    fun performRemoteCommand(keyEvent: Int) {
        androidTvDeviceManager.sendRemoteCommand(keyEvent)
    }

    fun performLanteLinCommand(remoteCommand: RemoteCommand) {
        when (remoteCommand) {
            // if user presses volume up or down, disable mute
            RemoteCommand.VolumeUp, RemoteCommand.VolumeDown -> {
                isMuted = false
                androidTvDeviceManager.sendLanteLinCommand(remoteCommand)
            }
            // if user pressed mute, toggle mute logic
            RemoteCommand.VolumeMute -> handleMuteToggle()
            else -> {}
        }

        // Runs after every command, including ones that send nothing, and reads the volume back
        // 300 ms later.
        viewModelScope.launch {
            delay(300)
            refreshVolumeInfo()
        }
    }

    fun registerPremiumFeatureTrailUsage() {
        premiumTrailPrefs.incrementUserPremiumFeatureQuotaUsage()
    }

    fun resetUserPremiumFeatureQuotaUsage() {
        premiumTrailPrefs.resetUserPremiumFeatureQuotaUsage()
    }

    fun getTvDeviceVolume(): Int? = androidTvDeviceManager.getDeviceVolume()

    fun refreshVolumeInfo() {
        val deviceMaxVolumeFromDataSource = androidTvDeviceManager.getDeviceMaxVolume()
        val deviceVolumeFromDataSource = androidTvDeviceManager.getDeviceVolume()

        // A null or non-positive maximum keeps the previous value.
        if (deviceMaxVolumeFromDataSource != null && deviceMaxVolumeFromDataSource > 0) {
            maxVolume = deviceMaxVolumeFromDataSource
        }
        
        if (deviceVolumeFromDataSource != null) {
            // With a maximum of 10, a reported 15 becomes 10 and a reported -1 becomes 0.
            val coercedVolume = deviceVolumeFromDataSource.coerceIn(0, maxVolume)
            deviceVolume = coercedVolume
            if (coercedVolume > 0 && !isMuted) {
                lastNonZeroVolume = coercedVolume
            }
        }
    }

    private fun handleMuteToggle() {
        // When unmuted at volume 0, neither branch runs, so pressing mute does nothing.
        if (!isMuted && deviceVolume > 0) {
            // user wants to mute: remember current volume and drop to zero
            lastNonZeroVolume = deviceVolume
            isMuted = true
            androidTvDeviceManager.setDeviceVolume(0)
        } else if (isMuted) {
            // user wants to unmute: restore last non-zero volume
            isMuted = false
            // A saved 8 with a maximum of 5 restores 5. A saved 0 restores 1.
            val restored = lastNonZeroVolume.coerceIn(1, maxVolume)
            androidTvDeviceManager.setDeviceVolume(restored)
        }
    }
}
