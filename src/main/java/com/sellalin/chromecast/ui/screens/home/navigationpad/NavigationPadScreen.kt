/*
 * Draws a remote-control navigation wheel whose taps send D-pad and Enter key codes to
 * HomeViewModel. The wheel is a drawable image placed over five empty touch regions (left, enter
 * and right in a row, plus up and down strips) that draw nothing themselves. A press swaps the
 * image to a pressed drawable through a callback that writes RemoteNavigationWheel's saveable
 * state. Release restores the default drawable and sends a Command.RemoteCommand, while cancel
 * only restores the image. The image carries no touch handling of its own.
 */
package com.sellalin.chromecast.ui.screens.home.navigationpad

import android.content.Context
import android.view.KeyEvent
import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.Lifecycle
import com.sellalin.chromecast.R
import com.sellalin.chromecast.ui.composables.LifecycleEffect
import com.sellalin.chromecast.ui.model.AppCommandType
import com.sellalin.chromecast.ui.model.Command
import com.sellalin.chromecast.ui.screens.home.HomeViewModel
import com.sellalin.chromecast.ui.screens.home.old.OldHomeViewModel
import com.sellalin.chromecast.common.util.ext.addTouchGestures
import ir.kaaveh.sdpcompose.sdp

/**
 * The default model comes from hiltViewModel, so callers normally pass nothing and get the
 * instance scoped to the current navigation entry.
 */
@Composable
fun NavigationPadScreen(
    model: HomeViewModel = hiltViewModel()
) {
    Box(
        contentAlignment = Alignment.TopCenter,
        modifier = Modifier
            .fillMaxSize()
            .offset(y = -(8.sdp))
    ) {
        // The wheel takes 70% of the screen width, and aspectRatio(1f) sets its height from that
        // width. For example, a 400 dp wide screen gives a 280 × 280 dp wheel.
        RemoteNavigationWheel(
            modifier = Modifier
                .fillMaxWidth(0.7f)
                .aspectRatio(1.0f),
            model = model
        )
    }
}

@Composable
private fun RemoteNavigationWheel(
    modifier: Modifier,
    model: HomeViewModel
) {
    val defaultWheelDrawable = remember { R.drawable.ic_wheel_new }
    // Holds the drawable resource id currently shown. rememberSaveable keeps a pressed or default
    // image across configuration changes, and each touch callback below overwrites it.
    var currentWheelImage by rememberSaveable { mutableIntStateOf(R.drawable.ic_wheel_new) }
    // Reset the wheel image whenever the screen is started again
    LifecycleEffect {
        when (it) {
            // Only STARTED resets the image, so a pressed drawable still showing when the screen
            // left is not shown again on return. Every other state is ignored.
            Lifecycle.State.STARTED -> {
                currentWheelImage = defaultWheelDrawable
            }

            else -> {}
        }
    }
    Box(
        contentAlignment = Alignment.TopStart,
        modifier = modifier
    ) {
        // The touch area is 90% of the wheel in each direction and centred, so a thin margin of
        // the image around it does not react. Each handler binds the shared model here, so the
        // button composable stays free of the view model.
        RemoteNavigationWheelButtons(
            modifier = Modifier
                .fillMaxHeight(0.9f)
                .fillMaxWidth(0.9f)
                .align(Alignment.Center),
            onUpClick = { onUpClick(model) },
            onDownClick = { onDownClick(model) },
            onRightClick = { onRightClick(model) },
            onLeftClick = { onLeftClick(model) },
            onEnterClick = { onEnterClick(model) },
            onWheelImageDrawableChanged = { currentWheelImage = it }
        )
        // Declared after the buttons, so it is painted above the transparent touch boxes and is
        // the only visible part of the wheel.
        RemoteNavigationWheelImage(currentWheelImage)
    }
}

