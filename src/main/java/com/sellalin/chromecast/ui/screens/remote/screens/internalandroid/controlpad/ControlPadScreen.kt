/*
 * Draws a remote-control pad in Compose whose buttons each call the caller's sendRemoteCommand
 * with an Android KeyEvent key code, except the colour button, which calls onColorClick.
 * ControlPadScreen stacks two rows of three image buttons inside a weighted column.
 * RemoteCommonButtonRow is a separate header row. It observes the view model's connectionState
 * LiveData, works out the connected device, and shows a DeviceRow card beside a power button.
 * These composables hold no state of their own: what they show comes from the view model, and
 * every action goes back out through the lambdas passed in.
 */
package com.sellalin.chromecast.ui.screens.remote.screens.internalandroid.controlpad

import android.view.KeyEvent.KEYCODE_CAPTIONS
import android.view.KeyEvent.KEYCODE_MEDIA_FAST_FORWARD
import android.view.KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE
import android.view.KeyEvent.KEYCODE_MEDIA_REWIND
import android.view.KeyEvent.KEYCODE_MENU
import android.view.KeyEvent.KEYCODE_POWER
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import com.sellalin.chromecast.R
import com.sellalin.chromecast.common.util.ext.toSdp
import com.sellalin.chromecast.managers.androidTvDeviceManager.model.TvDevice
import com.sellalin.chromecast.ui.composables.Image
import com.sellalin.chromecast.ui.composables.RemoteButton
import com.sellalin.chromecast.ui.composables.RemoteSquareButton
import com.sellalin.chromecast.ui.screens.remote.RemoteViewModel
import com.sellalin.chromecast.ui.theme.Colors

import ir.kaaveh.sdpcompose.sdp

/**
 * Hands sendRemoteCommand and onColorClick straight down to the two button rows, so the pad itself
 * never decides what a press does.
 */
@Composable
fun ControlPadScreen(
    viewModel: RemoteViewModel,
    sendRemoteCommand: (Int) -> Unit,
    openDiscoveryScreen: () -> Unit,
    onColorClick: () -> Unit,
) {
    // The weighted inner column takes all leftover height, so SpaceEvenly has no free space left
    // to share out here.
    Column(
        modifier = Modifier.fillMaxSize().padding(horizontal = 10.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.SpaceEvenly
    ) {
        // Being the only child and weighted 1, it fills all height left after the outer padding.
        // Its rows then split that height by their weights.
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Weights here are relative: 0.45 + 0.05 + 0.45 = 0.95, so each button row gets 0.45 /
            // 0.95 ≈ 47.4% of this column's height and the spacer ≈ 5.3%.
            RemoteImageButtonsRow1(
                modifier = Modifier.weight(0.45f),
                sendRemoteCommand = sendRemoteCommand
            )
            // Gap between the two button rows, which holds the rows apart by about 5% of the pad
            // height.
            Spacer(modifier = Modifier.weight(0.05f))
            // Same weight as the first row, so both rows get equal height and the pad stays
            // symmetric when the screen height changes.
            RemoteImageButtonsRow2(
                modifier = Modifier.weight(0.45f),
                sendRemoteCommand = sendRemoteCommand,
                onColorClick = onColorClick
            )
        }
    }
}

/**
 * Header row that recomposes on each connectionState emission. Tapping the device card opens
 * discovery, and the power button sends KEYCODE_POWER.
 */
