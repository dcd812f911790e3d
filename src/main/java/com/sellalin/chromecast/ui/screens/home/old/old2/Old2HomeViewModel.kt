/*
 * Backs a home screen that drives a paired Android TV. It forwards remote key codes, connection
 * state and TV text-field state through AndroidTvDeviceManager, and mirrors text typed on the
 * phone into the TV's text field. One-shot UI commands are posted through commandState, each
 * wrapped in an Event. Phone text is compared with lastTextFromPhone under a mutex, so that edits
 * reach the TV in the order they arrive. Premium status and trial usage are read from the billing
 * manager and the trial prefs.
 */
package com.sellalin.chromecast.ui.screens.home.old.old2

import android.app.Activity
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEvent
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.type
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.sellalin.chromecast.data.prefs.PremiumFeatureTrailPrefs
import com.sellalin.chromecast.data.repository.SettingsRepository
import com.sellalin.chromecast.managers.androidTvDeviceManager.AndroidTvDeviceManager
import com.sellalin.chromecast.managers.billingManager.GoogleBillingManager
import com.sellalin.chromecast.managers.reviewManager.GoogleReviewManager
import com.sellalin.chromecast.managers.vibrationManager.VibrationManager
import com.sellalin.chromecast.ui.model.Command
import com.sellalin.chromecast.ui.model.Event
import com.sellalin.chromecast.common.util.ext.launchViewModelScopeCoroutine
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

