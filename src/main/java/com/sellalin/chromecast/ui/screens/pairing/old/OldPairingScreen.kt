/*
 * Composes the screen where the user types the pairing code shown on a TV. The header sits above
 * and the input card below. The text field keeps the entry at 4 or 6 characters, set by the
 * device's protocol version, and uppercases it. The Go key hands the text to onPairingEntered,
 * which forwards it to viewModel.sendPairingCode. A callback registered once on the view model
 * shows the result as a toast and pops this screen 500 ms later if it is still on top. A system
 * back press also pops the screen and cancels the pairing.
 */
package com.sellalin.chromecast.ui.screens.pairing.old

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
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
import androidx.compose.ui.text.style.TextAlign
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavHostController

import com.sellalin.chromecast.R
import com.sellalin.chromecast.managers.androidTvDeviceManager.enums.ProtocolVersion
import com.sellalin.chromecast.managers.androidTvDeviceManager.model.TvDevice
import com.sellalin.chromecast.ui.theme.Colors
import com.sellalin.chromecast.common.util.ext.linearGradientBackground
import com.sellalin.chromecast.common.util.ext.runAfterDelay
import com.sellalin.chromecast.common.util.ext.showToast

import ir.kaaveh.sdpcompose.sdp
import ir.kaaveh.sdpcompose.ssp

import java.util.Locale

import kotlinx.coroutines.delay

/**
 * The response listener and back handler are set up before the layout is emitted. The two weighted
 * boxes then split the column's height between the header and the input area.
 */
@Composable
fun OldPairingScreen(
    navController: NavHostController,
    viewModel: OldPairingViewModel = hiltViewModel()
) {
    PairingCodeSendResponseListenerEffect(navController, viewModel)

    // Handle back press
    BackPressHandler(navController, viewModel)

    Column(
        modifier = Modifier.linearGradientBackground(
            startColor = Colors.backgroundGradient1,
            endColor = Colors.backgroundGradient2
        ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Weights 0.42 and 0.58 add up to 1, so the header box gets 42% of the column's height and
        // the input area gets the remaining 58%.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .weight(0.42f),
            contentAlignment = Alignment.TopStart
        ) {
            Header()
        }
        Box(
            modifier = Modifier
                .fillMaxSize()
                .weight(0.58f),
            contentAlignment = Alignment.TopStart
        ) {
            PairingLayout(viewModel)
        }
    }
}

// Shows the pairing result and navigates back once the pairing code response arrives
@Composable
fun PairingCodeSendResponseListenerEffect(
    navController: NavHostController,
    viewModel: OldPairingViewModel
) {
    val context = LocalContext.current
    LaunchedEffect(Unit) { // Effect will be called only once
        // The back stack entry is captured when the callback is registered. The check inside the
        // delayed block can then tell whether this screen is still on top when the response
        // arrives.
        val pairingEntry = navController.currentBackStackEntry
        // The view model calls this with a boolean success flag once the pairing code response
        // arrives. Both outcomes show a toast and schedule the same delayed pop.
        viewModel.setOnPairingCodeSendResponse { isSuccessful ->
            val message = if (isSuccessful) "Pairing Successful" else "Pairing Failed"
            context.showToast(message)
            // Navigate back after a short delay
            context.runAfterDelay(500) {
                // The pop only happens when the current entry is the one captured above. If the
                // user has already gone back or moved elsewhere within the 500 ms, the check keeps
                // the callback from popping some other screen.
                if (navController.currentBackStackEntry == pairingEntry) {
                    navController.popBackStack()
                }
            }
        }
    }
}

// For handling case when device pressed back button to navigate to previous screen
@Composable
private fun BackPressHandler(
    navController: NavHostController,
    viewModel: OldPairingViewModel
) {
    // This handler consumes the back event, so it must pop the screen itself. It also tells the
    // view model to cancel the pairing that is in progress.
    BackHandler {
        navController.popBackStack()
        viewModel.cancelPairing()
    }
}

