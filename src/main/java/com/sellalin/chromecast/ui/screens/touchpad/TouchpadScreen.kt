/*
 * Builds a touchpad remote screen in which gestures and buttons become Android key codes that are
 * sent through the shared command view model. Swipes on the touchpad image map to the four D-pad
 * directions, a tap maps to ENTER, and a row of three image buttons maps to BACK, HOME and
 * TV_INPUT. The screen-level function owns the view model and hands each child plain lambdas, so
 * the private composables never touch the view model themselves.
 */
package com.sellalin.chromecast.ui.screens.touchpad

import android.view.KeyEvent
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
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
import com.sellalin.chromecast.ui.composables.RemoteImageButton
import com.sellalin.chromecast.ui.composables.SetNavigationBarColor
import com.sellalin.chromecast.ui.sharedviewmodel.CommandSharedViewModel
import com.sellalin.chromecast.ui.theme.Colors
import com.sellalin.chromecast.common.util.ext.addSwipeGesturesDetector
import com.sellalin.chromecast.common.util.ext.clickableWithNoRippleEffect
import com.sellalin.chromecast.common.util.ext.linearGradientBackground

@Composable
fun TouchpadScreen(
    sharedViewModel: CommandSharedViewModel
) {
    SetNavigationBarColor(Colors.bottomNavigation, false)

    // The Box centres the column, which takes 87% of the screen width, on a two-colour gradient
    // background.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .linearGradientBackground(Colors.backgroundGradient1, Colors.backgroundGradient2),
        contentAlignment = Alignment.Center
    ) {
        // The vertical weights add up to 1.26 (three spacers of 0.03, the touchpad at 1.0 and the
        // button row at 0.17). That gives the touchpad about 79% of the height, the buttons about
        // 13.5% and each spacer about 2.4%.
        Column(
            modifier = Modifier
                .fillMaxHeight()
                .fillMaxWidth(0.87f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Spacer(Modifier.weight(weight = 0.03f))

            // Each callback captures the view model and fixes one key code, so the touchpad itself
            // stays unaware of what it sends.
            Touchpad(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(weight = 1.0f),
                onSwipeUp = { sendRemoteCommand(sharedViewModel, KeyEvent.KEYCODE_DPAD_UP) },
                onSwipeDown = { sendRemoteCommand(sharedViewModel, KeyEvent.KEYCODE_DPAD_DOWN) },
                onSwipeRight = { sendRemoteCommand(sharedViewModel, KeyEvent.KEYCODE_DPAD_RIGHT) },
                onSwipeLeft = { sendRemoteCommand(sharedViewModel, KeyEvent.KEYCODE_DPAD_LEFT) },
                onEnterClick = { sendRemoteCommand(sharedViewModel, KeyEvent.KEYCODE_ENTER) },
            )

            Spacer(Modifier.weight(weight = 0.03f))

            RemoteImageButtonsRow(
                modifier = Modifier
                    .weight(weight = 0.17f)
                    .fillMaxWidth(fraction = 1.0f),
                onBackBtnClick = { sendRemoteCommand(sharedViewModel, KeyEvent.KEYCODE_BACK) },
                onHomeBtnClick = { sendRemoteCommand(sharedViewModel, KeyEvent.KEYCODE_HOME) },
                onHDMIBtnClick = { sendRemoteCommand(sharedViewModel, KeyEvent.KEYCODE_TV_INPUT) }
            )

            Spacer(Modifier.weight(weight = 0.03f))
        }
    }
}

/**
 * Renders the touchpad as a stretched image that carries both a tap handler and a swipe detector,
 * so one surface serves as both the D-pad and the ENTER key.
 */
@Composable
private fun Touchpad(
    modifier: Modifier,
    onSwipeUp: () -> Unit,
    onSwipeDown: () -> Unit,
    onSwipeRight: () -> Unit,
    onSwipeLeft: () -> Unit,
    onEnterClick: () -> Unit
) {
    // ContentScale.FillBounds stretches the drawable to the full weighted area without keeping its
    // aspect ratio, so the touch region matches the layout slot.
    Image(
        painter = painterResource(R.drawable.ic_touchpad_v2),
        contentDescription = "",
        modifier = modifier
            .clickableWithNoRippleEffect { onEnterClick() }
            .addSwipeGesturesDetector(
                onSwipeUp = { onSwipeUp() },
                onSwipeDown = { onSwipeDown() },
                onSwipeRight = { onSwipeRight() },
                onSwipeLeft = { onSwipeLeft() }
            ),
        contentScale = ContentScale.FillBounds
    )
}

@Composable
private fun RemoteImageButtonsRow(
    modifier: Modifier,
    onBackBtnClick: () -> Unit,
    onHomeBtnClick: () -> Unit,
    onHDMIBtnClick: () -> Unit,
) {
    // SpaceBetween pins the back and HDMI buttons to the row edges and places the home button
    // between them, splitting any spare width evenly.
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        RemoteImageButton(
            widthFraction = 0.24f,
            imageId = R.drawable.ic_back_new_,
            onClick = onBackBtnClick
        )

        RemoteImageButton(
            widthFraction = 0.20f,
            imageId = R.drawable.ic_home_new_,
            onClick = onHomeBtnClick
        )

        RemoteImageButton(
            widthFraction = 0.24f,
            imageId = R.drawable.ic_hdmi_new_,
            onClick = onHDMIBtnClick
        )
    }
}

/**
 * Single exit point for every action on this screen; it forwards the KeyEvent key code unchanged
 * to the shared view model.
 */
private fun sendRemoteCommand(sharedViewModel: CommandSharedViewModel, keyEvent: Int) {
    sharedViewModel.sendRemoteCommand(keyEvent)
}
