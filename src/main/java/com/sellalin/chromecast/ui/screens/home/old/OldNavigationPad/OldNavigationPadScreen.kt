/*
 * Draws a remote-control navigation wheel and turns touches on it into commands sent through a
 * shared OldHomeViewModel. The wheel screen holds one saveable drawable id. Invisible touch zones
 * swap that id to a "pressed" image on press and restore the default on release or end. Only a
 * release sends the command. Each release goes through a small handler that maps it to an Android
 * KeyEvent key code or an AppCommandType. That value is wrapped in a Command and passed to
 * sharedViewModel.sendCommand.
 */
package com.sellalin.chromecast.ui.screens.home.old.OldNavigationPad

import android.content.Context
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
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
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
import com.sellalin.chromecast.ui.screens.home.old.OldHomeViewModel
import com.sellalin.chromecast.common.util.ext.addTouchGestures

/**
 * Splits the screen vertically, with the wheel in the top 60% and the button area in the bottom
 * 40%. By default the view model comes from Hilt, so both parts share one instance.
 */
@Composable
fun OldNavigationPadScreen(sharedViewModel: OldHomeViewModel = hiltViewModel()) {
    Column {
        Box(modifier = Modifier.weight(0.6f)) {
            RemoteNavigationWheelLayout(sharedViewModel)
        }
        Box(modifier = Modifier.weight(0.4f)) {
            RemoteButtonsLayout(sharedViewModel)
        }
    }
}

@Composable
private fun RemoteNavigationWheelLayout(sharedViewModel: OldHomeViewModel) {
    Column {
        // The 0.05 / 0.9 / 0.05 weights leave a 5% gap above and below the wheel, which gets 90%
        // of the height.
        Spacer(modifier = Modifier
            .fillMaxWidth()
            .weight(0.05f))
        RemoteNavigationWheel(
            Modifier
                .fillMaxWidth()
                .weight(0.9f), sharedViewModel)
        Spacer(modifier = Modifier
            .fillMaxWidth()
            .weight(0.05f))
    }
}

@Composable
private fun RemoteNavigationWheel(modifier: Modifier, sharedViewModel: OldHomeViewModel) {
    val defaultWheelDrawable = remember { R.drawable.ic_wheel_new }
    // This uses rememberSaveable, so a pressed image can be restored after the activity is
    // recreated. The STARTED reset below clears that case.
    val wheelDrawableImage = rememberSaveable { mutableIntStateOf(R.drawable.ic_wheel_new) }
    // Reset the wheel image whenever the screen comes back to the started state
    LifecycleEffect { state ->
        when (state) {
            Lifecycle.State.STARTED -> {
                wheelDrawableImage.intValue = defaultWheelDrawable
            }
            else -> {}
        }
    }
    // Inside this Box the image is declared after the touch zones, so it is drawn above them. The
    // zones themselves are empty boxes with nothing visible.
    Box(modifier = modifier){
        // The hit area covers 59% of the wheel's width, centred, and its full height.
        RemoteNavigationWheelButtons(
            Modifier
                .fillMaxHeight()
                .fillMaxWidth(0.59f)
                .align(Alignment.Center),
            onUpClick = { onUpClick(sharedViewModel) },
            onDownClick = { onDownClick(sharedViewModel) },
            onRightClick = { onRightClick(sharedViewModel) },
            onLeftClick = { onLeftClick(sharedViewModel) },
            onEnterClick = { onEnterClick(sharedViewModel) },
            onWheelImageDrawableChanged = { drawable ->
                wheelDrawableImage.intValue = drawable
            }
        )

        RemoteNavigationWheelImage(
            wheelDrawableImage = wheelDrawableImage.intValue
        )
    }
}

/**
 * Lays out five invisible touch zones. On press, a zone reports its highlighted drawable. On
 * release, it restores the default first and then calls its click lambda. If the gesture ends
 * without a release, onEnd only restores the default and no command is sent.
 */
