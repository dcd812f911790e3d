/*
 * Builds the key pad part of a remote screen: a channel rocker on the left, a middle block of four
 * square buttons, and a volume rocker on the right. Each button turns a touch into an Android key
 * code and hands it to the caller's sendRemoteCommand, so this code never talks to a device
 * itself. Each rocker keeps its current image as an Int drawable id in state; press callbacks swap
 * it and release callbacks restore it. The keyboard button first checks the view model's
 * connection state and premium status, sending the user to the discovery or premium screen through
 * navigation helpers that skip routes already on the back stack.
 */
package com.sellalin.chromecast.ui.screens.remote.screens.internalandroid.keypad

import android.view.KeyEvent
import android.view.KeyEvent.KEYCODE_CHANNEL_DOWN
import android.view.KeyEvent.KEYCODE_CHANNEL_UP
import android.view.KeyEvent.KEYCODE_VOLUME_DOWN
import android.view.KeyEvent.KEYCODE_VOLUME_UP
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import androidx.navigation.NavHostController
import com.sellalin.chromecast.R
import com.sellalin.chromecast.common.util.ext.addTouchGestures
import com.sellalin.chromecast.common.util.ext.isDestinationExistInBackStack
import com.sellalin.chromecast.managers.androidTvDeviceManager.AndroidTvDeviceManager
import com.sellalin.chromecast.ui.composables.Keyboard
import com.sellalin.chromecast.ui.composables.LifecycleEffect
import com.sellalin.chromecast.ui.composables.RemoteSquareButton
import com.sellalin.chromecast.ui.composables.keyboardAsState
import com.sellalin.chromecast.ui.navigation.NavDestinations
import com.sellalin.chromecast.ui.screens.remote.RemoteViewModel

/**
 * Entry composable. It only wraps one weighted row in a full-size padded column and passes every
 * parameter through unchanged.
 */
@Composable
fun KeyPadScreen(
    viewModel: RemoteViewModel,
    focusRequester: FocusRequester,
    navController: NavHostController,
    sendRemoteCommand: (Int) -> Unit,
) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(horizontal = 5.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.SpaceEvenly,
    ) {
        // Weight 1f on the column's only weighted child gives the row all of the column's height,
        // so the rockers and squares stretch down the screen.
        RemoteButtonRow(
            Modifier
                .weight(1f),
            viewModel,
            focusRequester,
            navController,
            sendRemoteCommand,
        )
    }
}
/**
 * Lays out three columns by weight. The keyboard state is read once here, so a change in keyboard
 * visibility recomposes this row and passes the new value down to the keyboard button.
 */
@Composable
fun RemoteButtonRow(
    modifier: Modifier,
    viewModel: RemoteViewModel,
    focusRequester: FocusRequester,
    navController: NavHostController,
    sendRemoteCommand: (Int) -> Unit
) {
    val keyboardState = keyboardAsState()
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.SpaceEvenly,
        verticalAlignment = Alignment.Top,
    ) {
        // Weights are relative to their sum of 0.98. Each rocker gets 0.245 / 0.98 = 25% of the
        // width, the middle block gets 0.45 / 0.98, about 45.9%, and each 0.02 spacer takes about
        // 2%.
        Box(
            modifier = Modifier
                .weight(0.245f),
            contentAlignment = Alignment.TopStart,
        ) {
            ChannelButton(
                sendRemoteCommand,
            )
        }
        Spacer(modifier = Modifier.weight(0.02f))
        Box(
            modifier = Modifier
                .weight(0.45f),
            contentAlignment = Alignment.TopStart,
        ) {
            Column(
                modifier = Modifier
                    .fillMaxSize(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                RemoteButtonColumnRow1(
                    Modifier
                        .weight(1f),
                    sendRemoteCommand
                )
                // Passes the current Keyboard value, not the state holder. The click handler below
                // chooses between hide and show from the value captured at the last recomposition.
                RemoteButtonColumnRow2(
                    Modifier
                        .weight(1f),
                    sendRemoteCommand,
                    viewModel,
                    navController,
                    focusRequester,
                    keyboardState.value
                )
            }
        }
        Spacer(modifier = Modifier.weight(0.02f))
        Box(
            modifier = Modifier
                .weight(0.245f)
                .padding(top = 3.dp),
            contentAlignment = Alignment.TopStart,
        ) {
            VolumeButton(
                sendRemoteCommand,
            )
        }
    }
}
/**
 * Bottom half of the middle block, holding the TV key and the keyboard button. The keyboard
 * button's click runs a connection check, then a premium check, and only then toggles the
 * on-screen keyboard.
 */