@HiltViewModel
class Old2HomeViewModel @Inject constructor(
    private val androidTvDeviceManager: AndroidTvDeviceManager,
    private val googleReviewManager: GoogleReviewManager,
    private val vibrationManager: VibrationManager,
    private val premiumFeatureTrailPrefs: PremiumFeatureTrailPrefs,
    private val billingManager: GoogleBillingManager,
    private val settingsRepository: SettingsRepository,
) : ViewModel() {

    /**
     * postValue lets any thread send a command, but the value is set later on the main thread, so
     * reading commandState.value right after posting may still return the previous event.
     */
    var commandState = MutableLiveData<Event<Command>?>(null)

    var shouldRequestAppSettings: Boolean = true
    var shouldOpenDiscoveryScreenOnLaunch: Boolean = true
    var shouldOpenPromoScreenOnLaunch: Boolean = true

    var isTvDeviceConnected = mutableStateOf(false)

    /**
     * Compose state, so reads of textFieldValueFromPhone during composition trigger recomposition
     * when it changes. It starts empty with the caret at 0.
     */
    private val textFieldValueFromPhoneState = mutableStateOf(
        TextFieldValue(text = "", selection = TextRange(0, 0))
    )
    var textFieldValueFromPhone: TextFieldValue
        get() = textFieldValueFromPhoneState.value
        set(value) {
            textFieldValueFromPhoneState.value = value
        }
    /**
     * Text last forwarded to the TV and the baseline for both branches of processText. It is only
     * written inside processTextMutex.
     */
    private var lastTextFromPhone = ""
    /**
     * Serializes processText, so each comparison sees the lastTextFromPhone written by the call
     * before it.
     */
    private val processTextMutex = Mutex()

    fun sendCommand(command: Command) {
        commandState.postValue(Event(command))
    }

    /**
     * Reads the pending event through getContentIfNotHandled and discards the result. It does
     * nothing when commandState holds null.
     */
    fun sendCommandToNull() {
        commandState.value?.getContentIfNotHandled()
    }

    fun requestAppSettings() {
        settingsRepository.requestAppSettings()
    }

    fun performRemoteCommand(keyEvent: Int?) {
        // A null key code is ignored and nothing is sent.
        keyEvent ?: return
        androidTvDeviceManager.sendRemoteCommand(keyEvent)
    }

    fun isTvDevicePaired() = androidTvDeviceManager.isTvDeviceConnected()

    private fun openYoutube() {
        androidTvDeviceManager.openYoutube()
    }

    fun showGoogleReview(activity: Activity?) {
        activity ?: return
        googleReviewManager.showReviewDialog(activity)
    }

    fun getConnectionState(): LiveData<AndroidTvDeviceManager.ConnectionState> =
        androidTvDeviceManager.getConnectionState()

    fun getTvTextFieldState(): LiveData<AndroidTvDeviceManager.TvTextFieldState> =
        androidTvDeviceManager.getTvTextFieldState()

    fun processTvTextFieldState(
        tvTextFieldState: AndroidTvDeviceManager.TvTextFieldState?,
        focusRequester: FocusRequester,
        keyboardController: SoftwareKeyboardController?
    ) {
        launchViewModelScopeCoroutine {
            tvTextFieldState ?: return@launchViewModelScopeCoroutine

            if (tvTextFieldState == AndroidTvDeviceManager.TvTextFieldState.TextFieldFocused) {

                if (!billingManager.isUserPremium() && premiumFeatureTrailPrefs.isPremiumFeatureTrailLimitReached()) {
                    return@launchViewModelScopeCoroutine
                }

            }
        }
    }

    /**
     * Worked example: with last text "hello" and new text "hel", two single-character deletes are
     * sent. With last text "hel" and new text "help", only "p" is sent.
     */
    fun processText(newTextFromPhoneTextField: String) {
        viewModelScope.launch { processTextMutex.withLock { withContext(Dispatchers.IO) {
            // a shorter text than before means characters were deleted on the phone
            if (lastTextFromPhone.isNotEmpty() && lastTextFromPhone.length > newTextFromPhoneTextField.length) {
                // The number of deletes is only the length difference. Which characters were
                // removed, and where, is not compared.
                repeat(lastTextFromPhone.length - newTextFromPhoneTextField.length) { deleteSingleTextFromTvTextField() }
            } else {
                sendTextToTvTextField(newTextFromPhoneTextField)
            }

            // Updated after the TV call, so the next comparison starts from this text.
            lastTextFromPhone = newTextFromPhoneTextField
        } } }
    }

    fun processDeleteSingleTextIfBackspacePressed(keyEvent: KeyEvent): Boolean {
        // Only KeyUp deletes, so one press removes one character instead of acting on both down
        // and up. Returning true tells the caller the event was handled.
        return if (keyEvent.key == Key.Backspace && keyEvent.type == KeyEventType.KeyUp) {
            deleteSingleTextFromTvTextField()
            true
        } else {
            false
        }
    }

    private fun deleteSingleTextFromTvTextField() {
        androidTvDeviceManager.deleteSingleTextFromTvTextField()
    }

    private suspend fun sendTextToTvTextField(newTextFromPhoneTextfield: String) {
        withContext(Dispatchers.IO) {
            // Removes the first case-insensitive match of the previous text and keeps the rest.
            // For example, "Hi" before and "hi there" now sends " there". If the previous text
            // does not appear, or is empty, the whole new text is sent.
            val onlyNewText = newTextFromPhoneTextfield.replaceFirst(lastTextFromPhone, "", true)
            androidTvDeviceManager.sendTextToTvTextField(onlyNewText)
        }
    }

    fun vibrateDevice() {
        vibrationManager.vibrate()
    }

    fun searchTextInTvTextField() {
        androidTvDeviceManager.searchTextInTvTextField()
    }

    fun registerPremiumFeatureTrailUsage() {
        premiumFeatureTrailPrefs.registerPremiumFeatureTrailUsage()
    }

    fun isUserPremium() = billingManager.isUserPremium()

    fun isPremiumFeatureTrailLimitReached() =
        premiumFeatureTrailPrefs.isPremiumFeatureTrailLimitReached()

    fun getConnectedDeviceName(): String? {
        // Returns null when the manager reports no connected device.
        val connectedDevice = androidTvDeviceManager.getConnectedDevice()
        return connectedDevice?.name
    }
}
