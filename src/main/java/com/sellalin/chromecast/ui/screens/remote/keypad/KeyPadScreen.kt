/*
 * Builds a four-row remote-control keypad in Jetpack Compose and turns each button press into a
 * command on the shared CommandSharedViewModel. KeyPadScreen observes the connection state from
 * RemoteViewModel and the keyboard state, then hands click lambdas to four private row composables
 * that only lay out buttons. Those lambdas go through three thin helpers, one for each kind of
 * command: plain key codes, OtherCommandType actions and PremiumCommandType actions. The keyboard
 * button is the only one whose command depends on state; it sends a close or an open command
 * depending on the keyboard state.
 */
package com.sellalin.chromecast.ui.screens.remote.keypad

import android.view.KeyEvent
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import com.sellalin.chromecast.R
import com.sellalin.chromecast.managers.androidTvDeviceManager.AndroidTvDeviceManager
import com.sellalin.chromecast.ui.composables.Keyboard
import com.sellalin.chromecast.ui.composables.RemoteImageButton
import com.sellalin.chromecast.ui.composables.RemoteInvisibleButton
import com.sellalin.chromecast.ui.composables.keyboardAsState
import com.sellalin.chromecast.ui.model.OtherCommandType
import com.sellalin.chromecast.ui.model.PremiumCommandType
import com.sellalin.chromecast.ui.screens.remote.RemoteViewModel
import com.sellalin.chromecast.ui.sharedviewmodel.CommandSharedViewModel

@Composable
fun KeyPadScreen(
    sharedViewModel: CommandSharedViewModel,
    viewModel: RemoteViewModel
) {
    // This is read only by the keyboard button's lambda, to decide whether a tap should close or
    // open the keyboard.
    val keyboardState by keyboardAsState()

    // observeAsState yields null until the LiveData first emits, and null is not Connected, so the
    // cast icon starts out disconnected.
    val connectionState by viewModel.connectionState.observeAsState()
    // derivedStateOf collapses the connection state into a Boolean, so readers are notified only
    // when the connected/disconnected result actually flips and not on every new connection state
    // object.
    val isDeviceConnected by remember {
        derivedStateOf {
            connectionState is AndroidTvDeviceManager.ConnectionState.Connected
        }
    }

    Column(
        modifier = Modifier.fillMaxSize(),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.SpaceEvenly
    ) {
        // weight(1F) is only available inside ColumnScope, which is why this modifier is built
        // here; giving every row the same weight splits the column height equally among the four
        // rows.
        val modifier = Modifier
            .weight(1F)
            .fillMaxWidth(1F)

        RemoteImageButtonsRow1(
            modifier = modifier,
            onPowerBtnClick = { sendRemoteCommand(sharedViewModel, KeyEvent.KEYCODE_POWER); },
            onHomeBtnClick = { sendRemoteCommand(sharedViewModel, KeyEvent.KEYCODE_HOME) }
        )

        // The middle button opens the discovery screen through an OtherCommandType rather than
        // sending a key code, and its icon tracks isDeviceConnected.
        RemoteImageButtonsRow2(
            isDeviceConnected = isDeviceConnected,
            modifier = modifier,
            onBackBtnClick = { sendRemoteCommand(sharedViewModel, KeyEvent.KEYCODE_BACK) },
            onDiscoveryBtnClick = { sendOtherCommand(sharedViewModel, OtherCommandType.OpenDiscoveryScreen) },
            onHDMIBtnClick = { sendRemoteCommand(sharedViewModel, KeyEvent.KEYCODE_TV_INPUT) }
        )

        // Volume down goes through the premium command path, while volume up and mute send plain
        // key codes.
        RemoteImageButtonsRow3(
            modifier = modifier,
            onVolUpBtnClick = { sendRemoteCommand(sharedViewModel, KeyEvent.KEYCODE_VOLUME_UP) },
            onVolDownBtnClick = {
                sendPremiumRemoteCommand(
                    sharedViewModel,
                    PremiumCommandType.VolumeDown
                )
            },
            onVolMuteBtnClick = { sendRemoteCommand(sharedViewModel, KeyEvent.KEYCODE_VOLUME_MUTE) }
        )

        // The keyboard button has no fixed key code; onKeyboardClick picks the command from
        // keyboardState.
        RemoteImageButtonsRow4(
            modifier = modifier,
            onTvBtnClick = { sendRemoteCommand(sharedViewModel, KeyEvent.KEYCODE_TV) },
            onCaptionBtnClick = {
                sendRemoteCommand(
                    sharedViewModel,
                    KeyEvent.KEYCODE_CAPTIONS
                )
            },
            onKeyboardBtnClick = { onKeyboardClick(sharedViewModel, keyboardState) }
        )
    }
}

