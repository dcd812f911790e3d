/*
 * Draws a phone-style numeric keypad with three rows for digits 1 to 9 and a bottom row holding
 * only 0, and each press sends a remote key code through the HomeViewModel. NumPadScreen builds
 * the rows with RemoteNumButtonsRow and RemoteCenterNumButton and gives every row the same row and
 * button modifiers, so the columns line up. Every click goes through sendRemoteCommand, which
 * wraps the code in Command.RemoteCommand.
 */
package com.sellalin.chromecast.ui.screens.home.numpad

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.sellalin.chromecast.ui.composables.RemoteTextButton
import com.sellalin.chromecast.ui.model.Command
import com.sellalin.chromecast.ui.screens.home.HomeViewModel

@Composable
fun NumPadScreen(
    model: HomeViewModel = hiltViewModel(),
) {
    // The pad is centered in the full screen, then shifted up by 17dp as a whole; offset moves the
    // drawing without changing the space it takes in layout.
    Box(
        Modifier
            .fillMaxSize()
            .offset(y = (-17).dp),
        contentAlignment = Alignment.Center
    ) {

        // Width is capped at 65% of the screen, and the height of each row follows from the square
        // buttons inside it.
        Column(
            Modifier.fillMaxWidth(0.65f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally

        )
        {
            // weight is only available inside ColumnScope, which is why this is built here; it
            // gives each of the four rows an equal share of the column's height.
            val rowModifier = Modifier.weight(1f)
            // Keeps every button square.
            val buttonModifier = Modifier.aspectRatio(1f)

            // Android key codes: 7 is digit 0, 8..16 are digits 1..9
            RemoteNumButtonsRow(rowModifier, buttonModifier, "1", "2", "3",
                { sendRemoteCommand(model, 8) },
                { sendRemoteCommand(model, 9) },
                { sendRemoteCommand(model, 10) })
            RemoteNumButtonsRow(rowModifier, buttonModifier, "4", "5", "6",
                { sendRemoteCommand(model, 11) },
                { sendRemoteCommand(model, 12) },
                { sendRemoteCommand(model, 13) })
            RemoteNumButtonsRow(rowModifier, buttonModifier, "7", "8", "9",
                { sendRemoteCommand(model, 14) },
                { sendRemoteCommand(model, 15) },
                { sendRemoteCommand(model, 16) })

            RemoteCenterNumButton(rowModifier, buttonModifier, "0",
                { sendRemoteCommand(model, 7) })

        }


    }
}

/**
 * Places three equally sized buttons left to right, each running its own click handler.
 */
@Composable
private fun RemoteNumButtonsRow(
    rowModifier: Modifier,
    buttonModifier: Modifier,
    text1: String,
    text2: String,
    text3: String,
    onTextButton1Click: () -> Unit,
    onTextButton2Click: () -> Unit,
    onTextButton3Click: () -> Unit
) {
    Row(
        modifier = rowModifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        RemoteTextButton(buttonModifier, text1) { onTextButton1Click() }
        RemoteTextButton(buttonModifier, text2) { onTextButton2Click() }
        RemoteTextButton(buttonModifier, text3) { onTextButton3Click() }
    }
}

@Composable
private fun RemoteCenterNumButton(
    rowModifier: Modifier,
    buttonModifier: Modifier,
    text: String,
    onTextButtonClick: () -> Unit
) {
    Row(
        modifier = rowModifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // Empty placeholders keep the single button centered
        RemoteTextButton(buttonModifier, "", false)
        RemoteTextButton(buttonModifier, text) { onTextButtonClick() }
        RemoteTextButton(buttonModifier, "", false)
    }
}

/**
 * Turns a key code into a command; pressing 5, for example, sends Command.RemoteCommand(12) to
 * sendCommand.
 */
private fun sendRemoteCommand(
    viewModel: HomeViewModel,
    remoteCommand: Int
) {
    viewModel.sendCommand(Command.RemoteCommand(remoteCommand))
}
