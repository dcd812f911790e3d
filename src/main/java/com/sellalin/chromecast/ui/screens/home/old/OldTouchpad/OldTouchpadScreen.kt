/*
 * Draws a touchpad image and turns gestures on it into remote key commands sent through the shared
 * view model. A tap sends Enter, and each swipe direction sends the matching D-pad key. Every
 * gesture handler passes its key code to one helper, which wraps it in a remote command. The
 * touchpad sits between two spacers in a column whose children are all weighted.
 */
package com.sellalin.chromecast.ui.screens.home.old.OldTouchpad

import android.view.KeyEvent
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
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
import com.sellalin.chromecast.ui.screens.home.old.OldHomeViewModel
import com.sellalin.chromecast.common.util.ext.addSwipeGesturesDetector
import com.sellalin.chromecast.common.util.ext.clickableWithNoRippleEffect

@Composable
fun OldTouchpadScreen(model: OldHomeViewModel = hiltViewModel()) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The weights 0.09, 0.81 and 0.1 add up to 1.0, so the touchpad box gets 81% of the
        // column's height and the spacers share the rest.
        Spacer(modifier = Modifier
            .fillMaxWidth()
            .weight(0.09f))
        Box(modifier = Modifier.weight(0.81f), contentAlignment = Alignment.TopStart) {
            Touchpad(model)
        }
        Spacer(modifier = Modifier
            .fillMaxWidth()
            .weight(0.1f))
    }
}

@Composable
private fun Touchpad(model: OldHomeViewModel) {
    // One modifier carries both the tap handler and the swipe detector, and fillMaxSize makes the
    // whole image area respond to them.
    val modifier = Modifier
        .fillMaxSize()
        .clickableWithNoRippleEffect {
            onEnterClick(model)
        }
        .addSwipeGesturesDetector(
            onSwipeUp = {
                onSwipeUp(model)
            },
            onSwipeDown = {
                onSwipeDown(model)
            },
            onSwipeRight = {
                onSwipeRight(model)
            },
            onSwipeLeft = {
                onSwipeLeft(model)
            },
        )

    // FillHeight scales the drawable to the box's height and keeps its aspect ratio, so its width
    // may not match the box's width.
    Image(
        painter = painterResource(id = R.drawable.ic_touchpad),
        contentDescription = "",
        modifier = modifier,
        contentScale = ContentScale.FillHeight
    )
}

private fun onSwipeUp(sharedViewModel: OldHomeViewModel) {
    sendRemoteCommand(sharedViewModel, KeyEvent.KEYCODE_DPAD_UP)
}

private fun onSwipeDown(sharedViewModel: OldHomeViewModel) {
    sendRemoteCommand(sharedViewModel, KeyEvent.KEYCODE_DPAD_DOWN)
}

private fun onSwipeRight(sharedViewModel: OldHomeViewModel) {
    sendRemoteCommand(sharedViewModel, KeyEvent.KEYCODE_DPAD_RIGHT)
}

private fun onSwipeLeft(sharedViewModel: OldHomeViewModel) {
    sendRemoteCommand(sharedViewModel, KeyEvent.KEYCODE_DPAD_LEFT)
}

private fun onEnterClick(sharedViewModel: OldHomeViewModel) {
    sendRemoteCommand(sharedViewModel, KeyEvent.KEYCODE_ENTER)
}

/**
 * Every gesture handler calls this helper with an Android KeyEvent key code, for example
 * KEYCODE_ENTER for a tap.
 */
private fun sendRemoteCommand(sharedViewModel: OldHomeViewModel, keyEvent: Int) {
    sharedViewModel.sendCommand(Command.RemoteCommand(keyEvent))
}