// Create TextField for entering the code
@Composable
fun PairingLayout(viewModel: OldPairingViewModel) {
    // The remembered reference is read through .value below. When that value is null, the name and
    // IP texts render the literal string null, because toString() is called on a null receiver.
    val pairingTvDevice = remember { viewModel.pairingTvDevice }
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Weights 0.27 and 0.5 give this card 0.27 / 0.77, about 35% of the input area's height.
        // The spacer below takes the rest.
        Box(
            modifier = Modifier
                .weight(0.27f)
                .padding(
                    horizontal = 17.sdp
                ),
            contentAlignment = Alignment.TopStart
        ) {
            // A Box draws its children in order, so this background image fills the card and the
            // Column after it is drawn on top.
            Image(
                modifier = Modifier.fillMaxSize(),
                painter = painterResource(id = R.drawable.bg_pairing),
                contentDescription = "",
                contentScale = ContentScale.FillBounds
            )
            Column(
                modifier = Modifier.fillMaxWidth(),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // Show TvDevice Details
                Text(
                    modifier = Modifier.padding(top = 15.sdp),
                    text = pairingTvDevice.value?.name.toString(),
                    color = Colors.tvDeviceName,
                    fontSize = 16.ssp, fontWeight = FontWeight.Normal,
                    fontFamily = FontFamily(Font(R.font.google_sans_regular))
                )
                Text(
                    modifier = Modifier.padding(top = 7.sdp),
                    text = pairingTvDevice.value?.ipAddress.toString(),
                    color = Colors.tvDeviceIp,
                    fontSize = 13.ssp, fontWeight = FontWeight.Normal,
                    fontFamily = FontFamily(Font(R.font.google_sans_regular))
                )

                // Pairing Code TextFiled with Background
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(
                            horizontal = 15.sdp
                        )
                        .align(Alignment.CenterHorizontally),
                    contentAlignment = Alignment.TopStart
                ) {
                    // The input background is padded 17.sdp from the top and the text field
                    // 12.sdp. Both are anchored TopStart in the same Box, so the field overlaps
                    // the image.
                    Image(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(top = 17.sdp),
                        painter = painterResource(id = R.drawable.bg_pairing_input),
                        contentDescription = "",
                        contentScale = ContentScale.FillWidth
                    )

                    // The device sets both the code length limit and the placeholder. The lambda
                    // passes the entered code on to the view model.
                    PairingTextField(pairingTvDevice.value) { pairingCode: String ->
                        onPairingEntered(viewModel, pairingCode)
                    }
                }
            }
        }

        Spacer(Modifier.fillMaxWidth().weight(0.5f))
    }
}

/**
 * The typed text is held in rememberSaveable, so it survives configuration changes. The length
 * limit is computed from the device present at first composition; on later recompositions it is
 * restored, not recomputed.
 */
@Composable
private fun PairingTextField(
    device: TvDevice?,
    onEnterClick: (String) -> Unit
) {
    var text by rememberSaveable { mutableStateOf("") }
    val pairingCodeLengthLimit = rememberSaveable {
        getPairingCodeLengthLimit(device?.protocolVersion)
    }
    val focusRequester = remember { FocusRequester() }
    val localFocusManager = LocalFocusManager.current
    // The field and its placeholder share one style, centered with 15.ssp letter spacing, so the
    // asterisks line up with the characters as they are typed.
    val inputTextStyle = TextStyle(
        color = Colors.tvDeviceIp,
        fontSize = 22.ssp,
        fontWeight = FontWeight.Normal,
        fontFamily = FontFamily(Font(R.font.google_sans_regular)),
        letterSpacing = 15.ssp,
        textAlign = TextAlign.Center
    )
    LaunchedEffect(Unit) { // Request focus on the input 300ms after the screen is shown
        delay(300)
        focusRequester.requestFocus()
    }
    // Each edit is cut to the limit, then uppercased with Locale.ROOT so the result does not
    // depend on the device language. For example, pasting "ab12c3d" with a limit of 6 gives
    // "ab12c3", stored as "AB12C3". Go clears focus, which closes the keyboard, then sends
    // whatever text holds, even if it is shorter than the limit.
    TextField(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 12.sdp)
            .focusRequester(focusRequester),
        value = text,
        textStyle = inputTextStyle,
        placeholder = { // Shown while 'value' is empty
            PairingPlaceholder(inputTextStyle, device)
        },
        keyboardOptions = KeyboardOptions(imeAction = ImeAction.Go),
        keyboardActions = KeyboardActions(
            onGo = {
                localFocusManager.clearFocus(true) // Focus clear and close keyboard
                onEnterClick(text)
            }
        ),
        onValueChange = { newText ->
            text = newText
                .take(pairingCodeLengthLimit)
                .uppercase(Locale.ROOT)
        },
        singleLine = true,
        // Custom colors
        colors = TextFieldDefaults.textFieldColors(
            textColor = Colors.tvDeviceIp,
            containerColor = Color.Transparent,
            cursorColor = Color.Black,
            focusedIndicatorColor = Color.Transparent,
            unfocusedIndicatorColor = Color.Transparent,
            placeholderColor = Colors.tvDeviceIp
        )
    )
}

