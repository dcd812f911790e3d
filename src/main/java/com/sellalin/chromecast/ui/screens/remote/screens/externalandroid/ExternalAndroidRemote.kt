/*
 * Builds the Compose remote-control screen for an external Android TV device, turning button taps
 * into key codes for RemoteViewModel. ExternalAndroidRemote derives a connected flag from the view
 * model's connection state and wraps performRemoteCommand in a dispatcher. The dispatcher sends to
 * the discovery screen while disconnected, and it puts HOME and VOLUME_UP behind a
 * premium-or-trial check. MainColumn, KeyPad and the two button rows lay out the controls and pass
 * that dispatcher down to the buttons. The two navigation helpers at the end skip navigating when
 * the target is already on the back stack, so repeated taps don't stack duplicate screens.
 */
package com.sellalin.chromecast.ui.screens.remote.screens.externalandroid

import android.view.KeyEvent
import android.view.KeyEvent.KEYCODE_CAPTIONS
import android.view.KeyEvent.KEYCODE_MEDIA_FAST_FORWARD
import android.view.KeyEvent.KEYCODE_MEDIA_PAUSE
import android.view.KeyEvent.KEYCODE_MEDIA_PLAY
import android.view.KeyEvent.KEYCODE_MEDIA_REWIND
import android.view.KeyEvent.KEYCODE_MENU
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import com.sellalin.chromecast.R
import com.sellalin.chromecast.common.util.ext.isDestinationExistInBackStack
import com.sellalin.chromecast.common.util.ext.linearGradientBackground
import com.sellalin.chromecast.managers.androidTvDeviceManager.AndroidTvDeviceManager
import com.sellalin.chromecast.ui.composables.Keyboard
import com.sellalin.chromecast.ui.composables.RemoteSquareButton
import com.sellalin.chromecast.ui.composables.SetNavigationBarColor
import com.sellalin.chromecast.ui.composables.keyboardAsState
import com.sellalin.chromecast.ui.navigation.NavDestinations
import com.sellalin.chromecast.ui.screens.remote.RemoteViewModel
import com.sellalin.chromecast.ui.screens.remote.composable.base.BottomHorizontalPager
import com.sellalin.chromecast.ui.screens.remote.composable.base.ColorButtonsOverlay
import com.sellalin.chromecast.ui.screens.remote.composable.base.HiddenTextFieldLayout
import com.sellalin.chromecast.ui.screens.remote.composable.base.HorizontalPageIconBarWithPager
import com.sellalin.chromecast.ui.screens.remote.composable.base.ObserveTvTextFieldState
import com.sellalin.chromecast.ui.screens.remote.screens.internalandroid.CloseKeyboard
import com.sellalin.chromecast.ui.screens.remote.screens.internalandroid.controlpad.RemoteCommonButtonRow
import com.sellalin.chromecast.ui.theme.Colors

@Composable
fun ExternalAndroidRemote(
    navController: NavHostController,
    remoteViewModel: RemoteViewModel,
    focusRequester: FocusRequester,
) {
    val connectionState = remoteViewModel.connectionState.observeAsState()
    // remember with no keys keeps one derived state for the composable's lifetime, and it still
    // recomputes because derivedStateOf reads connectionState.value and so tracks each LiveData
    // emission.
    val isDeviceConnected = remember {
        derivedStateOf {
            connectionState.value is AndroidTvDeviceManager.ConnectionState.Connected
        }
    }

    CloseKeyboard()

    ObserveTvTextFieldState(focusRequester, remoteViewModel)

    // The sendRemoteCommand lambda built here is the single gate for row, keypad and pager
    // buttons. The colour overlay in MainColumn builds its own lambda instead.
    MainColumn(
        remoteViewModel,
        focusRequester,
        navController,
        isDeviceConnected.value,
        sendRemoteCommand = { keyCode ->
            if (keyCode == KeyEvent.KEYCODE_HOME || keyCode == KeyEvent.KEYCODE_VOLUME_UP) {
                // Usage is registered before the limit check below, so the current press already
                // counts toward the limit it is then tested against.
                remoteViewModel.registerPremiumFeatureTrailUsage()
            }

            if (keyCode == KeyEvent.KEYCODE_HOME || keyCode == KeyEvent.KEYCODE_VOLUME_UP) {
                // Example for HOME: if the user is not premium and the limit is not reached, then
                // while connected the key is sent, and otherwise discovery opens. If the user is
                // not premium and the limit is reached, the premium screen opens and nothing is
                // sent.
                if (remoteViewModel.isUserPremium() || !remoteViewModel.isPremiumFeatureTrailLimitReached()) {
                    if (isDeviceConnected.value) {
                        remoteViewModel.performRemoteCommand(keyCode)
                        return@MainColumn
                    }
                    // Even a permitted premium key is not sent while disconnected; the user is
                    // routed to device discovery instead.
                    openDiscoveryScreen(navController)
                    return@MainColumn
                }

                openPremiumScreen(navController)
                // The quota reset runs right after the navigation request, so it happens whether
                // or not the premium screen was already on the back stack.
                remoteViewModel.resetUserPremiumFeatureQuotaUsage()

                return@MainColumn
            }

            if (isDeviceConnected.value) {
                remoteViewModel.performRemoteCommand(keyCode)
                return@MainColumn
            }
            openDiscoveryScreen(navController)
        },
        openDiscoveryScreen = {
            openDiscoveryScreen(navController)
        }
    )
}

