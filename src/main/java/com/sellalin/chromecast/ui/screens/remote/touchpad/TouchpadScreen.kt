/*
 * Shows a full-screen touchpad that turns swipes and taps into Android key codes and hands each
 * code to the caller's sendRemoteCommand callback. TouchpadScreen draws the gradient background
 * and sizes the pad. The private Touchpad maps a tap to KEYCODE_ENTER and each of four swipe
 * directions to the matching D-pad key code.
 */
package com.sellalin.chromecast.ui.screens.remote.touchpad

import android.view.KeyEvent
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import com.sellalin.chromecast.R
import com.sellalin.chromecast.common.util.ext.SwipeDirection
import com.sellalin.chromecast.common.util.ext.addSwipeGesturesDetector
import com.sellalin.chromecast.common.util.ext.clickableWithNoRippleEffect
import com.sellalin.chromecast.common.util.ext.linearGradientBackground
import com.sellalin.chromecast.ui.composables.SetNavigationBarColor
import com.sellalin.chromecast.ui.theme.Colors

@Composable
fun TouchpadScreen(sendRemoteCommand: (Int) -> Unit) {
    SetNavigationBarColor(Colors.bottomNavigation, false)
    Box(
        modifier = Modifier
            .fillMaxSize()
            .linearGradientBackground(
                Colors.backgroundGradient1,
                Colors.backgroundGradient2
            ),
        contentAlignment = Alignment.Center,
    ) {
        // The column fills the full height but only 87% of the width, and it is centred by the
        // Box, so the pad has side margins.
        Column(
            verticalArrangement = Arrangement.Top,
            modifier = Modifier
                .fillMaxHeight()
                .fillMaxWidth(0.87f),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The spacers and the pad share the height by weight, 0.03 : 1 : 0.03. The pad gets
            // 1/1.06, about 94%, and each spacer gets about 2.8%.
            Spacer(Modifier.weight(0.03f))
            Touchpad(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f),
                onSwipeUpEnd = { sendRemoteCommand(KeyEvent.KEYCODE_DPAD_UP) },
                onSwipeDownEnd = { sendRemoteCommand(KeyEvent.KEYCODE_DPAD_DOWN) },
                onSwipeRightEnd = { sendRemoteCommand(KeyEvent.KEYCODE_DPAD_RIGHT) },
                onSwipeLeftEnd = { sendRemoteCommand(KeyEvent.KEYCODE_DPAD_LEFT) },
                onEnterClick = { sendRemoteCommand(KeyEvent.KEYCODE_ENTER) }
            )
            Spacer(Modifier.weight(0.03f))
        }
    }
}

@Composable
private fun Touchpad(
    modifier: Modifier,
    onSwipeUpEnd: () -> Unit,
    onSwipeDownEnd: () -> Unit,
    onSwipeRightEnd: () -> Unit,
    onSwipeLeftEnd: () -> Unit,
    onEnterClick: () -> Unit,
) {
    // Both the tap handler and the swipe detector sit on the same modifier, so one surface serves
    // as both the ENTER button and the D-pad.
    val touchpadModifier = modifier
        .clickableWithNoRippleEffect(onEnterClick)
        .addSwipeGesturesDetector(onSwipe = { swipe ->
            when (swipe) {
                // Any SwipeDirection value other than these four falls to the empty else branch
                // and sends nothing.
                SwipeDirection.UP -> onSwipeUpEnd()
                SwipeDirection.DOWN -> onSwipeDownEnd()
                SwipeDirection.LEFT -> onSwipeLeftEnd()
                SwipeDirection.RIGHT -> onSwipeRightEnd()
                else -> {
                }
            }
        })

    // FillBounds stretches the drawable to the exact size of the pad, ignoring its aspect ratio.
    Image(
        painter = painterResource(R.drawable.ic_touch_pad),
        "",
        modifier = touchpadModifier,
        contentScale = ContentScale.FillBounds
    )
}
