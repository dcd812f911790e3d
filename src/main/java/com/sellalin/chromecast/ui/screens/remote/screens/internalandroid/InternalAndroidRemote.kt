/*
 * Builds the Android TV remote screen and routes every button press either to the connected
 * device, to the device discovery screen or to the premium screen. InternalAndroidRemote works out
 * whether a device is connected and wraps command sending in a premium-quota check. It then hands
 * that sender to MainColumn, which lays out the button row, a two-page pad pager and a three-page
 * bottom pager. Some pad and overlay buttons build their own sender instead, which only checks the
 * connection. Both navigation helpers skip navigating when the target is already on the back
 * stack.
 */
package com.sellalin.chromecast.ui.screens.remote.screens.internalandroid

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import com.sellalin.chromecast.common.util.ext.isDestinationExistInBackStack
import com.sellalin.chromecast.common.util.ext.linearGradientBackground
import com.sellalin.chromecast.managers.androidTvDeviceManager.AndroidTvDeviceManager
import com.sellalin.chromecast.ui.composables.SetNavigationBarColor
import com.sellalin.chromecast.ui.navigation.NavDestinations
import com.sellalin.chromecast.ui.screens.remote.RemoteViewModel
import com.sellalin.chromecast.ui.screens.remote.composable.base.BottomHorizontalPager
import com.sellalin.chromecast.ui.screens.remote.composable.base.ColorButtonsOverlay
import com.sellalin.chromecast.ui.screens.remote.composable.base.HiddenTextFieldLayout
import com.sellalin.chromecast.ui.screens.remote.composable.base.HorizontalPageIconBarWithPager
import com.sellalin.chromecast.ui.screens.remote.composable.base.ObserveTvTextFieldState
import com.sellalin.chromecast.ui.screens.remote.screens.internalandroid.controlpad.ControlPadScreen
import com.sellalin.chromecast.ui.screens.remote.screens.internalandroid.controlpad.RemoteCommonButtonRow
import com.sellalin.chromecast.ui.screens.remote.screens.internalandroid.keypad.KeyPadScreen
import com.sellalin.chromecast.ui.theme.Colors
import com.google.accompanist.pager.HorizontalPagerIndicator

@Composable
fun InternalAndroidRemote(
    navController: NavHostController, remoteViewModel: RemoteViewModel, focusRequester: FocusRequester,
) {
    // Before the LiveData emits, the observed value is null, so isDeviceConnected reads false and
    // commands open discovery instead of being sent.
    val connectionState by remoteViewModel.connectionState.observeAsState()
    val isDeviceConnected by remember {
        derivedStateOf { connectionState is AndroidTvDeviceManager.ConnectionState.Connected }
    }

    // This runs on every composition of this function, not inside an effect, so focus is cleared
    // and the keyboard hidden each time the screen recomposes.
    CloseKeyboard()
    ObserveTvTextFieldState(focusRequester, remoteViewModel = remoteViewModel)

    fun sendCommand(command: Int) {
        // Commands 3 and 24 count against the premium trial quota
        if (command == 3 || command == 24) {
            // Usage is registered before the limit check below, so the press that reaches the
            // limit is already counted when that check runs.
            remoteViewModel.registerPremiumFeatureTrailUsage()
        }

        // The premium screen is opened only when all three conditions hold, and the quota is reset
        // in the same branch. Otherwise the command falls through to the connection check.
        if ((command == 3 || command == 24) && !remoteViewModel.isUserPremium() && remoteViewModel.isPremiumFeatureTrailLimitReached()) {
            openPremiumScreen(navController)
            remoteViewModel.resetUserPremiumFeatureQuotaUsage()
        } else {
            if (isDeviceConnected) remoteViewModel.performRemoteCommand(command)
            else openDiscoveryScreen(navController)
        }
    }

    // The lambda given here is the only sender in this file that applies the quota check, and it
    // is passed on to the button row and the keypad.
    MainColumn(
        remoteViewModel, focusRequester, navController, openDiscoveryScreen = {
            openDiscoveryScreen(navController)
        }, sendRemoteCommand = {
            sendCommand(it)
        })
}

/**
 * Lays out the remote using weighted rows and owns the flag that shows or hides the color-button
 * overlay.
 */