/**
 * Lays out the full remote and owns the colour-overlay visibility flag. isDeviceConnected arrives
 * as a plain Boolean, so closures here see the value from the latest recomposition.
 */
@Composable
private fun MainColumn(
    remoteViewModel: RemoteViewModel,
    focusRequester: FocusRequester,
    navController: NavHostController,
    isDeviceConnected: Boolean,
    sendRemoteCommand: (Int) -> Unit,
    openDiscoveryScreen: () -> Unit
) {
    // To change color of bottom navigation bar of smartphone
    SetNavigationBarColor(
        color = Colors.bottomNavigation,
        darkIcons = false
    )

    // Toggled by the colour button in RemoteImageButtonsRow1 through onColorClick, and cleared
    // only by the overlay's dismiss callback.
    var showColorsButtons by remember { mutableStateOf(false) }

    // Placed outside the Column and given the same focusRequester that the keyboard button focuses
    // before showing the soft keyboard.
    HiddenTextFieldLayout(
        remoteViewModel,
        focusRequester
    )

    // Fixed spacers of 10 dp and 15 dp are measured first. The weights 0.1, 0.25, 0.01, 0.6 and
    // 0.03 (sum 0.99) then split the remaining height, for example 0.6 / 0.99 ≈ 61% for the pager
    // section.
    Column(
        modifier = Modifier
            .linearGradientBackground(
                Colors.backgroundGradient1,
                Colors.backgroundGradient2
            )
            .padding(horizontal = 10.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Spacer(
            modifier = Modifier.height(10.dp)
        )

        RemoteCommonButtonRow(
            modifier = Modifier
                .weight(0.1f)
                .padding(horizontal = 15.dp),
            viewModel = remoteViewModel,
            openDiscoveryScreen = openDiscoveryScreen,
            sendRemoteCommand = sendRemoteCommand
        )

        Spacer(modifier = Modifier.height(15.dp))
        Box(
            modifier = Modifier.weight(0.25f),
            contentAlignment = Alignment.TopStart
        ) {
            RemotePadViewPager(
                remoteViewModel = remoteViewModel,
                focusRequester = focusRequester,
                navController = navController,
                onColorClick = { showColorsButtons = !showColorsButtons },
                sendRemoteCommand = sendRemoteCommand
            )
        }

        Spacer(modifier = Modifier.weight(0.01f))
        Column(
            modifier = Modifier.weight(0.6f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // One three-page state is handed to both the icon bar and the pager, so both refer to
            // the same current page.
            val pagerState = rememberPagerState { 3 }

            HorizontalPageIconBarWithPager(pagerState)

            BottomHorizontalPager(
                remoteViewModel = remoteViewModel,
                pagerState = pagerState,
                navController = navController
            )
        }
        Spacer(modifier = Modifier.weight(0.03f))
    }

    // The overlay is composed only while the flag is true, so it leaves the composition entirely
    // once dismissed.
    if (showColorsButtons) {
        ColorButtonsOverlay(
            onDismissRequest = {
                showColorsButtons = false
            },
            sendRemoteCommand = { keyCode ->
                if (isDeviceConnected) {
                    remoteViewModel.performRemoteCommand(keyCode)
                    return@ColorButtonsOverlay
                }
                openDiscoveryScreen(navController)
            }
        )
    }
}

/**
 * Forwards every argument unchanged to KeyPad.
 */
@Composable
private fun RemotePadViewPager(
    remoteViewModel: RemoteViewModel,
    focusRequester: FocusRequester,
    navController: NavHostController,
    onColorClick: () -> Unit,
    sendRemoteCommand: (Int) -> Unit
) {
    KeyPad(
        viewModel = remoteViewModel,
        focusRequester = focusRequester,
        navController = navController,
        sendRemoteCommand = sendRemoteCommand,
        onColorClick = onColorClick
    )
}

/**
 * Stacks the two image-button rows with equal weight 1.0, so each gets half of the keypad box's
 * height.
 */
@Composable
fun KeyPad(
    viewModel: RemoteViewModel,
    focusRequester: FocusRequester,
    navController: NavHostController,
    sendRemoteCommand: (Int) -> Unit,
    onColorClick: () -> Unit
) {
    // Only the current value is passed down, so RemoteImageButtonsRow1 decides between hiding and
    // showing from the keyboard state at its latest recomposition.
    val keyboardState = keyboardAsState()

    Box(
        modifier = Modifier
            .fillMaxSize()
    ) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(horizontal = 15.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            RemoteImageButtonsRow1(
                modifier = Modifier.weight(1.0f),
                sendRemoteCommand = sendRemoteCommand,
                focusRequester = focusRequester,
                navController = navController,
                viewModel = viewModel,
                keyboardState = keyboardState.value,
                onColorClick = onColorClick
            )

            RemoteImageButtonsRow2(
                modifier = Modifier.weight(1.0f),
                sendRemoteCommand = sendRemoteCommand
            )
        }
    }
}

/**
 * Four buttons at weight 0.225 and three spacers at 0.03 total 0.99, so each button takes about
 * 22.7% of the row width. Each button sends one media key through the shared dispatcher.
 */
@Composable
fun RemoteImageButtonsRow2(
    modifier: Modifier,
    sendRemoteCommand: (Int) -> Unit
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.SpaceEvenly,
        verticalAlignment = Alignment.Top
    ) {
        RemoteSquareButton(
            modifier = Modifier
                .weight(0.225f)
                .clip(
                    RoundedCornerShape(26.dp)
                ),
            normalRes = R.drawable.ic_backward_cc_external,
            pressedRes = R.drawable.ic_backward_pressed_external,
            onClick = { sendRemoteCommand(KEYCODE_MEDIA_REWIND) }
        )
        Spacer(modifier = Modifier.weight(0.03f))
        RemoteSquareButton(
            modifier = Modifier
                .weight(0.225f)
                .clip(
                    RoundedCornerShape(26.dp)
                ),
            normalRes = R.drawable.ic_play_cc_release,
            pressedRes = R.drawable.ic_play_cc_pressed_external,
            onClick = { sendRemoteCommand(KEYCODE_MEDIA_PLAY) }
        )
        Spacer(modifier = Modifier.weight(0.03f))
        RemoteSquareButton(
            modifier = Modifier
                .weight(0.225f)
                .clip(
                    RoundedCornerShape(26.dp)
                ),
            normalRes = R.drawable.ic_pause_cc_release_external,
            pressedRes = R.drawable.ic_pause_cc_pressed_external,
            onClick = { sendRemoteCommand(KEYCODE_MEDIA_PAUSE) }
        )
        Spacer(modifier = Modifier.weight(0.03f))
        RemoteSquareButton(
            modifier = Modifier
                .weight(0.225f)
                .clip(
                    RoundedCornerShape(26.dp)
                ),
            normalRes = R.drawable.ic_forward_cc_release_external,
            pressedRes = R.drawable.ic_forward_cc_pressed_external,
            onClick = { sendRemoteCommand(KEYCODE_MEDIA_FAST_FORWARD) }
        )
    }
}

