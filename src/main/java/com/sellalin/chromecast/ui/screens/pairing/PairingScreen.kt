/*
 * Shows a pairing screen where the user types a code shown on a TV and submits it through
 * PairingViewModel. PairingScreen splits the height between a header with a close icon and prompt,
 * and an input area with the device name, its IP address and the code field. Typed input is cut to
 * a length the view model picks from the device's protocol version, and the Go key hands the code
 * to sendPairingCode. The view model's connectionState is watched in two places:
 * ObserveConnectionState passes each new value to processConnectionState, and PairingTextField
 * clears focus or empties the field depending on it. The system back gesture and the close icon
 * both go through backPress.
 */
package com.sellalin.chromecast.ui.screens.pairing

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavHostController
import com.sellalin.chromecast.R
import com.sellalin.chromecast.common.util.ext.linearGradientBackground
import com.sellalin.chromecast.common.util.ext.toSdp
import com.sellalin.chromecast.managers.androidTvDeviceManager.model.TvDevice
import com.sellalin.chromecast.ui.theme.Colors
import ir.kaaveh.sdpcompose.sdp
import ir.kaaveh.sdpcompose.ssp
import kotlinx.coroutines.delay

@Composable
fun PairingScreen(navController: NavHostController, viewModel: PairingViewModel = hiltViewModel()) {
    // These two calls draw nothing; they only register an effect and a back callback that stay
    // active while this screen is composed.
    ObserveConnectionState(navController = navController, viewModel = viewModel)
    BackPressHandler(navController, viewModel)
    Column(
        modifier = Modifier.linearGradientBackground(
            Colors.backgroundGradient1,
            Colors.backgroundGradient2,
        ), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start
    ) {
        // Weights are relative, so the header gets 0.37 / 0.99 of the column height, about 37%,
        // and the input area the rest, about 63%.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .weight(0.37f)
        ) {
            Header(navController, viewModel)
        }
        Box(
            modifier = Modifier
                .fillMaxSize()
                .weight(0.62f)
        ) {
            PairingLayout(viewModel)
        }
    }
}

@Composable
private fun BackPressHandler(controller: NavHostController, model: PairingViewModel) {
    // While composed, this consumes the system back event, so navigation happens only through
    // backPress, the same path as the close icon.
    BackHandler {
        model.backPress(controller)
    }
}

@Composable
fun PairingLayout(viewModel: PairingViewModel) {
    // remember keeps the object returned on first composition; the texts below read its current
    // value through it.
    val pairingTvDevice = remember { viewModel.pairingTvDevice }

    Column(modifier = Modifier.fillMaxSize()) {

        Box(
            modifier = Modifier
                .weight(0.8f)
                .padding(horizontal = 17.sdp),
        ) {
            Column(
                modifier = Modifier.fillMaxWidth(), horizontalAlignment = Alignment.CenterHorizontally
            ) {


                Text(
                    text = "${pairingTvDevice.value?.name}",
                    modifier = Modifier.padding(top = 15.sdp),
                    color = Colors.pairingTitleText,
                    fontSize = 17.ssp,
                    fontWeight = FontWeight.Bold,
                    fontFamily = FontFamily(Font(R.font.google_sans_bold)),
                )

                // The safe cast gives null for any device that is not a TvDevice.AndroidDevice,
                // since only that type exposes ipAddress here.
                Text(
                    text = "${(pairingTvDevice.value as? TvDevice.AndroidDevice)?.ipAddress}",
                    modifier = Modifier.padding(top = 8.sdp),
                    color = Colors.pairingIpText,
                    fontSize = 14.ssp,
                    fontWeight = FontWeight.Normal,
                    fontFamily = FontFamily(Font(R.font.google_sans_regular)),
                )

                PairingTextField(
                    viewModel,
                    pairingTvDevice.value,
                    onEnterClick = {
                        onPairingEntered(viewModel, it)
                    },
                )


            }
        }
        Spacer(modifier = Modifier
            .fillMaxWidth()
            .weight(1f))
    }
}

