/*
 * Renders the touchpad page of the home remote pager as one stretched image that turns gestures
 * into TV keys: a tap sends ENTER and each swipe sends the DPAD key for its direction. Every
 * gesture handler maps to exactly one Android key code, which sendRemoteCommand wraps in
 * Command.RemoteCommand and passes to HomeViewModel.sendCommand. The view model defaults to
 * hiltViewModel(), so a caller can pass its own instead.
 */
package com.sellalin.chromecast.ui.screens.home.touchpad

import android.view.KeyEvent.KEYCODE_DPAD_DOWN
import android.view.KeyEvent.KEYCODE_DPAD_LEFT
import android.view.KeyEvent.KEYCODE_DPAD_RIGHT
import android.view.KeyEvent.KEYCODE_DPAD_UP
import android.view.KeyEvent.KEYCODE_ENTER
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
import com.sellalin.chromecast.ui.screens.home.HomeViewModel
import com.sellalin.chromecast.common.util.ext.addSwipeGesturesDetector
import com.sellalin.chromecast.common.util.ext.clickableWithNoRippleEffect

/**
 * Passing model explicitly picks which HomeViewModel receives the commands; without it the Hilt
 * lookup supplies one.
 */
@Composable
fun TouchpadScreen(model: HomeViewModel = hiltViewModel()) {
    Box(
        modifier = Modifier
            .fillMaxSize(), contentAlignment = Alignment.TopCenter
    ) {
        // The pad takes 90% of the width and 75% of the height, pinned to the top.
        Touchpad(
            Modifier
                .fillMaxWidth(0.9F)
                .fillMaxHeight(0.75F), model
        )
    }
}

/**
 * The tap and swipe handlers are chained onto the incoming modifier, so the gestures cover exactly
 * the 90% by 75% area the caller sized.
 */
@Composable
private fun Touchpad(modifier: Modifier, model: HomeViewModel) {
    // FillBounds stretches the drawable over that whole area without keeping its aspect ratio, so
    // the visible pad matches the touch area.
    Image(
        painter = painterResource(id = R.drawable.ic_touuchpad_v2),
        contentDescription = "", modifier = modifier.clickableWithNoRippleEffect {
            onEnterClick(model)
        }
            .addSwipeGesturesDetector(
                { onSwipeUp(model) }, { onSwipeDown(model) },
                { onSwipeRight(model) }, { onSwipeLeft(model) },
            ), contentScale = ContentScale.FillBounds
    )
}

/**
 * Each swipe handler below sends a single DPAD key; swiping up sends DPAD_UP, and so on for the
 * other directions.
 */
private fun onSwipeUp(sharedViewModel: HomeViewModel) {
    sendRemoteCommand(sharedViewModel, KEYCODE_DPAD_UP)
}

private fun onSwipeDown(sharedViewModel: HomeViewModel) {
    sendRemoteCommand(sharedViewModel, KEYCODE_DPAD_DOWN)
}

private fun onSwipeRight(sharedViewModel: HomeViewModel) {
    sendRemoteCommand(sharedViewModel, KEYCODE_DPAD_RIGHT)
}

private fun onSwipeLeft(sharedViewModel: HomeViewModel) {
    sendRemoteCommand(sharedViewModel, KEYCODE_DPAD_LEFT)
}

/**
 * A plain tap is sent as the TV's ENTER key.
 */
private fun onEnterClick(sharedViewModel: HomeViewModel) {
    sendRemoteCommand(sharedViewModel, KEYCODE_ENTER)
}

/**
 * The Android KeyEvent code is sent as-is inside a RemoteCommand.
 */
private fun sendRemoteCommand(sharedViewModel: HomeViewModel, keyEvent: Int) {
    sharedViewModel.sendCommand(Command.RemoteCommand(keyEvent))
}