/**
 * Caption, menu, keyboard-toggle and colour-overlay buttons. Only the keyboard button adds checks
 * of its own; the others go through sendRemoteCommand or onColorClick.
 */
@Composable
fun RemoteImageButtonsRow1(
    modifier: Modifier,
    sendRemoteCommand: (Int) -> Unit,
    focusRequester: FocusRequester,
    navController: NavHostController,
    viewModel: RemoteViewModel,
    keyboardState: Keyboard,
    onColorClick: () -> Unit
) {
    val keyboardController = LocalSoftwareKeyboardController.current
    // Observes the connection again on its own rather than taking a flag from the caller, so the
    // keyboard button's check follows the live LiveData value.
    val connectionState = viewModel.connectionState.observeAsState()
    val isDeviceConnected = remember {
        derivedStateOf {
            connectionState.value is AndroidTvDeviceManager.ConnectionState.Connected
        }
    }
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.SpaceEvenly,
        verticalAlignment = Alignment.Top
    ) {
        RemoteSquareButton(
            modifier = Modifier
                .weight(0.225f)
                .clip(
                    RoundedCornerShape(26.dp)
                ),
            normalRes = R.drawable.ic_caption_cc_release_external,
            pressedRes = R.drawable.ic_caption_cc_pressed_external,
            onClick = {
                //To open and close closed caption.
                sendRemoteCommand(KEYCODE_CAPTIONS)
            }
        )
        Spacer(modifier = Modifier.weight(0.03f))
        RemoteSquareButton(
            modifier = Modifier
                .weight(0.225f)
                .clip(
                    RoundedCornerShape(26.dp)
                ),
            normalRes = R.drawable.ic_opt_cc_release_external,
            pressedRes = R.drawable.ic_opt_cc_pressed_external,
            onClick = {
                sendRemoteCommand(KEYCODE_MENU)
            }
        )
        Spacer(modifier = Modifier.weight(0.03f))
        RemoteSquareButton(
            modifier = Modifier
                .weight(0.225f)
                .clip(
                    RoundedCornerShape(26.dp)
                ),
            normalRes = R.drawable.ic_keyboard_new,
            pressedRes = R.drawable.ic_keyboard_new_pressed,
            onClick = {
                if (!isDeviceConnected.value) {
                    // Being connected is checked before premium status, so a disconnected
                    // non-premium user goes to discovery, not the premium screen.
                    openDiscoveryScreen(navController)
                    return@RemoteSquareButton
                }
                if (!viewModel.isUserPremium()) {
                    openPremiumScreen(navController)
                    return@RemoteSquareButton
                }
                when (keyboardState) {
                    Keyboard.Opened -> {
                        keyboardController?.hide()
                    }

                    Keyboard.Closed -> {
                        // Focus is requested before show() so the soft keyboard attaches to the
                        // hidden text field that shares this focusRequester.
                        focusRequester.requestFocus()
                        keyboardController?.show()
                    }
                }
            }
        )
        Spacer(modifier = Modifier.weight(0.03f))
        RemoteSquareButton(
            modifier = Modifier
                .weight(0.225f)
                .clip(
                    RoundedCornerShape(26.dp)
                ),
            normalRes = R.drawable.ic_colors_btn_external,
            pressedRes = R.drawable.ic_color_btn_pressed_external,
            onClick = onColorClick
        )
    }
}

/**
 * Navigates to discovery unless that destination is already on the back stack, so repeated taps
 * while disconnected don't push duplicate copies.
 */
private fun openDiscoveryScreen(navController: NavHostController) {
    if (navController.isDestinationExistInBackStack(NavDestinations.DISCOVERY_SCREEN)) {
        return
    }
    navController.navigate(NavDestinations.DISCOVERY_SCREEN)
}

/**
 * Same guard as openDiscoveryScreen, applied to the premium screen.
 */
private fun openPremiumScreen(navController: NavHostController) {
    if (navController.isDestinationExistInBackStack(NavDestinations.PREMIUM_SCREEN)) {
        return
    }
    navController.navigate(NavDestinations.PREMIUM_SCREEN)
}