@Composable
private fun MainColumn(
    model: RemoteViewModel,
    requester: FocusRequester,
    controller: NavHostController,
    sendRemoteCommand: (Int) -> Unit,
    openDiscoveryScreen: () -> Unit
) {
    val connectionState by model.connectionState.observeAsState()
    val isDeviceConnected by remember {
        derivedStateOf { connectionState is AndroidTvDeviceManager.ConnectionState.Connected }
    }
    SetNavigationBarColor(Colors.bottomNavigation, false)
    var showColorButtons by remember {mutableStateOf(false)}

    HiddenTextFieldLayout(model,requester)

    // The fixed 10 dp and 20 dp spacers are measured first. The weights 0.1, 0.02, 0.25, 0.6 and
    // 0.03 add up to 1 and split what is left; for example, 1000 px left over gives 100, 20, 250,
    // 600 and 30 px.
    Column(
        modifier = Modifier
            .linearGradientBackground(Colors.backgroundGradient1, Colors.backgroundGradient2)
            .padding(horizontal = 10.dp)
    ) {

        val viewPagerState = rememberPagerState { 2 }

        Spacer(modifier = Modifier.height(10.dp))
        RemoteCommonButtonRow(
            Modifier
                .padding(horizontal = 10.dp)
                .weight(0.1f),
            model,
            openDiscoveryScreen,
            sendRemoteCommand
        )
        Spacer(modifier = Modifier.weight(0.02f))

        Box(modifier = Modifier.weight(0.25f)) {
            RemotePadViewPager(
                viewPagerState,
                isDeviceConnected,
                model,
                requester,
                controller,
                onColorClick = {showColorButtons = !showColorButtons},
                sendRemoteCommand
            )
        }
        Spacer(modifier = Modifier.height(20.dp))

        // pageCount is hard-coded to 2, matching the pager state created above, so both must
        // change together.
        HorizontalPagerIndicator(
            pagerState = viewPagerState,
            pageCount = 2,
            modifier = Modifier
                .align(Alignment.CenterHorizontally)
                .padding(5.dp),
            activeColor = Colors.viewPagerIndicatorColor,
            inactiveColor = Colors.viewPagerIndicatorColor.copy(0.4f)
        )

        Column(modifier = Modifier.weight(0.6f)) {
            // One state is shared by the icon bar and the bottom pager, so tapping an icon and
            // swiping move the same page index.
            val bottomPagerState = androidx.compose.foundation.pager.rememberPagerState(pageCount = {3})

            HorizontalPageIconBarWithPager(bottomPagerState)
            BottomHorizontalPager(model,bottomPagerState,controller)
        }

        Spacer(modifier = Modifier.weight(0.03f))
    }

    // The overlay's sender calls performRemoteCommand directly when connected, so its commands
    // skip the quota step in sendCommand.
    if(showColorButtons){
        ColorButtonsOverlay(onDismissRequest = {showColorButtons = false}, sendRemoteCommand = {
            if (isDeviceConnected) model.performRemoteCommand(it)
            else openDiscoveryScreen(controller)
        })
    }
}

/**
 * Shows the keypad on page 0 and the control pad on page 1. Any other index renders nothing.
 */
@Composable
private fun RemotePadViewPager(
    state: PagerState,
    isDeviceConnected: Boolean,
    model: RemoteViewModel,
    requester: FocusRequester,
    controller: NavHostController,
    onColorClick: () -> Unit,
    sendRemoteCommand: (Int) -> Unit
) {
    // The effect restarts whenever currentPage changes and animates the pager to that page.
    LaunchedEffect(state.currentPage) {
        state.animateScrollToPage(state.currentPage)
    }

    HorizontalPager(state = state) { page ->
        when (page) {
            0 -> {
                KeyPadScreen(
                    viewModel = model,
                    focusRequester = requester,
                    navController = controller,
                    sendRemoteCommand
                )
            }

            1 -> {
                // The control pad gets a sender that checks only the connection, while the keypad
                // above receives the quota-checking sender passed down from InternalAndroidRemote.
                ControlPadScreen(
                    model,
                    sendRemoteCommand = { if (isDeviceConnected) model.performRemoteCommand(it) else openDiscoveryScreen(controller) },
                    openDiscoveryScreen = {openDiscoveryScreen(controller)},
                    onColorClick = onColorClick
                )
            }
        }
    }
}



@Composable
fun CloseKeyboard() {
    // Both values come from composition locals, so this must be called from inside composition. A
    // missing keyboard controller is skipped through the safe call.
    val focusManager = LocalFocusManager.current
    val keyboardController = LocalSoftwareKeyboardController.current
    focusManager.clearFocus()
    keyboardController?.hide()
}

/**
 * Returns early when discovery is already on the back stack, so repeated presses while
 * disconnected never push duplicate discovery entries.
 */
private fun openDiscoveryScreen(navController: NavHostController) {
    val newDestination = NavDestinations.DISCOVERY_SCREEN
    if (navController.isDestinationExistInBackStack(newDestination)) return
    navController.navigate(newDestination)
}

/**
 * Uses the same back-stack guard as openDiscoveryScreen, so reaching the limit several times opens
 * the premium screen only once.
 */
private fun openPremiumScreen(navController: NavHostController) {
    val newDestination = NavDestinations.PREMIUM_SCREEN
    if (navController.isDestinationExistInBackStack(newDestination)) return
    navController.navigate(newDestination)
}
