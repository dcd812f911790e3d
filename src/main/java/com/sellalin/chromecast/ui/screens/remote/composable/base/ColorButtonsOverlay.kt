/*
 * A dialog with the TV remote's four colour keys (red, green, yellow, blue); each tap sends its
 * key code and the dialog stays open until dismissed.
 */
package com.sellalin.chromecast.ui.screens.remote.composable.base

import android.view.KeyEvent
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import com.sellalin.chromecast.ui.theme.Colors

/**
 * Each entry pairs a name with the swatch colour and the Android key code it sends. The list order
 * is the buttons' left-to-right order.
 */
private val colorKeys = listOf(
    "Red" to (Color.Red to KeyEvent.KEYCODE_PROG_RED),
    "Green" to (Color.Green to KeyEvent.KEYCODE_PROG_GREEN),
    "Yellow" to (Color.Yellow to KeyEvent.KEYCODE_PROG_YELLOW),
    "Blue" to (Color.Blue to KeyEvent.KEYCODE_PROG_BLUE)
)

/**
 * The dialog closes only when the caller stops composing this overlay. onDismissRequest fires on a
 * back press or an outside tap, and a colour tap only calls sendRemoteCommand.
 */
@Composable
fun ColorButtonsOverlay(onDismissRequest: () -> Unit, sendRemoteCommand: (Int) -> Unit) {
    Dialog(onDismissRequest = onDismissRequest) {
        // The Row is clipped before the background is drawn, so the background takes the rounded
        // corners; padding comes after the background, so it adds inner space.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .clip(RoundedCornerShape(20.dp))
                .background(Colors.bottomNavigation)
                .padding(20.dp),
            horizontalArrangement = Arrangement.SpaceEvenly
        ) {
            // The circles have no text, so the name goes into the semantics content description
            // for screen readers.
            colorKeys.forEach { (name, colorAndKey) ->
                Box(
                    modifier = Modifier
                        .size(48.dp)
                        .clip(CircleShape)
                        .background(colorAndKey.first)
                        .semantics { contentDescription = name }
                        .clickable { sendRemoteCommand(colorAndKey.second) }
                )
            }
        }
    }
}
