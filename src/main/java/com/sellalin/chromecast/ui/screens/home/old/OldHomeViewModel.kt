/*
 * Turns home-screen UI commands into actions on a connected Android TV. Each command is checked
 * for internet, pairing and premium access, then either goes through AndroidTvDeviceManager or
 * leads to the discovery, premium or promo screen. Commands travel as one-shot Event wrappers in
 * commandState, and processCommandState routes them by command subtype. Phone keyboard input goes
 * through processText, which runs one call at a time and compares each text with the previous one
 * to send either new characters or a number of deletes. processConnectionState sets
 * isTvDeviceConnected, which the launch-time discovery check reads after its delay.
 */
package com.sellalin.chromecast.ui.screens.home.old

import android.app.Activity
import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.focus.FocusManager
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
import androidx.navigation.NavHostController
import com.sellalin.chromecast.R
import com.sellalin.chromecast.data.prefs.PremiumFeatureTrailPrefs
import com.sellalin.chromecast.data.repository.SettingsRepository
import com.sellalin.chromecast.managers.androidTvDeviceManager.AndroidTvDeviceManager
import com.sellalin.chromecast.managers.androidTvDeviceManager.AndroidTvDeviceManager.ConnectionState
import com.sellalin.chromecast.managers.androidTvDeviceManager.AndroidTvDeviceManager.TvTextFieldState
import com.sellalin.chromecast.managers.androidTvDeviceManager.model.TvTextFieldStatus
import com.sellalin.chromecast.managers.billingManager.GoogleBillingManager
import com.sellalin.chromecast.managers.reviewManager.GoogleReviewManager
import com.sellalin.chromecast.managers.vibrationManager.VibrationManager
import com.sellalin.chromecast.ui.model.AppCommandType
import com.sellalin.chromecast.ui.model.Command
import com.sellalin.chromecast.ui.model.Event
import com.sellalin.chromecast.ui.model.OtherCommandType
import com.sellalin.chromecast.ui.model.PremiumCommandType
import com.sellalin.chromecast.ui.navigation.NavDestinations
import com.sellalin.chromecast.common.util.ext.isDestinationExistInBackStack
import com.sellalin.chromecast.common.util.ext.isOnline
import com.sellalin.chromecast.common.util.ext.launchViewModelScopeCoroutine
import com.sellalin.chromecast.common.util.ext.showToast
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

/**
 * Launch flags and the last phone text are ViewModel fields, so they outlive recomposition and
 * last until the ViewModel is cleared.
 */