@Composable
private fun RemoteNavigationWheelButtons(
    modifier: Modifier,
    onUpClick: () -> Unit,
    onDownClick: () -> Unit,
    onRightClick: () -> Unit,
    onLeftClick: () -> Unit,
    onEnterClick: () -> Unit,
    onWheelImageDrawableChanged: (Int) -> Unit,
) {
    val defaultWheelDrawable = remember { R.drawable.ic_wheel_new }

    Box(modifier = modifier){
        // The left, enter and right zones all have weight 0.3. Row weights are relative, so each
        // gets one third of the width even though the weights add up to 0.9.
        Row(
            Modifier
                .fillMaxSize(),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            // The left zone is 65% of the height and centred vertically, so it spans from 17.5% to
            // 82.5% of the height. The right zone is the same.
            Box(
                modifier = Modifier
                    .weight(0.3f)
                    .fillMaxHeight(0.65f)
                    .addTouchGestures(
                        onDown = { onWheelImageDrawableChanged(R.drawable.ic_left_wheel_clicked_2) },
                        onUp = {
                            onWheelImageDrawableChanged(defaultWheelDrawable)
                            onLeftClick.invoke() },
                        onEnd = { onWheelImageDrawableChanged(defaultWheelDrawable) })
            ){}
            // The enter zone is 40% of the height and centred, spanning 30% to 70%. That sits
            // between the up and down strips without touching either.
            Box(
                modifier = Modifier
                    .weight(0.3f)
                    .fillMaxHeight(0.4f)
                    .addTouchGestures(
                        onDown = { onWheelImageDrawableChanged(R.drawable.ic_enter_wheel_clicked) },
                        onUp = {
                            onWheelImageDrawableChanged(defaultWheelDrawable)
                            onEnterClick.invoke() },
                        onEnd = { onWheelImageDrawableChanged(defaultWheelDrawable) })
            ){}
            Box(
                modifier = Modifier
                    .weight(0.3f)
                    .fillMaxHeight(0.65f)
                    .addTouchGestures(
                        onDown = { onWheelImageDrawableChanged(R.drawable.ic_right_wheel_clicked) },
                        onUp = {
                            onWheelImageDrawableChanged(defaultWheelDrawable)
                            onRightClick.invoke() },
                        onEnd = { onWheelImageDrawableChanged(defaultWheelDrawable) })
            ){}
        }
        // The up strip covers the top 30% of the height across the centre 70% of the width. It
        // overlaps the top corners of the left and right zones, which begin at 17.5%.
        Box(
            modifier = Modifier
                .fillMaxWidth(0.7f)
                .fillMaxHeight(0.3f)
                .align(Alignment.TopCenter)
                .addTouchGestures(
                    onDown = { onWheelImageDrawableChanged(R.drawable.ic_up_wheel_clicked) },
                    onUp = {
                        onWheelImageDrawableChanged(defaultWheelDrawable)
                        onUpClick.invoke()
                    },
                    onEnd = { onWheelImageDrawableChanged(defaultWheelDrawable) })
        ){}

        // Mirrors the up strip at the bottom, covering 70% to 100% of the height.
        Box(
            modifier = Modifier
                .fillMaxWidth(0.7f)
                .fillMaxHeight(0.3f)
                .align(Alignment.BottomCenter)
                .addTouchGestures(
                    onDown = {
                        onWheelImageDrawableChanged(R.drawable.ic_down_wheel_clicked)
                    },
                    onUp = {
                        onWheelImageDrawableChanged(defaultWheelDrawable)
                        onDownClick.invoke()
                    },
                    onEnd = {
                        onWheelImageDrawableChanged(defaultWheelDrawable)
                    })
        ){}
    }
}

@Composable
private fun RemoteNavigationWheelImage(
    wheelDrawableImage: Int
) {
    // FillHeight scales the drawable to the full height, and its width follows the aspect ratio.
    // The content description is empty.
    Image(
        painter = painterResource( wheelDrawableImage),
        contentDescription = "",
        modifier = Modifier.fillMaxSize(),
        contentScale = ContentScale.FillHeight
    )
}

@Composable
private fun RemoteButtonsLayout(sharedViewModel: OldHomeViewModel) {
    val context = LocalContext.current
    Column {
    }
}

/**
 * Each direction handler only picks a KeyEvent key code and hands it to sendRemoteCommand.
 */
private fun onUpClick(sharedViewModel: OldHomeViewModel) {
    sendRemoteCommand(sharedViewModel, KeyEvent.KEYCODE_DPAD_UP)
}

private fun onDownClick(sharedViewModel: OldHomeViewModel) {
    sendRemoteCommand(sharedViewModel, KeyEvent.KEYCODE_DPAD_DOWN)
}

private fun onRightClick(sharedViewModel: OldHomeViewModel) {
    sendRemoteCommand(sharedViewModel, KeyEvent.KEYCODE_DPAD_RIGHT)
}

private fun onLeftClick(sharedViewModel: OldHomeViewModel) {
    sendRemoteCommand(sharedViewModel, KeyEvent.KEYCODE_DPAD_LEFT)
}

private fun onEnterClick(sharedViewModel: OldHomeViewModel) {
    sendRemoteCommand(sharedViewModel, KeyEvent.KEYCODE_ENTER)
}

/**
 * Unlike the key-code handlers, this one sends an AppCommand for AppCommandType.YouTube.
 */
private fun onYoutubeClick(sharedViewModel: OldHomeViewModel) {
    sendAppCommand(sharedViewModel, AppCommandType.YouTube)
}

/**
 * The key code is passed through unchanged as a Command.RemoteCommand. The view model decides how
 * it is delivered.
 */
private fun sendRemoteCommand(sharedViewModel: OldHomeViewModel, keyEvent: Int) {
    sharedViewModel.sendCommand(Command.RemoteCommand(keyEvent))
}

/**
 * Wraps the app type in Command.AppCommand and uses the same sendCommand entry point as remote
 * keys.
 */
private fun sendAppCommand(sharedViewModel: OldHomeViewModel, appCommandType: AppCommandType) {
    sharedViewModel.sendCommand(Command.AppCommand(appCommandType))
}

/**
 * Sends KEYCODE_BACK through the same remote-command path.
 */
private fun onBackClick(sharedViewModel: OldHomeViewModel) {
    sendRemoteCommand(sharedViewModel, KeyEvent.KEYCODE_BACK)
}

/**
 * Sends KEYCODE_HOME through sendRemoteCommand. The body does not read the context argument.
 */
private fun onHomeClick(
    sharedViewModel: OldHomeViewModel,
    context: Context
) {
    sendRemoteCommand(sharedViewModel, KeyEvent.KEYCODE_HOME)
}