@Composable
private fun RemoteImageButtonsRow1(
    modifier: Modifier,
    onPowerBtnClick: () -> Unit,
    onHomeBtnClick: () -> Unit
) {
    // The home icon is drawn at 0.2F, slightly smaller than the power icon's 0.22F.
    val defaultImageDrawableSize = rememberSaveable { 0.22F }
    val homeImageDrawableSize = rememberSaveable { 0.2F }

    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.SpaceEvenly,
        verticalAlignment = Alignment.CenterVertically
    ) {
        RemoteImageButton(
            drawableSize = defaultImageDrawableSize,
            resourceId = R.drawable.ic_power_new_,
            onClick = onPowerBtnClick
        )

        // Fills the middle slot, so SpaceEvenly spreads power and home across three positions like
        // the three-button rows below.
        RemoteInvisibleButton()

        RemoteImageButton(
            drawableSize = homeImageDrawableSize,
            resourceId = R.drawable.ic_home_new_,
            onClick = onHomeBtnClick
        )
    }
}

@Composable
private fun RemoteImageButtonsRow2(
    isDeviceConnected: Boolean,
    modifier: Modifier,
    onBackBtnClick: () -> Unit,
    onDiscoveryBtnClick: () -> Unit,
    onHDMIBtnClick: () -> Unit
) {

    // The icon swaps between connected and disconnected drawables; the click action stays the same
    // either way.
    val castIcon =
        if (isDeviceConnected) R.drawable.ic_cast_connected_new_ else R.drawable.ic_cast_disconnected_new_
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.SpaceEvenly,
        verticalAlignment = Alignment.CenterVertically
    ) {
        RemoteImageButton(
            drawableSize = 0.24F,
            resourceId = R.drawable.ic_back_new_,
            onClick = onBackBtnClick
        )
        RemoteImageButton(
            drawableSize = 0.28F,
            resourceId = castIcon,
            onClick = onDiscoveryBtnClick
        )
        RemoteImageButton(
            drawableSize = 0.24F,
            resourceId = R.drawable.ic_hdmi_new_,
            onClick = onHDMIBtnClick
        )
    }
}

@Composable
private fun RemoteImageButtonsRow3(
    modifier: Modifier,
    onVolUpBtnClick: () -> Unit,
    onVolDownBtnClick: () -> Unit,
    onVolMuteBtnClick: () -> Unit
) {
    val defaultImageDrawableSize = rememberSaveable { 0.28F }
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.SpaceEvenly,
        verticalAlignment = Alignment.CenterVertically
    ) {
        RemoteImageButton(
            drawableSize = defaultImageDrawableSize,
            resourceId = R.drawable.ic_vol_up_new_,
            onClick = onVolUpBtnClick
        )
        RemoteImageButton(
            drawableSize = defaultImageDrawableSize,
            resourceId = R.drawable.ic_vol_dowm_new_,
            onClick = onVolDownBtnClick
        )
        RemoteImageButton(
            drawableSize = defaultImageDrawableSize,
            resourceId = R.drawable.ic_vol_mute_new_,
            onClick = onVolMuteBtnClick
        )
    }
}

@Composable
private fun RemoteImageButtonsRow4(
    modifier: Modifier,
    onTvBtnClick: () -> Unit,
    onCaptionBtnClick: () -> Unit,
    onKeyboardBtnClick: () -> Unit
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.SpaceEvenly,
        verticalAlignment = Alignment.CenterVertically
    ) {
        RemoteImageButton(
            drawableSize = 0.31F,
            resourceId = R.drawable.ic_tv_new_,
            onClick = onTvBtnClick
        )

        RemoteImageButton(
            drawableSize = 0.31F,
            resourceId = R.drawable.ic_captions_v2,
            onClick = onCaptionBtnClick
        )

        RemoteImageButton(
            drawableSize = 0.27F,
            resourceId = R.drawable.ic_keyboard_new_,
            onClick = onKeyboardBtnClick
        )
    }
}

/**
 * Forwards an Android KeyEvent key code unchanged to the shared view model.
 */
private fun sendRemoteCommand(
    sharedViewModel: CommandSharedViewModel,
    remoteCommand: Int
) {
    sharedViewModel.sendRemoteCommand(remoteCommand)
}

private fun onKeyboardClick(
    sharedViewModel: CommandSharedViewModel,
    keyboardState: Keyboard
) {
    // An open keyboard is closed through an OtherCommandType, while opening goes through a
    // PremiumCommandType, so the two directions travel different command paths. Any other Keyboard
    // value sends nothing.
    when (keyboardState) {
        Keyboard.Opened -> sendOtherCommand(sharedViewModel, OtherCommandType.CloseKeyboard)
        Keyboard.Closed -> sendPremiumRemoteCommand(sharedViewModel, PremiumCommandType.OpenKeyboard)
        else -> {}
    }
}

/**
 * Forwards a non-key action, such as opening discovery or closing the keyboard, to the shared view
 * model.
 */
private fun sendOtherCommand(
    sharedViewModel: CommandSharedViewModel,
    otherCommandType: OtherCommandType
) {
    sharedViewModel.sendOtherCommand(otherCommandType)
}

/**
 * Forwards the actions routed through the premium path, which here are volume down and opening the
 * keyboard.
 */
private fun sendPremiumRemoteCommand(
    sharedViewModel: CommandSharedViewModel,
    premiumCommandType: PremiumCommandType
) {
    sharedViewModel.sendPremiumRemoteCommand(premiumCommandType)
}