// Custom Placeholder Composable function
@Composable
private fun PairingPlaceholder(
    textStyle: TextStyle,
    device: TvDevice?
) {
    // The 5.sdp spacer moves the placeholder text down inside the field's placeholder slot.
    Column {
        Spacer(Modifier.fillMaxWidth().height(5.sdp))
        Text(
            modifier = Modifier.fillMaxWidth(),
            text = getPlaceholderText(device?.protocolVersion),
            style = textStyle
        )
    }
}

@Composable
private fun Header() {
    // The title has 60.sdp of top padding and the subtitle is drawn at half opacity. The weighted
    // spacer pushes the TV image to the bottom of the header box.
    Column(
        modifier = Modifier.fillMaxSize(),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Two Labels
        Text(
            modifier = Modifier.padding(top = 60.sdp),
            text = stringResource(R.string.almost_done),
            color = Colors.headerDiscoveryColor,
            fontSize = 16.ssp, fontWeight = FontWeight.Bold,
            fontFamily = FontFamily(Font(R.font.google_sans_bold))
        )
        Text(
            modifier = Modifier
                .alpha(0.5f)
                .padding(start = 15.sdp, top = 10.sdp, end = 15.sdp),
            text = stringResource(R.string.enter_pin),
            color = Colors.subHeaderDiscoveryColor,
            fontSize = 13.ssp, fontWeight = FontWeight.Normal,
            fontFamily = FontFamily(Font(R.font.google_sans_regular)),
            textAlign = TextAlign.Center
        )
        // Weight 1f takes all the height left over after the two texts and the image, so the image
        // sits at the bottom of the header.
        Spacer(modifier = Modifier.weight(1f))
        // The two chained paddings add together: 10.sdp at the bottom and 46.sdp on each side,
        // which narrows the image inside the full width.
        Image(
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = 10.sdp)
                .padding(
                    horizontal = 46.sdp
                ),
            painter = painterResource(id = R.drawable.ic_pairing_tv),
            contentDescription = "",
            contentScale = ContentScale.FillWidth
        )
    }
}

// ProtocolVersion.V1 - 4 digit code, all others - 6 digit code
private fun getPairingCodeLengthLimit(protocolVersion: ProtocolVersion?): Int {
    // A null version falls back to 6, the same as every version other than V1. With V1 the limit
    // is 4, so "12345" is cut to "1234". This mapping must stay in step with getPlaceholderText so
    // the number of asterisks matches the allowed length.
    return when (protocolVersion) {
        null -> 6
        ProtocolVersion.V1 -> 4
        else -> 6
    }
}

// ProtocolVersion.V1 - '****' placeholder, all others - '******' placeholder
private fun getPlaceholderText(protocolVersion: ProtocolVersion?): String {
    // Returns one asterisk per allowed character. It mirrors getPairingCodeLengthLimit, including
    // the null case, which gets six.
    return when (protocolVersion) {
        null -> "******"
        ProtocolVersion.V1 -> "****"
        else -> "******"
    }
}

// On Enter button click
private fun onPairingEntered(
    viewModel: OldPairingViewModel,
    pairingCode: String
) {
    // Only sends the code. The success or failure arrives later through the callback registered in
    // PairingCodeSendResponseListenerEffect.
    viewModel.sendPairingCode(pairingCode)
}
