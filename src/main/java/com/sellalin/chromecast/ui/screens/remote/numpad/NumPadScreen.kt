/*
 * Draws a numeric keypad for a remote and passes each key press to the shared view model as an
 * integer command. NumPadScreen stacks four equal-height rows in a full-size column: three rows of
 * three digits built by RemoteNumButtonsRow, then a row from RemoteCenterNumButton holding only
 * the 0 key. Every click goes through sendRemoteCommand.
 */
package com.sellalin.chromecast.ui.screens.remote.numpad

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import com.sellalin.chromecast.ui.composables.RemoteInvisibleButton
import com.sellalin.chromecast.ui.composables.RemoteTextButton
import com.sellalin.chromecast.ui.sharedviewmodel.CommandSharedViewModel

@Composable
fun NumPadScreen(viewModel: CommandSharedViewModel) {
    Column(
        modifier = Modifier
            .fillMaxSize(),
        verticalArrangement = Arrangement.SpaceEvenly,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // weight comes from ColumnScope, so this modifier has to be built inside the Column
        // lambda; sharing it gives each of the four rows a quarter of the height.
        val numPadsModifier = Modifier
            .weight(1f)
            .fillMaxWidth(1f)

        // Commands are Android key codes: 7 is the "0" key, 8..16 are "1".."9"
        RemoteNumButtonsRow(
            modifier = numPadsModifier, text1 = "1", text2 = "2", text3 = "3",
            onTextButton1Click = { sendRemoteCommand(viewModel, 8) },
            onTextButton2Click = { sendRemoteCommand(viewModel, 9) },
            onTextButton3Click = { sendRemoteCommand(viewModel, 10) }
        )
        RemoteNumButtonsRow(
            modifier = numPadsModifier, text1 = "4", text2 = "5", text3 = "6",
            onTextButton1Click = { sendRemoteCommand(viewModel, 11) },
            onTextButton2Click = { sendRemoteCommand(viewModel, 12) },
            onTextButton3Click = { sendRemoteCommand(viewModel, 13) }
        )
        RemoteNumButtonsRow(
            modifier = numPadsModifier, text1 = "7", text2 = "8", text3 = "9",
            onTextButton1Click = { sendRemoteCommand(viewModel, 14) },
            onTextButton2Click = { sendRemoteCommand(viewModel, 15) },
            onTextButton3Click = { sendRemoteCommand(viewModel, 16) }
        )
        RemoteCenterNumButton(modifier = numPadsModifier, text = "0") {
            sendRemoteCommand(viewModel, 7)
        }
    }
}

/**
 * Labels and handlers pair by position, so text1 always fires onTextButton1Click, and so on.
 */
@Composable
private fun RemoteNumButtonsRow(
    modifier: Modifier,
    text1: String,
    text2: String,
    text3: String,
    onTextButton1Click: () -> Unit,
    onTextButton2Click: () -> Unit,
    onTextButton3Click: () -> Unit
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.SpaceEvenly,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        RemoteTextButton(text = text1, onTextButtonClick = onTextButton1Click)
        RemoteTextButton(text = text2, onTextButtonClick = onTextButton2Click)
        RemoteTextButton(text = text3, onTextButtonClick = onTextButton3Click)
    }
}

@Composable
private fun RemoteCenterNumButton(
    modifier: Modifier,
    text: String,
    onTextButtonClick: () -> Unit
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.SpaceEvenly,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The invisible buttons take the first and third of three evenly spaced slots, as in the
        // digit rows, which leaves 0 in the middle slot under 8.
        RemoteInvisibleButton()
        RemoteTextButton(text = text, onTextButtonClick = onTextButtonClick)
        RemoteInvisibleButton()
    }
}

/**
 * Passes the key code through unchanged, so a wrong number in a click lambda reaches the view
 * model as is.
 */
private fun sendRemoteCommand(viewModel: CommandSharedViewModel, remoteCommand: Int) {
    viewModel.sendRemoteCommand(remoteCommand)
}
