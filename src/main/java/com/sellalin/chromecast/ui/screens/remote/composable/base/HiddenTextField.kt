/*
 * The hidden phone text field behind the remote's keyboard button: what the user types, deletes
 * and submits there goes to the TV's focused text field. ObserveTvTextFieldState opens the
 * keyboard on it when the TV focuses a text field, within the premium trial.
 */
package com.sellalin.chromecast.ui.screens.remote.composable.base

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.input.key.onKeyEvent
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.dp
import com.sellalin.chromecast.managers.androidTvDeviceManager.AndroidTvDeviceManager.TvTextFieldState
import com.sellalin.chromecast.ui.screens.remote.RemoteViewModel

@Composable
fun HiddenTextFieldLayout(remoteViewModel: RemoteViewModel, focusRequester: FocusRequester) {
    // One dp high: the field stays composed and focusable while taking almost no space.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(1.dp)
    ) {
        TextField(
            value = remoteViewModel.textFieldValueFromPhone,
            onValueChange = {
                remoteViewModel.textFieldValueFromPhone = it
                remoteViewModel.processText(it.text)
            },
            modifier = Modifier
                .fillMaxWidth()
                .focusRequester(focusRequester)
                .onKeyEvent { remoteViewModel.processDeleteSingleTextIfBackspacePressed(it) },
            keyboardOptions = KeyboardOptions(imeAction = ImeAction.Go),
            keyboardActions = KeyboardActions(onGo = { remoteViewModel.searchTextInTvTextField() }),
            singleLine = true
        )
        // Covers the field so a tap on it does nothing; only the keyboard button opens it.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .clickable { }
        )
    }
}

@Composable
fun ObserveTvTextFieldState(focusRequester: FocusRequester, remoteViewModel: RemoteViewModel) {
    val tvTextFieldState by remoteViewModel.getTvTextFieldState().observeAsState()
    val keyboardController = LocalSoftwareKeyboardController.current

    LaunchedEffect(tvTextFieldState) {
        if (tvTextFieldState != TvTextFieldState.TextFieldFocused) return@LaunchedEffect
        // Free users past the trial limit keep the keyboard closed.
        if (!remoteViewModel.isUserPremium() && remoteViewModel.isPremiumFeatureTrailLimitReached()) return@LaunchedEffect
        focusRequester.requestFocus()
        keyboardController?.show()
    }
}