@Composable
fun RemoteButtonColumnRow2(
    modifier: Modifier,
    sendRemoteCommand: (Int) -> Unit,
    viewModel: RemoteViewModel,
    navController: NavHostController,
    focusRequester: FocusRequester,
    keyboardState: Keyboard
) {
    val keyboardController = LocalSoftwareKeyboardController.current
    val connectionState = viewModel.connectionState.observeAsState()
    // derivedStateOf reads the observed LiveData state, so this Boolean updates whenever the
    // connection state changes. It is false while the observed value is null or is any state other
    // than Connected.
    val isDeviceConnected by remember {
        derivedStateOf { connectionState.value is AndroidTvDeviceManager.ConnectionState.Connected }
    }
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Bottom,
    ) {
        // TV button
        RemoteSquareButton(
            Modifier
                .weight(0.47f)
                .clip(RoundedCornerShape(26.dp)),
            R.drawable.ic_tv_new,
            R.drawable.ic_tv_pressed_new,
            {
                sendRemoteCommand(KeyEvent.KEYCODE_TV)
            }
        )
        // The square buttons and the spacer weigh 0.47 + 0.07 + 0.47 = 1.01, so each button gets
        // 0.47 / 1.01, about 46.5% of the block's width.
        Spacer(modifier = Modifier.weight(0.07f))
        // Text button
        RemoteSquareButton(
            Modifier
                .weight(0.47f)
                .clip(RoundedCornerShape(26.dp)),
            R.drawable.ic_keyboard_new,
            R.drawable.ic_keyboard_new_pressed,
            {
                // Check if device is connected
                if (!isDeviceConnected) {
                    // The connection is checked first, so a non-premium user with no device is
                    // sent to discovery rather than to the premium screen.
                    navController.openDiscoveryScreen()
                } else {
                    if (!viewModel.isUserPremium()) {
                        navController.openPremiumScreen()
                    } else {
                        // Opened hides the keyboard and Closed shows it. The controller is
                        // nullable, so both calls do nothing when no software keyboard controller
                        // is provided.
                        when (keyboardState) {
                            Keyboard.Opened -> keyboardController?.hide()
                            Keyboard.Closed -> {
                                // Focus must move to the node holding this requester before show,
                                // so typed keys have a target. requestFocus throws if the
                                // requester is not attached to a focusable node in the
                                // composition.
                                focusRequester.requestFocus()
                                keyboardController?.show()
                            }
                        }
                    }
                }
            }
        )
    }
}
/**
 * Top half of the middle block, holding the settings and mute buttons side by side with the same
 * 0.47 / 0.07 / 0.47 split as the row below.
 */
@Composable
fun RemoteButtonColumnRow1(
    modifier: Modifier,
    sendRemoteCommand: (Int) -> Unit
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        // Settings button
        RemoteSquareButton(
            Modifier
                .weight(0.47f),
            R.drawable.ic_setting_cc_release,
            R.drawable.ic_setting_pressed,
            {
                // One tap sends two commands in a fixed order: this raw code first, then
                // KEYCODE_SETTINGS.
                sendRemoteCommand(132)
                sendRemoteCommand(KeyEvent.KEYCODE_SETTINGS)
            }
        )
        Spacer(modifier = Modifier.weight(0.07f))
        // Mute button
        RemoteSquareButton(
            Modifier
                .weight(0.47f),
            R.drawable.ic_vol_mute,
            R.drawable.ic_vol_mute_pressed,
            {
                sendRemoteCommand(KeyEvent.KEYCODE_VOLUME_MUTE)
            }
        )
    }
}
/**
 * Fills its weighted slot and centres the volume rocker at the top. It adds only sizing around
 * RemoteVolumeButton.
 */
@Composable
fun VolumeButton(
    sendRemoteCommand: (Int) -> Unit,
) {
    Box(
        modifier = Modifier
            .fillMaxSize(),
        contentAlignment = Alignment.TopCenter,
    ) {
        RemoteVolumeButton(
            Modifier
                .fillMaxSize(),
            sendRemoteCommand,
        )
    }
}
/**
 * The rocker shows one image whose drawable id is held in state. A press on the upper zone
 * switches to the up image, fires a long-press haptic and sends KEYCODE_VOLUME_UP. The lower zone
 * does the same for down, and a release restores the default image.
 */