@HiltViewModel
class OldHomeViewModel @Inject constructor(
    private val androidTvDeviceManager: AndroidTvDeviceManager,
    private val googleReviewManager: GoogleReviewManager,
    private val vibrationManager: VibrationManager,
    private val premiumFeatureTrailPrefs: PremiumFeatureTrailPrefs,
    private val billingManager: GoogleBillingManager,
    settingsRepository: SettingsRepository
) : ViewModel() {

    /**
     * Starts holding null rather than an Event, so readers must allow for a null value.
     * sendCommand uses postValue, so if several commands are posted before the main thread
     * dispatches, observers see only the last one.
     */
    var commandState: MutableLiveData<Event<Command?>> = MutableLiveData(null)
    /**
     * Cleared on the first openDiscoveryScreenOnLaunch call or when a connection is reported, so
     * the automatic discovery redirect happens at most once per ViewModel.
     */
    private var shouldOpenDiscoveryScreenOnLaunch = true
    /**
     * Cleared only when the promo screen is actually opened; every early return leaves it set, so
     * a later call can try again.
     */
    private var shouldOpenPromoScreenOnLaunch = true
    /**
     * Written only by processConnectionState and read by openDiscoveryScreenOnLaunch after its
     * delay.
     */
    var isTvDeviceConnected: MutableState<Boolean> = mutableStateOf(false)
    /**
     * Compose state behind the phone text field, starting empty with the cursor at 0; reads
     * through textFieldValueFromPhone are tracked by composition.
     */
    private val textFieldValueFromPhoneState = mutableStateOf(TextFieldValue("", TextRange(0, 0)))
    var textFieldValueFromPhone: TextFieldValue
        get() = textFieldValueFromPhoneState.value
        set(value) {
            textFieldValueFromPhoneState.value = value
        }

    /**
     * Text handled by the previous processText call; the next call compares against it to choose
     * between deleting and sending, and it is only written while the mutex is held.
     */
    private var lastTextFromPhone = ""
    /**
     * Makes processText calls run one after another, so each sees the lastTextFromPhone left by
     * the one before.
     */
    private val processTextMutex = Mutex()

    /**
     * The command may be null; it is wrapped in an Event and posted from any thread, and observers
     * receive it later on the main thread.
     */
    fun sendCommand(command: Command?) {
        commandState.postValue(Event(command))
    }

    /**
     * Takes the pending content through getContentIfNotHandled and drops it; nothing new is
     * posted, and a null value is skipped.
     */
    fun sendCommandToNull() {
        commandState.value?.getContentIfNotHandled()
    }

    /**
     * Unlike the other command paths this one has no internet check; only pairing is required, and
     * only CloseKeyboard has an effect.
     */
    private fun processOtherCommand(
        navHostController: NavHostController,
        keyboardController: SoftwareKeyboardController?,
        otherCommand: OtherCommandType?,
        focusManager: FocusManager
    ) {
        vibrateDevice()
        if (!isTvDevicePaired()) {
            openDiscoveryScreen(navHostController)
            return
        }
        when (otherCommand) {
            OtherCommandType.CloseKeyboard -> closeKeyboard(keyboardController, focusManager)
            else -> Unit
        }
    }

    private fun processAppCommand(
        context: Context,
        navHostController: NavHostController,
        appCommandType: AppCommandType?
    ) {
        // Vibration comes first, so feedback is given even when the command is then blocked. The
        // online check runs before the pairing check, so an offline user sees the toast instead of
        // being sent to discovery.
        vibrateDevice()
        if (!context.isOnline()) {
            showNoInternetConnectionErrorMessage(context)
            return
        }
        if (!isTvDevicePaired()) {
            openDiscoveryScreen(navHostController)
            return
        }
        performAppCommand(appCommandType)
    }

    /**
     * Uses the same gate order as processAppCommand, then passes the key code straight to the
     * device manager.
     */
    private fun processRemoteCommand(
        context: Context,
        navHostController: NavHostController,
        keyEvent: Int
    ) {
        vibrateDevice()
        if (!context.isOnline()) {
            showNoInternetConnectionErrorMessage(context)
            return
        }
        if (!isTvDevicePaired()) {
            openDiscoveryScreen(navHostController)
            return
        }
        performRemoteCommand(keyEvent)
    }

    private fun showNoInternetConnectionErrorMessage(context: Context) {
        context.showToast(context.getString(R.string.no_internet))
    }

    private fun processPremiumRemoteCommand(
        context: Context?,
        navHostController: NavHostController,
        keyboardFocusRequester: FocusRequester,
        keyboardController: SoftwareKeyboardController?,
        premiumCommandType: PremiumCommandType?
    ) {
        vibrateDevice()
        // A null context skips the internet check instead of blocking the command.
        if (context != null && !context.isOnline()) {
            showNoInternetConnectionErrorMessage(context)
            return
        }
        if (!isTvDevicePaired()) {
            openDiscoveryScreen(navHostController)
            return
        }
        // Non-premium users pass while trial use is under the limit. This method never counts a
        // use; only registerPremiumFeatureTrailUsage does. Once the limit is reached, the premium
        // screen opens and the command is dropped.
        if (!billingManager.isUserPremium()) {
            if (premiumFeatureTrailPrefs.isPremiumFeatureTrailLimitReached()) {
                openPremiumScreen(navHostController)
                return
            }
        }
        when (premiumCommandType) {
            PremiumCommandType.OpenKeyboard -> openKeyboard(
                keyboardFocusRequester,
                keyboardController
            )
            // Volume down goes out as the standard Android key code, through the same path as free
            // remote commands.
            PremiumCommandType.VolumeDown -> performRemoteCommand(android.view.KeyEvent.KEYCODE_VOLUME_DOWN)
            else -> Unit
        }
    }

    /**
     * A null key code is ignored.
     */
    private fun performRemoteCommand(keyEvent: Int?) {
        keyEvent?.let {
            androidTvDeviceManager.sendRemoteCommand(keyEvent)
        }
    }

    private fun isTvDevicePaired(): Boolean {
        return androidTvDeviceManager.isTvDeviceConnected()
    }

    private fun openYoutube() {
        androidTvDeviceManager.openYoutube()
    }

    private fun showGoogleReview(activity: Activity?) {
        // Showing the review dialog needs an Activity, so a null activity does nothing.
        activity ?: return
        googleReviewManager.showReviewDialog(activity)
    }

    /**
     * Returns the device manager's own LiveData, so observers subscribe to it directly.
     */
    val connectionState: LiveData<ConnectionState>
        get() = androidTvDeviceManager.connectionState

    val tvTextFieldState: LiveData<TvTextFieldState>
        get() = androidTvDeviceManager.tvTextFieldState

    fun processTvTextFieldState(
        tvTextFieldState: TvTextFieldState?,
        focusRequester: FocusRequester,
        keyboardController: SoftwareKeyboardController?
    ) {
        launchViewModelScopeCoroutine {
            tvTextFieldState ?: return@launchViewModelScopeCoroutine
            // Only TextFieldFocused opens the phone keyboard. If a non-premium user has reached
            // the trial limit, the focus is ignored and, unlike processPremiumRemoteCommand, no
            // premium screen opens.
            when (tvTextFieldState) {
                TvTextFieldState.TextFieldFocused -> {
                    if (!billingManager.isUserPremium()) {
                        if (premiumFeatureTrailPrefs.isPremiumFeatureTrailLimitReached()) {
                            return@launchViewModelScopeCoroutine
                        }
                    }
                    openKeyboard(focusRequester, keyboardController)
                }
                else -> Unit
            }
        }
    }

    private fun setNewTextFieldValueFromTV(textFieldStatus: TvTextFieldStatus) {
        TextFieldValue(
            text = textFieldStatus.text,
            selection = TextRange(
                start = textFieldStatus.startCursorPosition,
                end = textFieldStatus.endCursorPosition
            )
        )
    }

    /**
     * For example, previous "hello" and new "he" sends three single deletes. The first call, with
     * an empty previous text, sends the whole text. An equal-length change such as "abc" to "abd"
     * takes the send branch, and since "abc" is not found, the whole "abd" is sent.
     */
    fun processText(
        newTextFromPhoneTextField: String
    ) {
        viewModelScope.launch { processTextMutex.withLock { withContext(Dispatchers.IO) {
            // A shorter text than before means characters were deleted on the phone
            if (lastTextFromPhone.isNotEmpty() && lastTextFromPhone.length > newTextFromPhoneTextField.length) {
                repeat(lastTextFromPhone.length - newTextFromPhoneTextField.length) { deleteSingleTextFromTvTextField() }
            } else {
                sendTextToTvTextField(newTextFromPhoneTextField)
            }
            // Updated only after sending, because sendTextToTvTextField strips the previous value
            // out of the new one.
            lastTextFromPhone = newTextFromPhoneTextField
        } } }
    }

    @Suppress("EXPERIMENTAL_API_USAGE")
    fun processDeleteSingleTextIfBackspacePressed(keyEvent: KeyEvent): Boolean {
        // Returns true only for Backspace key-up, which consumes the event; key-down and all other
        // keys return false and stay with the text field. Each release sends one delete on its
        // own, separately from processText.
        return if (keyEvent.type == KeyEventType.KeyUp &&
            keyEvent.key == Key.Backspace
        ) {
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
            // Strips the first case-insensitive occurrence of the previous text, so only the newly
            // typed part is sent to the TV. For example, previous "hel" and new "hello" send "lo".
            val text = newTextFromPhoneTextfield.replaceFirst(lastTextFromPhone, "", true)
            androidTvDeviceManager.sendTextToTvTextField(text)
        }
    }

    private fun vibrateDevice() {
        vibrationManager.vibrate()
    }

    fun searchTextInTvTextField() {
        androidTvDeviceManager.searchTextInTvTextField()
    }

    /**
     * Counts one trial use; the premium gates only read the limit, so the caller decides when a
     * use is recorded.
     */
    fun registerPremiumFeatureTrailUsage() {
        premiumFeatureTrailPrefs.registerPremiumFeatureTrailUsage()
    }

    fun closeKeyboard(keyboardController: SoftwareKeyboardController?, focusManager: FocusManager) {
        // Runs on the main dispatcher because clearing focus changes Compose UI state.
        launchViewModelScopeCoroutine(dispatcher = Dispatchers.Main) {
            focusManager.clearFocus()
        }
    }

    fun openKeyboard(
        focusRequester: FocusRequester,
        keyboardController: SoftwareKeyboardController?
    ) {
        // Focus is requested before the keyboard is shown; with a null controller, focus still
        // moves but no keyboard appears.
        launchViewModelScopeCoroutine(dispatcher = Dispatchers.Main) {
            focusRequester.requestFocus()
            keyboardController?.show()
        }
    }

    private fun performAppCommand(appCommandType: AppCommandType?) {
        when (appCommandType) {
            AppCommandType.YouTube -> openYoutube()
            else -> Unit
        }
    }

    /**
     * Each open*Screen helper navigates on the main dispatcher and does nothing when the
     * destination is already on the back stack, so repeated taps don't stack copies of a screen.
     */
    fun openSettingsScreen(navController: NavHostController) {
        launchViewModelScopeCoroutine(dispatcher = Dispatchers.Main) {
            val destinationToOpen = NavDestinations.SETTINGS_SCREEN
            if (navController.isDestinationExistInBackStack(destinationToOpen)) return@launchViewModelScopeCoroutine
            navController.navigate(destinationToOpen)
        }
    }

    private fun openDiscoveryScreen(navHostController: NavHostController) {
        launchViewModelScopeCoroutine(dispatcher = Dispatchers.Main) {
            val destinationToOpen = NavDestinations.DISCOVERY_SCREEN
            if (navHostController.isDestinationExistInBackStack(destinationToOpen)) return@launchViewModelScopeCoroutine
            navHostController.navigate(destinationToOpen)
        }
    }

    private fun openPromoScreen(navHostController: NavHostController) {
        launchViewModelScopeCoroutine(dispatcher = Dispatchers.Main) {
            val destinationToOpen = NavDestinations.PROMO_SCREEN
            if (navHostController.isDestinationExistInBackStack(destinationToOpen)) return@launchViewModelScopeCoroutine
            navHostController.navigate(destinationToOpen)
        }
    }

    private fun openPremiumScreen(navHostController: NavHostController) {
        launchViewModelScopeCoroutine(dispatcher = Dispatchers.Main) {
            val destinationToOpen = NavDestinations.PREMIUM_SCREEN
            if (navHostController.isDestinationExistInBackStack(destinationToOpen)) return@launchViewModelScopeCoroutine
            navHostController.navigate(destinationToOpen)
        }
    }

    fun openDiscoveryScreenOnLaunch(navController: NavHostController) {
        launchViewModelScopeCoroutine {
            // The flag is cleared before the delay, so only the first call can ever redirect.
            if (!shouldOpenDiscoveryScreenOnLaunch) return@launchViewModelScopeCoroutine
            shouldOpenDiscoveryScreenOnLaunch = false
            // During this wait processConnectionState may report a connection, which sets
            // isTvDeviceConnected and stops the redirect below.
            delay(700)
            if (isTvDeviceConnected.value) return@launchViewModelScopeCoroutine
            openDiscoveryScreen(navHostController = navController)
        }
    }

    fun openPromoScreenOnLaunch(navController: NavHostController) {
        launchViewModelScopeCoroutine {
            if (!shouldOpenPromoScreenOnLaunch) return@launchViewModelScopeCoroutine
            // Premium users never see the promo, and the flag stays set for them.
            if (billingManager.isUserPremium()) return@launchViewModelScopeCoroutine
            delay(1000)

            val destinationToOpen = NavDestinations.DISCOVERY_SCREEN
            // The promo is skipped while the discovery screen is in the back stack, and the flag
            // stays set so a later call can still open it.
            if (navController.isDestinationExistInBackStack(destinationToOpen)) return@launchViewModelScopeCoroutine

            shouldOpenPromoScreenOnLaunch = false
            openPromoScreen(navController)
        }
    }

    fun processCommandState(
        command: Command?,
        context: Context,
        focusRequester: FocusRequester,
        keyboardController: SoftwareKeyboardController?,
        navController: NavHostController,
        focusManager: FocusManager
    ) {
        launchViewModelScopeCoroutine {
            // A null command is ignored; each branch handles its own vibration and gating before
            // acting.
            command ?: return@launchViewModelScopeCoroutine
            when (command) {
                is Command.RemoteCommand -> processRemoteCommand(
                    context,
                    navController,
                    command.keyEvent
                )
                is Command.PremiumCommand -> processPremiumRemoteCommand(
                    context = context,
                    navHostController = navController,
                    keyboardFocusRequester = focusRequester,
                    keyboardController = keyboardController,
                    premiumCommandType = command.premiumCommandType
                )
                is Command.AppCommand -> {
                    processAppCommand(
                        context,
                        navController,
                        command.appCommandType
                    )
                }
                is Command.OtherCommand -> processOtherCommand(
                    navController,
                    keyboardController,
                    command.otherCommandType,
                    focusManager
                )
            }
        }
    }

    fun processConnectionState(activity: Activity?, connectionState: ConnectionState?) {
        launchViewModelScopeCoroutine {
            // Each Connected update asks for the review dialog, marks the TV connected and cancels
            // the launch-time discovery redirect; any other state, null included, marks it
            // disconnected.
            if (connectionState is ConnectionState.Connected) {
                showGoogleReview(activity)
                isTvDeviceConnected.value = true
                shouldOpenDiscoveryScreenOnLaunch = false
            } else {
                isTvDeviceConnected.value = false
            }
        }
    }
}
