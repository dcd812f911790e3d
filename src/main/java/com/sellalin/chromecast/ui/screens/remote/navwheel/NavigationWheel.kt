/*
 * Draws a remote-control direction pad as one wheel image with five transparent touch areas laid
 * over it. Pressing an area swaps the image to that direction's highlighted drawable and sends the
 * matching Android key code through the caller's callback; releasing or cancelling restores the
 * default image. All five areas write one shared int state, so the most recent press or release
 * decides what is shown. The lifecycle callback also resets that state whenever it reports
 * STARTED.
 */
package com.sellalin.chromecast.ui.screens.remote.navwheel

import android.view.KeyEvent
import androidx.annotation.DrawableRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.lifecycle.Lifecycle
import coil.compose.AsyncImage
import com.sellalin.chromecast.R
import com.sellalin.chromecast.common.util.ext.addTouchGestures
import com.sellalin.chromecast.ui.composables.LifecycleEffect

/**
 * aspectRatio(1f) keeps the wheel square, so the fractional touch regions below keep the same
 * proportions on any screen size.
 */
@Composable
fun NavigationWheel(sendRemoteCommand: (Int) -> Unit) {
    Box(
        modifier = Modifier
            .fillMaxSize(),
        contentAlignment = Alignment.Center,
    ) {
        RemoteNavigationWheel(
            modifier = Modifier.aspectRatio(1.0f),
            sendRemoteCommand = sendRemoteCommand
        )
    }
}

@Composable
private fun RemoteNavigationWheel(modifier: Modifier, sendRemoteCommand: (Int) -> Unit) {
    val defaultWheelDrawable = remember { R.drawable.ic_wheel_new }
    // Holds the drawable resource id currently shown; writing it recomposes NavigationWheelImage
    // with the new picture.
    val wheelState = remember { mutableIntStateOf(R.drawable.ic_wheel_new) }
    // Reset the wheel image when the screen comes back, so no pressed state stays visible
    LifecycleEffect { lifecycleState ->
        when (lifecycleState) {
            Lifecycle.State.STARTED -> {
                wheelState.intValue = defaultWheelDrawable
            }

            else -> {
                // No-op
            }
        }
    }

    // The image is declared after the touch areas, so it is drawn on top; it has no pointer
    // handling of its own, so presses still reach the areas beneath.
    Box(modifier = modifier, contentAlignment = Alignment.TopStart) {
        // Touch areas cover the centred 90% of the square; for example, a 300px wheel gets a 270px
        // by 270px centred touch box.
        val buttonsModifier = Modifier
            .fillMaxHeight(0.9f)
            .fillMaxWidth(0.9f)
            .align(Alignment.Center)

        // The key code is sent once, on press down, not again on release, so holding a direction
        // does not repeat the command.
        NavigationWheelInvisibleButtons(
            modifier = buttonsModifier,
            onUpPressStart = {
                wheelState.intValue = R.drawable.ic_up_wheel_clicked
                sendRemoteCommand(KeyEvent.KEYCODE_DPAD_UP)
            },
            onUpPressRelease = { wheelState.intValue = defaultWheelDrawable },
            onDownPressStart = {
                wheelState.intValue = R.drawable.ic_down_wheel_clicked
                sendRemoteCommand(KeyEvent.KEYCODE_DPAD_DOWN)
            },
            onDownPressRelease = { wheelState.intValue = defaultWheelDrawable },
            onRightPressStart = {
                wheelState.intValue = R.drawable.ic_right_wheel_clicked
                sendRemoteCommand(KeyEvent.KEYCODE_DPAD_RIGHT)
            },
            onRightPressRelease = { wheelState.intValue = defaultWheelDrawable },
            onLeftPressStart = {
                wheelState.intValue = R.drawable.ic_left_wheel_clicked_2
                sendRemoteCommand(KeyEvent.KEYCODE_DPAD_LEFT)
            },
            onLeftPressRelease = { wheelState.intValue = defaultWheelDrawable },
            onEnterPressStart = {
                wheelState.intValue = R.drawable.ic_enter_wheel_clicked
                sendRemoteCommand(KeyEvent.KEYCODE_ENTER)
            },
            onEnterPressRelease = { wheelState.intValue = defaultWheelDrawable },
        )

        NavigationWheelImage(wheelDrawableImage = wheelState.intValue)
    }
}

@Composable
private fun NavigationWheelInvisibleButtons(
    modifier: Modifier,
    onUpPressStart: () -> Unit,
    onUpPressRelease: () -> Unit,
    onDownPressStart: () -> Unit,
    onDownPressRelease: () -> Unit,
    onRightPressStart: () -> Unit,
    onRightPressRelease: () -> Unit,
    onLeftPressStart: () -> Unit,
    onLeftPressRelease: () -> Unit,
    onEnterPressStart: () -> Unit,
    onEnterPressRelease: () -> Unit,
) {
    Box(modifier = modifier, contentAlignment = Alignment.TopStart) {
        // The three weights are equal, so left, enter and right each get a third of the width; for
        // example, at 270px each is 90px wide, with left and right 175.5px tall and enter 108px
        // tall, all centred vertically.
        Row(
            modifier = Modifier.fillMaxSize(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            BoxButton(
                modifier = Modifier
                    .weight(0.3f)
                    .fillMaxHeight(0.65f),
                onPressStart = onLeftPressStart,
                onPressRelease = onLeftPressRelease
            )
            BoxButton(
                modifier = Modifier
                    .weight(0.3f)
                    .fillMaxHeight(0.4f),
                onPressStart = onEnterPressStart,
                onPressRelease = onEnterPressRelease
            )
            BoxButton(
                modifier = Modifier
                    .weight(0.3f)
                    .fillMaxHeight(0.65f),
                onPressStart = onRightPressStart,
                onPressRelease = onRightPressRelease
            )
        }

        // Up and down come after the Row, so they sit above it; where they overlap the top and
        // bottom corners of the left and right columns, they are hit-tested first.
        BoxButton(
            modifier = Modifier
                .fillMaxWidth(0.7f)
                .fillMaxHeight(0.3f)
                .align(Alignment.TopCenter),
            onPressStart = onUpPressStart,
            onPressRelease = onUpPressRelease
        )

        BoxButton(
            modifier = Modifier
                .fillMaxWidth(0.7f)
                .fillMaxHeight(0.3f)
                .align(Alignment.BottomCenter),
            onPressStart = onDownPressStart,
            onPressRelease = onDownPressRelease
        )
    }
}

/**
 * Cancel is routed to the release callback, so an interrupted gesture still restores the default
 * wheel image; null callbacks are skipped.
 */
@Composable
private fun BoxButton(
    modifier: Modifier,
    onPressStart: (() -> Unit)?,
    onPressRelease: (() -> Unit)?,
) {
    Box(
        modifier = modifier.addTouchGestures(
            onPressDown = { onPressStart?.invoke() },
            onPressUp = { onPressRelease?.invoke() },
            onPressCancel = { onPressRelease?.invoke() },
        )
    )
}

@Composable
private fun NavigationWheelImage(@DrawableRes wheelDrawableImage: Int) {
    // Coil loads the drawable resource id; FillHeight scales the image to the box's height.
    AsyncImage(
        model = wheelDrawableImage,
        contentDescription = "",
        modifier = Modifier.fillMaxSize(),
        contentScale = ContentScale.FillHeight
    )
}
