/*
 * Shows a touchpad image that turns taps and swipes into remote key commands sent through a shared
 * view model. The screen places the pad at the top center, and the pad puts a no-ripple click
 * handler and a swipe detector on one modifier. Each gesture maps to a D-pad or Enter key code,
 * which sendRemoteCommand wraps in Command.RemoteCommand. No state is kept here, and every gesture
 * goes straight to the view model.
 */
package com.sellalin.chromecast.ui.screens.home.old.old2.old2Touchpad

import android.view.KeyEvent
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.hilt.navigation.compose.hiltViewModel
import com.sellalin.chromecast.R
import com.sellalin.chromecast.ui.model.Command
import com.sellalin.chromecast.ui.screens.home.old.old2.Old2HomeViewModel
import com.sellalin.chromecast.common.util.ext.addSwipeGesturesDetector
import com.sellalin.chromecast.common.util.ext.clickableWithNoRippleEffect

@Composable
fun Old2TouchpadScreen(model: Old2HomeViewModel = hiltViewModel()) {
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.TopCenter
    ) {
        // The pad takes 90% of the width and 75% of the height, and that box is the whole touch
        // area.
        Touchpad(Modifier.fillMaxWidth(0.9f).fillMaxHeight(0.75f), model)
    }
}
@Composable
private fun Touchpad(modifier: Modifier, model: Old2HomeViewModel) {
    val mod = modifier
        .clickableWithNoRippleEffect { onEnterClick(model) }
        .run {
            // run applies the swipe extension to the modifier that already carries the click
            // handler, so both act on the same area.
            addSwipeGesturesDetector(
                onSwipeUp = { onSwipeUp(model) },
                onSwipeDown = { onSwipeDown(model) },
                onSwipeRight = { onSwipeRight(model) },
                onSwipeLeft = { onSwipeLeft(model) },
            )
        }
    // FillBounds stretches the drawable to the modifier's full size, so the visible pad matches
    // the touch area.
    Image(
        painter = painterResource(R.drawable.ic_touuchpad_v2),
        contentDescription = "",
        modifier=mod,
        contentScale = ContentScale.FillBounds
    )
}
private fun onSwipeUp(sharedViewModel: Old2HomeViewModel) {
    sendRemoteCommand(sharedViewModel, KeyEvent.KEYCODE_DPAD_UP)
}

private fun onSwipeDown(sharedViewModel: Old2HomeViewModel) {
    sendRemoteCommand(sharedViewModel, KeyEvent.KEYCODE_DPAD_DOWN)
}

private fun onSwipeRight(sharedViewModel: Old2HomeViewModel) {
    sendRemoteCommand(sharedViewModel, KeyEvent.KEYCODE_DPAD_RIGHT)
}

private fun onSwipeLeft(sharedViewModel: Old2HomeViewModel) {
    sendRemoteCommand(sharedViewModel, KeyEvent.KEYCODE_DPAD_LEFT)
}

private fun onEnterClick(sharedViewModel: Old2HomeViewModel) {
    sendRemoteCommand(sharedViewModel, KeyEvent.KEYCODE_ENTER)
}

/**
 * keyEvent is an Android key code, not an event object; for example, a swipe up sends
 * KEYCODE_DPAD_UP.
 */
private fun sendRemoteCommand(sharedViewModel: Old2HomeViewModel, keyEvent: Int) {
    sharedViewModel.sendCommand(Command.RemoteCommand(keyEvent))
}