@Composable
private fun RemoteVolumeButton(
    modifier: Modifier,
    sendRemoteCommand: (Int) -> Unit,
) {
    val defaultVolumeDrawable = remember { R.drawable.ic_vol_button }
    // Holding the id in mutableIntStateOf makes each press or release recompose the image below.
    // remember keeps the value across recompositions, so a pressed image survives until its
    // release.
    val volumeDrawable = remember { mutableIntStateOf(defaultVolumeDrawable) }
    val feedback = LocalHapticFeedback.current
    Box(
        modifier = modifier,
        contentAlignment = Alignment.TopStart
    ) {
        VolumeInvisibleButtons(
            Modifier
                .fillMaxHeight(1f)
                .fillMaxWidth(1f)
                .align(Alignment.Center),
            onUpPressStart = {
                volumeDrawable.intValue = R.drawable.ic_vol_up_btn
                feedback.performHapticFeedback(HapticFeedbackType.LongPress)
                sendRemoteCommand(KEYCODE_VOLUME_UP,)
            },
            onUpPressRelease = {
                volumeDrawable.intValue = defaultVolumeDrawable
            },
            onDownPressStart = {
                volumeDrawable.intValue = R.drawable.ic_vol_down_btn
                feedback.performHapticFeedback(HapticFeedbackType.LongPress)
                sendRemoteCommand(KEYCODE_VOLUME_DOWN,)
            },
            onDownPressRelease = {
                volumeDrawable.intValue = defaultVolumeDrawable
            }
        )
        // The Image
        RockerButtonImage(volumeDrawable.intValue)
    }
}
/**
 * Splits the rocker into two touch zones, one pinned to the top centre and one to the bottom
 * centre. Each zone forwards its start and release callbacks to a BoxButton.
 */
@Composable
private fun VolumeInvisibleButtons(
    modifier: Modifier,
    onUpPressStart: (() -> Unit)?,
    onUpPressRelease: (() -> Unit)?,
    onDownPressStart: (() -> Unit)?,
    onDownPressRelease: (() -> Unit)?,
) {
    Box(
        modifier = modifier,
        contentAlignment = Alignment.TopStart,
    ) {
        // Each zone covers 70% of the width and 30% of the height. On a 200dp tall rocker, the top
        // 60dp and bottom 60dp react, while the middle 80dp and the side strips do nothing.
        BoxButton(
            Modifier
                .fillMaxWidth(0.7f)
                .fillMaxHeight(0.3f)
                .align(Alignment.TopCenter),
            onPressStart = onUpPressStart,
            onPressRelease = onUpPressRelease,
        )
        BoxButton(
            Modifier
                .fillMaxWidth(0.7f)
                .fillMaxHeight(0.3f)
                .align(Alignment.BottomCenter),
            onPressStart = onDownPressStart,
            onPressRelease = onDownPressRelease,
        )
    }
}
/**
 * An empty box that serves only as a touch target. The nullable callbacks are invoked with safe
 * calls, so passing null turns that part of the gesture into a no-op.
 */
@Composable
private fun BoxButton(
    modifier: Modifier,
    onPressStart: (() -> Unit)?,
    onPressRelease: (() -> Unit)?,
) {
    Box(
        modifier
            .addTouchGestures(
                { onPressStart?.invoke() },
                { onPressRelease?.invoke() },
                {
                    // The second and third callbacks of addTouchGestures both run the release
                    // handler, so whichever of them ends the gesture, the rocker returns to its
                    // default image.
                    onPressRelease?.invoke()
                },
            ),
    )
}
/**
 * Composed after the invisible zones, so it draws on top of them. It has no pointer input of its
 * own, so touches still reach the zones underneath.
 */
@Composable
private fun RockerButtonImage(image: Int) {
    Image(
        painter = painterResource(image),
        contentDescription = "",
        modifier = Modifier
            .fillMaxSize()
            .clip(RoundedCornerShape(26.dp)),
        contentScale = ContentScale.FillHeight,
    )
}
/**
 * Mirrors VolumeButton for the channel rocker: a full-size, top-centred box that only handles
 * sizing.
 */