@Composable
fun RemoteCommonButtonRow(
    modifier: Modifier,
    viewModel: RemoteViewModel,
    openDiscoveryScreen: () -> Unit,
    sendRemoteCommand: (Int) -> Unit,
) {
    // The three weights take up the whole width, so SpaceEvenly has nothing left to spread out.
    // The left-to-right order is simply card, gap, power.
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.SpaceEvenly,
        verticalAlignment = Alignment.Top
    ) {
        // Stays null until the LiveData first emits. Each emission recomposes this row and derives
        // the device again, so the card's label and colour follow the connection.
        val connectionState by viewModel.connectionState.observeAsState()
        // A null result means nothing is connected. The card then shows "Disconnected" in red and
        // falls back to the "Google TV" label. The trailing lambda below ignores the device
        // DeviceRow hands back and just calls openDiscoveryScreen.
        val connectedDevice = viewModel.getConnectedDevice(connectionState)
        // Weights 0.762 + 0.033 + 0.22 = 1.015 give the card ≈ 75.1% of the row, the gap ≈ 3.3%
        // and the power button ≈ 21.7%.
        DeviceRow(
            modifier = Modifier.weight(0.762f),
            isDeviceConnected = connectedDevice != null,
            device = connectedDevice
        ) { openDiscoveryScreen() }

        Spacer(modifier = Modifier.weight(0.033f))
        // Goes through the same sendRemoteCommand as the pad buttons, so the key code reaches the
        // device by whatever route the caller supplies.
        RemoteSquareButton(
            modifier = Modifier.weight(0.22f),
            normalRes = R.drawable.ic_power_new_cc,
            pressedRes = R.drawable.ic_power_new_cc_pressed,
            onClick = { sendRemoteCommand(KEYCODE_POWER) }
        )
    }
}

/**
 * Media transport row, laid out left to right as rewind, play/pause, fast-forward. Each button
 * sends one key code.
 */
@Composable
fun RemoteImageButtonsRow1(
    modifier: Modifier,
    sendRemoteCommand: (Int) -> Unit
) {
    // Top alignment keeps these buttons against the top edge of their row when they are shorter
    // than it. The second row aligns to the bottom, so any spare height ends up between the rows.
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.SpaceEvenly,
        verticalAlignment = Alignment.Top
    ) {
        // The three buttons and two spacers sum to 3 × 0.225 + 2 × 0.033 = 0.741, so each button
        // takes ≈ 30.4% of the row width and each gap ≈ 4.5%. Changing one weight resizes every
        // sibling.
        RemoteButton(
            modifier = Modifier.weight(0.225f),
            normalRes = R.drawable.ic_backward_cc,
            pressedRes = R.drawable.ic_baackward_pressed,
            onClick = { sendRemoteCommand(KEYCODE_MEDIA_REWIND) }
        )

        // The rewind button before this gap has no clip modifier, unlike the two buttons after it.
        Spacer(modifier = Modifier.weight(0.033f))
        // Clipping limits the drawn image, including its pressed state, to the 26dp rounded shape.
        RemoteButton(
            modifier = Modifier
                .weight(0.225f)
                .clip(RoundedCornerShape(26.dp)),
            normalRes = R.drawable.ic_pause_cc_release,
            pressedRes = R.drawable.ic_pause_cc_pressed,
            onClick = { sendRemoteCommand(KEYCODE_MEDIA_PLAY_PAUSE) }
        )

        Spacer(modifier = Modifier.weight(0.033f))
        RemoteButton(
            modifier = Modifier
                .weight(0.225f)
                .clip(RoundedCornerShape(26.dp)),
            normalRes = R.drawable.ic_forward_cc_release,
            pressedRes = R.drawable.ic_forward_cc_pressed,
            onClick = { sendRemoteCommand(KEYCODE_MEDIA_FAST_FORWARD) }
        )
    }
}

/**
 * Second row, laid out left to right as captions, menu and colour. Only the first two send key
 * codes.
 */