@Composable
private fun RemoteNavigationWheelButtons(
    modifier: Modifier,
    onUpClick: () -> Unit,
    onDownClick: () -> Unit,
    onRightClick: () -> Unit,
    onLeftClick: () -> Unit,
    onEnterClick: () -> Unit,
    onWheelImageDrawableChanged: (Int) -> Unit
) {
    // This must name the same drawable as the outer default, or a release would restore a
    // different image than the one the lifecycle reset uses.
    val defaultWheelDrawable = remember { R.drawable.ic_wheel_new }
    Box(
        contentAlignment = Alignment.TopStart,
        modifier = modifier
    ) {
        // Each column has weight 0.3, so the three split the width equally. With a 300 px area,
        // each column is 100 px wide. Enter is 120 px tall (40%), centred from 90 to 210 px, which
        // meets the 90 px up and down strips exactly. Left and right are 195 px tall (65%), so
        // they overlap those strips near the corners.
        Row(
            modifier = Modifier.fillMaxSize(),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The command is sent only from onEnd, after the default image is restored. onCancel
            // restores the image without sending anything.
            Box(
                modifier = Modifier
                    .weight(0.3f)
                    .fillMaxHeight(0.65f)
                    .addTouchGestures(
                        onStart = { onWheelImageDrawableChanged(R.drawable.ic_left_wheel_clicked_2) },
                        onEnd = {
                            onWheelImageDrawableChanged(defaultWheelDrawable)
                            onLeftClick()
                        },
                        onCancel = { onWheelImageDrawableChanged(defaultWheelDrawable) }
                    )
            ) {

            }
            Box(
                modifier = Modifier
                    .weight(0.3f)
                    .fillMaxHeight(0.4f)
                    .addTouchGestures(
                        onStart = { onWheelImageDrawableChanged(R.drawable.ic_enter_wheel_clicked) },
                        onEnd = {
                            onWheelImageDrawableChanged(defaultWheelDrawable)
                            onEnterClick()
                        },
                        onCancel = { onWheelImageDrawableChanged(defaultWheelDrawable) }
                    )
            ) {

            }
            Box(
                modifier = Modifier
                    .weight(0.3f)
                    .fillMaxHeight(0.65f)
                    .addTouchGestures(
                        onStart = { onWheelImageDrawableChanged(R.drawable.ic_right_wheel_clicked) },
                        onEnd = {
                            onWheelImageDrawableChanged(defaultWheelDrawable)
                            onRightClick()
                        },
                        onCancel = { onWheelImageDrawableChanged(defaultWheelDrawable) }
                    )
            ) {

            }
        }
        // The up and down strips are 70% of the width, centred. With a 300 px area they span 45 to
        // 255 px, so they reach into the outer columns' first and last 55 px.
        Box(
            modifier = Modifier
                .fillMaxWidth(0.7f)
                .fillMaxHeight(0.3f)
                .align(Alignment.TopCenter)
                .addTouchGestures(
                    onStart = { onWheelImageDrawableChanged(R.drawable.ic_up_wheel_clicked) },
                    onEnd = {
                        onWheelImageDrawableChanged(defaultWheelDrawable)
                        onUpClick()
                    },
                    onCancel = { onWheelImageDrawableChanged(defaultWheelDrawable) }
                )
        ) {

        }
        Box(
            modifier = Modifier
                .fillMaxWidth(0.7f)
                .fillMaxHeight(0.3f)
                .align(Alignment.BottomCenter)
                .addTouchGestures(
                    onStart = { onWheelImageDrawableChanged(R.drawable.ic_down_wheel_clicked) },
                    onEnd = {
                        onWheelImageDrawableChanged(defaultWheelDrawable)
                        onDownClick()
                    },
                    onCancel = { onWheelImageDrawableChanged(defaultWheelDrawable) }
                )
        ) {

        }
    }
}

@Composable
private fun RemoteNavigationWheelImage(
    @DrawableRes wheelDrawableImage: Int
) {
    // painterResource reloads whenever the id changes, so each press or release swaps the picture.
    // FillHeight scales the image to the box height.
    Image(
        painter = painterResource(wheelDrawableImage),
        contentDescription = "",
        modifier = Modifier
            .fillMaxSize(),
        contentScale = ContentScale.FillHeight
    )
}

@Composable
private fun RemoteButtonsLayout(model: OldHomeViewModel) {
    val context = LocalContext.current
    Column {
    }
}

private fun onUpClick(sharedViewModel: HomeViewModel) {
    sendRemoteCommand(sharedViewModel, KeyEvent.KEYCODE_DPAD_UP)
}

private fun onDownClick(sharedViewModel: HomeViewModel) {
    sendRemoteCommand(sharedViewModel, KeyEvent.KEYCODE_DPAD_DOWN)
}

private fun onRightClick(sharedViewModel: HomeViewModel) {
    sendRemoteCommand(sharedViewModel, KeyEvent.KEYCODE_DPAD_RIGHT)
}

private fun onLeftClick(sharedViewModel: HomeViewModel) {
    sendRemoteCommand(sharedViewModel, KeyEvent.KEYCODE_DPAD_LEFT)
}

private fun onEnterClick(sharedViewModel: HomeViewModel) {
    sendRemoteCommand(sharedViewModel, KeyEvent.KEYCODE_ENTER)
}

private fun onYoutubeClick(sharedViewModel: HomeViewModel) {
    sendAppCommand(sharedViewModel, AppCommandType.YouTube)
}

/**
 * Every wheel handler funnels through here with an Android KeyEvent key code, wrapped as a
 * Command.RemoteCommand for the model to dispatch.
 */
private fun sendRemoteCommand(sharedViewModel: HomeViewModel, keyEvent: Int) {
    sharedViewModel.sendCommand(Command.RemoteCommand(keyEvent))
}

private fun sendAppCommand(sharedViewModel: HomeViewModel, appCommandType: AppCommandType) {
    sharedViewModel.sendCommand(Command.AppCommand(appCommandType))
}

private fun onBackClick(sharedViewModel: HomeViewModel) {
    sendRemoteCommand(sharedViewModel, KeyEvent.KEYCODE_BACK)
}

private fun onHomeClick(sharedViewModel: HomeViewModel, context: Context) {
    sendRemoteCommand(sharedViewModel, KeyEvent.KEYCODE_HOME)
}