@Composable
private fun PairingTextField(
    model: PairingViewModel,
    device: TvDevice?,
    onEnterClick: (String) -> Unit,
) {
    // observeAsState recomposes this field on each connectionState emission, which re-keys the
    // effect below.
    val connectionState = model.connectionState.observeAsState()
    // rememberSaveable keeps the typed code across configuration changes.
    var pairingCode = rememberSaveable { mutableStateOf("") }
    val textFiledFocusRequester = remember { FocusRequester() }
    val focusManager = LocalFocusManager.current


    val textStyle = TextStyle.Default.copy(
        fontSize = 22.ssp,
        fontWeight = FontWeight.Normal,
        fontFamily = FontFamily(Font(R.font.google_sans_regular)),
        letterSpacing = 15.ssp,
        textAlign = TextAlign.Center,
    )
    // This also runs on first composition, so a restored code is emptied unless the current state
    // counts as a successful send. On success, clearFocus with force set to true drops focus from
    // the field; any other state resets the text so the user can retype.
    LaunchedEffect(connectionState.value) {
        if (model.isPairingSendCodeSuccess(connectionState.value)) {
            focusManager.clearFocus(true)
        } else {
            pairingCode.value = ""
        }
    }
    // The Unit key runs this once per entry into composition: 300 ms after the screen appears,
    // focus moves to the field so typing can start without a tap.
    LaunchedEffect(key1 = Unit) {
        delay(300)
        textFiledFocusRequester.requestFocus()
    }

    // Ignores repeated Go presses within a second
    var lastTime by remember { mutableStateOf(0L) }

    // The cap comes from getPairingCodeLengthLimit, which gets null for non-Android devices. With
    // a limit of 6, pasting "ABCDEFGH" leaves "ABCDEF", and extra keystrokes are dropped.
    TextField(
        value = pairingCode.value,
        onValueChange = {
            pairingCode.value = it.take(model.getPairingCodeLengthLimit((device as? TvDevice.AndroidDevice)?.protocolVersion))
        },
        modifier = Modifier
            .fillMaxWidth()
            .height(67.sdp)
            .padding(horizontal = 12.sdp)
            .padding(top = 17.sdp)
            .clip(RoundedCornerShape(10.sdp))
            .background(Color.White)
            .focusRequester(textFiledFocusRequester),
        textStyle = textStyle,
        placeholder = {
            PairingPlaceholder(textStyle = textStyle, device, model)
        },
        keyboardOptions = KeyboardOptions(
            keyboardType = KeyboardType.Password,
            imeAction = ImeAction.Go,
            capitalization = KeyboardCapitalization.Characters
        ),
        keyboardActions = KeyboardActions(onGo = {
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - lastTime >= 1000) {
                // lastTime starts at 0, so the first press always passes. With presses at t, t+400
                // and t+1000 ms, the second is ignored and the third sends, because the gap is
                // measured from the last accepted press.
                lastTime = currentTimeMillis
                // The current field text is sent even if shorter than the limit; checking it is
                // left to the view model.
                onEnterClick(pairingCode.value)
            }

        }),
        singleLine = true,
        colors = TextFieldDefaults.colors(
            focusedContainerColor = Color.Transparent,
            unfocusedContainerColor = Color.Transparent,
            cursorColor = Color.Black,
            focusedIndicatorColor = Color.Transparent,
            unfocusedIndicatorColor = Color.Transparent,
        )
    )
}

@Composable
private fun Header(controller: NavHostController, model: PairingViewModel) {
    // The weighted spacer takes all free height, pushing the stacked Box to the bottom of the
    // header area.
    Column(
        modifier = Modifier.fillMaxSize(), horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Spacer(modifier = Modifier
            .weight(1f))

        // Box overlays its children: the close row at the top, the illustration under it, and the
        // prompt aligned to the image's bottom edge.
        Box {
            Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.End, verticalAlignment = Alignment.Top) {
                // Clipping before clickable keeps the ripple round, and the padding after
                // clickable widens the touch area by 5.sdp around the icon.
                Image(painter = painterResource(R.drawable.ic_close), contentDescription = "", modifier = Modifier
                    .padding(end = 15.sdp)
                    .clip(RoundedCornerShape(100.toSdp()))
                    .clickable { onCloseClick(controller, model) }
                    .padding(5.sdp), contentScale = ContentScale.Inside)
            }
            Image(
                painter = painterResource(R.drawable.ic_pairing_tv_new),
                contentDescription = "",
                modifier = Modifier.fillMaxWidth(),
                contentScale = ContentScale.FillWidth
            )
            Text(
                text = stringResource(R.string.enter_pin),
                modifier = Modifier
                    .fillMaxWidth()
                    .align(Alignment.BottomCenter)
                    .padding(bottom = 20.sdp),
                color = Colors.pairingTitleText,
                fontSize = 12.ssp,
                fontWeight = FontWeight.Normal,
                fontFamily = FontFamily(Font(R.font.google_sans_regular)),
                textAlign = TextAlign.Center,
            )
        }
    }
}

/**
 * TextField shows this only while the value is empty; it reuses the field's text style so the hint
 * lines up with the typed characters.
 */
@Composable
private fun PairingPlaceholder(
    textStyle: TextStyle,
    device: TvDevice?,
    model: PairingViewModel,
) {
    Box(
        modifier = Modifier
            .fillMaxSize(),
        contentAlignment = Alignment.Center,
    ) {
        // The hint text comes from the view model by protocol version, so it can match the code
        // length that onValueChange allows.
        Text(
            text = model.getPlaceholderText((device as? TvDevice.AndroidDevice)?.protocolVersion),
            modifier = Modifier.wrapContentSize(),
            textAlign = TextAlign.Center,
            style = textStyle,
        )
    }
}

/**
 * This is the Go action's target, reached only after the one-second guard in PairingTextField.
 */
private fun onPairingEntered(viewModel: PairingViewModel, pairingCode: String) {
    viewModel.sendPairingCode(pairingCode)
}

/**
 * The close icon calls this, so it behaves the same as the system back handled by
 * BackPressHandler.
 */
private fun onCloseClick(navController: NavHostController, viewModel: PairingViewModel) {
    viewModel.backPress(navController)
}

/**
 * This has no UI; it turns connectionState emissions into calls that receive the navigation
 * controller and context.
 */
@Composable
fun ObserveConnectionState(navController: NavHostController, viewModel: PairingViewModel) {
    val connectionState by viewModel.connectionState.observeAsState()
    val context = LocalContext.current

    // Keyed on the state value, the effect restarts only when the value changes, so
    // processConnectionState runs once per distinct state; an equal value emitted again does not
    // start a new run.
    LaunchedEffect(connectionState) {
        viewModel.processConnectionState(context, navController, connectionState)
    }
}