@Composable
fun RemoteImageButtonsRow2(
    modifier: Modifier,
    sendRemoteCommand: (Int) -> Unit,
    onColorClick: () -> Unit,
) {
    // Bottom alignment mirrors the first row's top alignment, so the two rows sit toward the outer
    // edges of the pad.
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.SpaceEvenly,
        verticalAlignment = Alignment.Bottom
    ) {
        // Same 0.225 weight as the rewind button above, so the two buttons line up in one column.
        RemoteButton(
            modifier = Modifier
                .weight(0.225f)
                .clip(RoundedCornerShape(26.dp)),
            normalRes = R.drawable.ic_caption_cc_release,
            pressedRes = R.drawable.ic_caption_cc_pressed,
            onClick = { sendRemoteCommand(KEYCODE_CAPTIONS) }
        )

        // The gaps repeat the first row's 0.033 weights, so both rows total 0.741. The result is
        // that each button here lands directly under its counterpart above.
        Spacer(modifier = Modifier.weight(0.033f))
        RemoteButton(
            modifier = Modifier
                .weight(0.225f)
                .clip(RoundedCornerShape(26.dp)),
            normalRes = R.drawable.ic_opt_cc_release,
            pressedRes = R.drawable.ic_opt_cc_pressed,
            onClick = { sendRemoteCommand(KEYCODE_MENU) }
        )

        Spacer(modifier = Modifier.weight(0.033f))
        // Passes onColorClick unchanged instead of wrapping a key code, so this press never goes
        // through sendRemoteCommand.
        RemoteButton(
            modifier = Modifier
                .weight(0.225f)
                .clip(RoundedCornerShape(26.dp)),
            normalRes = R.drawable.ic_colors_btn,
            pressedRes = R.drawable.ic_color_btn_pressed,
            onClick = onColorClick
        )
    }
}

/**
 * Card showing a fixed icon, the device name, the connection status and a trailing arrow. The card
 * fills the height of its row, and its width comes from the weight passed in through modifier.
 */
@Composable
private fun DeviceRow(
    modifier: Modifier,
    isDeviceConnected: Boolean,
    device: TvDevice?,
    onItemClick: (TvDevice?) -> Unit
) {
    // The icon is the same whether or not a device is connected. Only the name and status text
    // depend on the device.
    val googleIcon = R.drawable.ic_google
    // Text and colour are chosen together from the same flag, so they cannot disagree.
    val statusText = if (isDeviceConnected) "Connected" else "Disconnected"
    val statusTextColor = if (isDeviceConnected) Color.Green else Color.Red
    // The whole card is the tap target. The device passed on is null when nothing is connected.
    Card(
        onClick = { onItemClick(device) },
        modifier = modifier.fillMaxHeight(),
        shape = RoundedCornerShape(26.toSdp()),
        colors = CardDefaults.cardColors(containerColor = Colors.SecondaryColor)
    ) {
        // Content runs from the start edge: icon, then the text column, then a flexible spacer
        // that pushes the arrow to the end.
        Row(
            modifier = Modifier.fillMaxSize(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The icon's height is 60% of the card's height, so it scales with the row instead of
            // with its own drawable size.
            Image(
                Modifier
                    .fillMaxHeight(0.6f)
                    .padding(start = 9.sdp),
                googleIcon,
                ContentScale.FillHeight
            )
            // Fills the card height and centres its two texts, so the name and status stay
            // vertically centred whatever height the row gets.
            Column(
                modifier = Modifier
                    .fillMaxHeight()
                    .padding(start = 6.sdp),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.Start
            ) {
                // A long name is cut to one line with an ellipsis inside 80% of the width
                // available to it. The fallback label is used whenever device is null.
                Text(
                    text = device?.name ?: "Google TV",
                    modifier = Modifier.fillMaxWidth(0.8f),
                    color = Color.Black,
                    fontWeight = FontWeight.Bold,
                    fontFamily = FontFamily(Font(R.font.google_sans_bold)),
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )
                // Small fixed gap between the name and the status line.
                Spacer(modifier = Modifier.height(2.sdp))
                // The status is one of two short fixed strings, so it carries no line or overflow
                // limit.
                Text(
                    text = statusText,
                    color = statusTextColor,
                    fontWeight = FontWeight.Bold,
                    fontFamily = FontFamily(Font(R.font.google_sans_bold))
                )
            }
            // As the only weighted child in this row, it takes all leftover width and pins the
            // arrow to the end edge.
            Spacer(modifier = Modifier.weight(1f))
            // The end padding keeps the arrow clear of the card's rounded corner.
            Image(
                Modifier.padding(end = 15.sdp),
                R.drawable.ic_arrow_down,
                ContentScale.FillHeight
            )
        }
    }
}