@Composable
fun ChannelButton(
    sendRemoteCommand: (Int) -> Unit,
) {
    Box(
        modifier = Modifier
            .fillMaxSize(),
        contentAlignment = Alignment.TopCenter,
    ) {
        RemoteChannelButton(
            Modifier
                .fillMaxSize(),
            sendRemoteCommand,
        )
    }
}
/**
 * Uses the same pressed-image state pattern as RemoteVolumeButton, with channel key codes and
 * images. It sends the key code before the haptic feedback rather than after.
 */
@Composable
private fun RemoteChannelButton(
    modifier: Modifier,
    sendRemoteCommand: (Int) -> Unit,
) {
    val defaultChannelDrawable = remember { R.drawable.ic_channel_new }
    val channelDrawable = remember { mutableIntStateOf(defaultChannelDrawable) }
    // Resets the button to its default image each time the lifecycle reaches STARTED. Otherwise a
    // pressed image whose release never arrived would still show when the screen returns.
    LifecycleEffect(
        onStateChanged = { state ->
            if (state == Lifecycle.State.STARTED) {
                channelDrawable.intValue = defaultChannelDrawable
            }
        },
    )
    val feedback = LocalHapticFeedback.current
    Box(
        modifier = modifier,
        contentAlignment = Alignment.TopStart
    ) {
        ChannelInvisibleButtons(
            Modifier
                .fillMaxHeight(1f)
                .fillMaxWidth(1f)
                .align(Alignment.Center),
            onUpPressStart = {
                channelDrawable.intValue = R.drawable.ic_channel_up_new
                sendRemoteCommand(KEYCODE_CHANNEL_UP)
                feedback.performHapticFeedback(HapticFeedbackType.LongPress)
            },
            onUpPressRelease = {
                channelDrawable.intValue = defaultChannelDrawable
            },
            onDownPressStart = {
                channelDrawable.intValue = R.drawable.ic_channel_down_new
                sendRemoteCommand(KEYCODE_CHANNEL_DOWN)
                feedback.performHapticFeedback(HapticFeedbackType.LongPress)
            },
            onDownPressRelease = {
                channelDrawable.intValue = defaultChannelDrawable
            }
        )
        // The Image
        RockerButtonImage(channelDrawable.intValue)
    }
}
/**
 * Same two-zone layout as the volume rocker, with the top zone for channel up and the bottom zone
 * for channel down. The 70% by 30% sizes are identical, so a layout change has to be made in both
 * places.
 */
@Composable
private fun ChannelInvisibleButtons(
    modifier: Modifier,
    onUpPressStart: (() -> Unit)?,
    onUpPressRelease: (() -> Unit)?,
    onDownPressStart: (() -> Unit)?,
    onDownPressRelease: (() -> Unit)?,
) {
    Box(
        modifier = modifier,
        contentAlignment = Alignment.TopStart,
    ) {
        BoxButton(
            Modifier
                .fillMaxWidth(0.7f)
                .fillMaxHeight(0.3f)
                .align(Alignment.TopCenter),
            onPressStart = onUpPressStart,
            onPressRelease = onUpPressRelease,
        )
        BoxButton(
            Modifier
                .fillMaxWidth(0.7f)
                .fillMaxHeight(0.3f)
                .align(Alignment.BottomCenter),
            onPressStart = onDownPressStart,
            onPressRelease = onDownPressRelease,
        )
    }
}
/**
 * A tap while the premium route is already in the back stack returns early. Repeated taps
 * therefore leave a single copy of that screen instead of stacking another one on top.
 */
private fun NavHostController.openPremiumScreen() {
    // Preventing multiple back stacks created problem
    if (this.isDestinationExistInBackStack(NavDestinations.PREMIUM_SCREEN)) {
        return
    }
    navigate(NavDestinations.PREMIUM_SCREEN)
}
/**
 * Same guard for discovery: the first tap navigates, and later taps are ignored while discovery is
 * still in the back stack.
 */
private fun NavHostController.openDiscoveryScreen() {
    // Preventing multiple back stacks created problem
    if (this.isDestinationExistInBackStack(NavDestinations.DISCOVERY_SCREEN)) {
        return
    }
    navigate(NavDestinations.DISCOVERY_SCREEN)
}
