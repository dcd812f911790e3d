/*
 * Builds a numeric keypad screen that ties each digit label to an integer remote command and sends
 * that command through the view model when clicked. The outer Box fills the screen, centres its
 * content and shifts it 17 dp up. Inside it, the Column takes 65% of the width and stacks three
 * three-digit rows followed by a centred zero row. Every click lambda calls sendRemoteCommand,
 * which wraps the code in Command.RemoteCommand and passes it to sendCommand on the Hilt-provided
 * Old2HomeViewModel.
 */
package com.sellalin.chromecast.ui.screens.home.old.old2.old2Numpad

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.sellalin.chromecast.ui.model.Command
import com.sellalin.chromecast.ui.screens.home.old.old2.Old2HomeViewModel

@Composable
fun Old2NumPadScreen(model: Old2HomeViewModel = hiltViewModel()) = Box(
  modifier = Modifier.fillMaxSize().offset(y = -17.dp),
  contentAlignment = Alignment.Center,
) {
  Column(
    modifier = Modifier.fillMaxWidth(0.65f),
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.CenterHorizontally,
  ) {
    // The same two modifiers go to every row: weight(1f) comes from ColumnScope and asks for an
    // equal share of the Column's height, while aspectRatio(1f) asks for a square shape.
    val rowModifier = Modifier.weight(1f)
    val textBtnModifier = Modifier.aspectRatio(1f)

    // Each digit label d sends code d + 7, so "1" sends 8, "5" sends 12 and "9" sends 16.
    RemoteNumButtonsRow(
      rowModifier = rowModifier,
      textBtnModifier = textBtnModifier,
      text1 = "1",
      text2 = "2",
      text3 = "3",
      onTextButton1Click = { sendRemoteCommand(model, 8) },
      onTextButton2Click = { sendRemoteCommand(model, 9) },
      onTextButton3Click = { sendRemoteCommand(model, 10) },
    )
    RemoteNumButtonsRow(
      rowModifier = rowModifier,
      textBtnModifier = textBtnModifier,
      text1 = "4",
      text2 = "5",
      text3 = "6",
      onTextButton1Click = { sendRemoteCommand(model, 11) },
      onTextButton2Click = { sendRemoteCommand(model, 12) },
      onTextButton3Click = { sendRemoteCommand(model, 13) },
    )
    RemoteNumButtonsRow(
      rowModifier = rowModifier,
      textBtnModifier = textBtnModifier,
      text1 = "7",
      text2 = "8",
      text3 = "9",
      onTextButton1Click = { sendRemoteCommand(model, 14) },
      onTextButton2Click = { sendRemoteCommand(model, 15) },
      onTextButton3Click = { sendRemoteCommand(model, 16) },
    )
    // Zero sits alone in the last row and follows the same rule: 0 + 7 = 7.
    RemoteCenterNumButton(
      rowModifier = rowModifier,
      textBtnModifier = textBtnModifier,
      text = "0",
      onTextButtonClick = { sendRemoteCommand(model, 7) },
    )
  }
}

// Renders nothing; the parameters are unused.
@Composable
private fun RemoteNumButtonsRow(
  rowModifier: Modifier,
  textBtnModifier: Modifier,
  text1: String,
  text2: String,
  text3: String,
  onTextButton1Click: () -> Unit,
  onTextButton2Click: () -> Unit,
  onTextButton3Click: () -> Unit,
) {
}

// Renders nothing; the parameters are unused.
@Composable
private fun RemoteCenterNumButton(
  rowModifier: Modifier,
  textBtnModifier: Modifier,
  text: String,
  onTextButtonClick: () -> Unit,
) {
}

/**
 * The expression body returns whatever sendCommand returns, and the Int code is passed unchanged
 * into Command.RemoteCommand.
 */
private fun sendRemoteCommand(viewModel: Old2HomeViewModel, remoteCommand: Int) =
  viewModel.sendCommand(Command.RemoteCommand(remoteCommand))
