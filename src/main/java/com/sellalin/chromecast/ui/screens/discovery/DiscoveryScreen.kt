/*
 * Shows a Compose screen that lists discovered TV devices and lets the user confirm a connect or
 * disconnect through a dialog. The entry composable first starts an effect that forwards every
 * connection state change to DiscoveryViewModel along with the nav controller, then lays out a
 * header, a device area and a footer. The device area reads discovery and connection LiveData from
 * the view model and works out the connected and connecting devices once, then passes both to
 * every list row and to the dialog so they agree. A row click stores the device in the view model;
 * ConnectionDialog reads that stored value and picks a dialog, and every dialog button clears it
 * back to null. Pull-to-refresh status is copied into the view model, and a new pull restarts
 * discovery.
 */
package com.sellalin.chromecast.ui.screens.discovery

import android.util.Log
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavHostController
import com.sellalin.chromecast.R
import com.sellalin.chromecast.common.util.ext.clickableWithNoRippleEffect
import com.sellalin.chromecast.common.util.ext.isOnline
import com.sellalin.chromecast.common.util.ext.linearGradientBackground
import com.sellalin.chromecast.common.util.ext.toSdp
import com.sellalin.chromecast.managers.androidTvDeviceManager.model.TvDevice
import com.sellalin.chromecast.ui.composables.DecisionAlertDialog
import com.sellalin.chromecast.ui.composables.SwipeToRefresh
import com.sellalin.chromecast.ui.theme.Colors
import ir.kaaveh.sdpcompose.sdp
import ir.kaaveh.sdpcompose.ssp
import kotlinx.coroutines.delay

/**
 * Entry point for the destination; the view model defaults to one supplied by Hilt, and the same
 * instance is shared by the observer and the layout so both see the same state.
 */
@Composable
fun DiscoveryScreen(navController: NavHostController, model: DiscoveryViewModel = hiltViewModel()) {
    // Composed ahead of the layout so connection changes are handled no matter which part of the
    // layout is currently showing.
    ObserveConnectionState(model, navController)
    MainLayout(navController, model)
}
@Composable
private fun MainLayout(controller: NavHostController, model: DiscoveryViewModel) {
    // Child weights of 0.2, 0.6 and 0.2 split the height left under the status bar; for example
    // 800 px gives 160 px header, 480 px device area and 160 px footer.
    Column(
        modifier = Modifier
            .windowInsetsPadding(insets = WindowInsets.statusBars)
            .linearGradientBackground(
                gradientStartColor = Colors.backgroundGradient1,
                gradientEndColor = Colors.backgroundGradient2
            )
    ) {
        Box(modifier = Modifier
            .fillMaxSize()
            .weight(0.2f)) { Header(controller) }
        Box(modifier = Modifier
            .fillMaxSize()
            .weight(0.6f)) { DeviceDiscoveryLayout(model) }
        Box(modifier = Modifier
            .fillMaxSize()
            .weight(0.2f)) { Footer(model) }
    }
}
@Composable
private fun DeviceDiscoveryLayout(model: DiscoveryViewModel) {
    // The current discovery value may be null before the LiveData first emits; whatever list
    // getDiscoverDevices returns feeds both the empty-state message and the rows.
    val discoverDevices =
        model.getDiscoverDevices(model.discoveryState.observeAsState().value)
    val connectionState = model.connectionState.observeAsState().value
    // Connected and connecting devices come from the same connectionState snapshot, so the row
    // markers and the dialog choice cannot disagree within one frame.
    val connectedDevice = model.getConnectedDevice(connectionState)
    val connectingDevice = model.getConnectingDevice(connectionState)
    SwipeToRefresh(modifier = Modifier.fillMaxSize()) { isSwipeRefreshing ->
        model.swipeRefreshingState().value = isSwipeRefreshing
        RestartDiscoveryEffect(model, isSwipeRefreshing)
        // Error text and list are only composed once the startup loading period has ended.
        FullScreenLottieLoadingAnimation(model) {
            // The error fades in only when the derived list is empty; the empty list is still
            // composed beneath it.
            ErrorField(discoverDevices.isEmpty())
            TvDeviceList(model, discoverDevices, connectedDevice, connectingDevice)
        }
    }
    // Kept outside the refresh and loading wrappers so a pending click can open its dialog
    // regardless of loading state.
    ConnectionDialog(model, connectedDevice, connectingDevice)
}
@Composable
private fun TvDeviceList(
    model: DiscoveryViewModel,
    discoverTvDevices: List<TvDevice>,
    connectedTvDevice: TvDevice?,
    connectingTvDevice: TvDevice?
) {
    LazyColumn(
        modifier = Modifier
            .fillMaxSize()
            .padding(top = 15.sdp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Every row gets the same connected and connecting devices and decides its own markers by
        // comparing ids.
        items(discoverTvDevices) { tvDevice ->
            TvDeviceItem(
                tvDevice,
                connectedTvDevice,
                connectingTvDevice
            ) { clickedDevice ->
                model.setClickedTvDevice(clickedDevice)
            }
        }
    }
}
@Composable
private fun TvDeviceItem(
    device: TvDevice,
    connectedDevice: TvDevice?,
    connectingDevice: TvDevice?,
    onItemClick: (TvDevice) -> Unit
) {
    Log.d(
        "TvDeviceItem",
        "TvDeviceItem: connected device ${connectedDevice?.name} is connecting device ${connectingDevice?.name}"
    )
    // Matching is by id rather than object equality; a null connected device makes this false for
    // every row.
    val isSameConnectedTvDevice = connectedDevice != null && device.id == connectedDevice.id
    Log.d("TvDeviceItem", "TvDeviceItem: connected $isSameConnectedTvDevice")
    val isSameConnectingTvDevice = connectingDevice != null && device.id == connectingDevice.id
    Log.d("TvDeviceItem", "TvDeviceItem: isSameConnectingTvDevice $isSameConnectingTvDevice")
    // Only the connected device gets the selected background; a device that is still connecting
    // keeps the unselected one and shows a spinner instead.
    val drawable = if (isSameConnectedTvDevice) R.drawable.ic_selected_device
    else R.drawable.ic_unselected_device
    // Rows take 90% of the list width, e.g. 324 dp on a 360 dp screen, and are centred by the
    // list's horizontal alignment; the whole rounded card is the click target.
    Box(modifier = Modifier
        .fillMaxWidth(0.9f)
        .padding(top = 7.sdp)
        .height(70.sdp)
        .clip(RoundedCornerShape(20.dp))
        .clickableWithNoRippleEffect { onItemClick(device) }) {
        Image(
            painter = painterResource(id = drawable),
            contentDescription = "",
            modifier = Modifier
                .fillMaxSize()
                .align(Alignment.Center),
            contentScale = ContentScale.FillBounds
        )
        Row(
            modifier = Modifier
                .padding(horizontal = 15.sdp)
                .fillMaxSize(),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Image(
                painter = painterResource(id = R.drawable.ic_chromecast_selected),
                contentDescription = "",
                modifier = Modifier.height(35.sdp),
                contentScale = ContentScale.FillHeight
            )
            Column(
                modifier = Modifier
                    .fillMaxHeight()
                    .padding(start = 10.sdp),
                verticalArrangement = Arrangement.Center
            ) {
                Text(
                    text = device.name,
                    color = Colors.tvDeviceTitle,
                    fontSize = 14.ssp,
                    fontFamily = FontFamily(Font(R.font.google_sans_bold)),
                    fontWeight = FontWeight.Bold
                )
                // The when covers the two TvDevice subtypes; a null modelName on either shows
                // "Unknown".
                Text(
                    text = when (device) {
                        is TvDevice.AndroidDevice -> device.modelName ?: "Unknown"
                        is TvDevice.ChromecastDevice -> device.modelName ?: "Unknown"
                    },
                    color = Colors.tvDeviceIp,
                    fontSize = 10.ssp,
                    fontFamily = FontFamily(Font(R.font.google_sans_regular)),
                    fontWeight = FontWeight.Normal,
                    maxLines = 1
                )
            }
        }
        // Tick and spinner share the end-aligned slot, with different end padding and sizes.
        Box(modifier = Modifier.align(Alignment.CenterEnd)) {
            if (isSameConnectedTvDevice) {
                Image(
                    painter = painterResource(id = R.drawable.ic_tick_blue),
                    contentDescription = "",
                    modifier = Modifier
                        .padding(end = 18.sdp)
                        .size(12.sdp),
                    contentScale = ContentScale.Fit
                )
            }
            if (isSameConnectingTvDevice) {
                CircularProgressIndicator(
                    modifier = Modifier
                        .padding(end = 15.sdp)
                        .size(18.sdp),
                    color = Colors.connectingProgressbar,
                    strokeWidth = 2.sdp
                )
            }
        }
    }
}
@Composable
private fun ErrorField(showError: Boolean) {
    val context = LocalContext.current
    // The message is picked each time this recomposes: the no-device text when isOnline reports
    // true, otherwise the no-internet text.
    val errorText =
        if (context.isOnline()) stringResource(R.string.no_device) else stringResource(R.string.no_internet)
    AnimatedVisibility(
        visible = showError,
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
            .size(60.sdp),
        enter = fadeIn(),
        exit = fadeOut()
    ) {
        Box(Modifier.fillMaxSize()) {
            Text(
                text = errorText,
                modifier = Modifier.align(Alignment.Center),
                color = Colors.headerDiscoveryColor,
                fontSize = 12.ssp,
                fontFamily = FontFamily(Font(R.font.google_sans_medium)),
                fontWeight = FontWeight.Medium,
                textAlign = TextAlign.Center
            )
        }
    }
}
@Composable
private fun FullScreenLottieLoadingAnimation(
    model: DiscoveryViewModel,
    onAnimationComplete: (@Composable () -> Unit)? = null
) {
    // LaunchedEffect(Unit) starts once while the flag is true; after 3000 ms it clears the flag,
    // which recomposes, drops the effect and lets the content below be shown. Since the flag lives
    // in the view model, a screen reusing the same model with the flag already false skips the
    // wait.
    if (model.playFullScreenLoadingAnimationOnStart.value) {
        LaunchedEffect(Unit) {
            delay(3000)
            model.playFullScreenLoadingAnimationOnStart.value = false
        }
    }
    AnimatedVisibility(
        visible = model.playFullScreenLoadingAnimationOnStart.value,
        enter = fadeIn(),
        exit = fadeOut()
    ) {
    }
    // The content lambda runs only after the flag is false, so nothing it draws appears during the
    // first 3000 ms.
    if (!model.playFullScreenLoadingAnimationOnStart.value) {
        onAnimationComplete?.invoke()
    }
}
@Composable
private fun Header(controller: NavHostController) {
    Box {
        // End arrangement puts the close icon at the top right; the title Column is a later
        // sibling in the same Box and is laid over the same area.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.End,
            verticalAlignment = Alignment.Top
        ) {
            // The outer padding acts as a margin before the clip, and the inner 5 sdp padding sits
            // inside the clickable, so the touch area is larger than the icon itself.
            Image(
                painter = painterResource(id = R.drawable.ic_close),
                contentDescription = "",
                modifier = Modifier
                    .padding(end = 15.sdp)
                    .clip(RoundedCornerShape(100.toSdp()))
                    .clickable { onCloseClick(controller) }
                    .padding(5.sdp),
                contentScale = ContentScale.Inside
            )
        }
        // The titles are centred horizontally over the full header box, independent of the close
        // icon row.
        Column(
            modifier = Modifier.fillMaxSize(),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                text = stringResource(R.string.connect_to),
                modifier = Modifier.padding(top = 10.sdp),
                color = Colors.headerDiscoveryColor,
                fontSize = 21.ssp,
                fontFamily = FontFamily(Font(R.font.google_sans_medium)),
                fontWeight = FontWeight.Medium
            )
            Text(
                text = stringResource(R.string.chromecast),
                color = Colors.headerDiscoveryColor,
                fontSize = 25.ssp,
                fontFamily = FontFamily(Font(R.font.google_sans_bold)),
                fontWeight = FontWeight.Bold
            )
            Text(
                text = stringResource(R.string.all_devices_connected),
                modifier = Modifier.padding(start = 50.sdp, top = 20.sdp, end = 50.sdp),
                color = Colors.subHeaderDiscoveryColor,
                fontSize = 13.ssp,
                fontFamily = FontFamily(Font(R.font.google_sans_regular)),
                fontWeight = FontWeight.Normal,
                textAlign = TextAlign.Center,
            )
        }
    }
}
@Composable
private fun Footer(model: DiscoveryViewModel) {
    val context = LocalContext.current
    // fillMaxSize followed by wrapContentSize centres the text in the footer; because clickable
    // comes after wrapContentSize, only the text's own bounds respond to taps.
    Text(text = stringResource(R.string.dont_see_device),
        modifier = Modifier
            .fillMaxSize()
            .wrapContentSize(Alignment.Center)
            .clickable {
                // The context is captured during composition, since the click lambda runs outside
                // it and cannot read LocalContext.
                model.launchWebBrowserChooser(context, "https://vendor.example/apps/faqs.html")
            },
        color = Colors.promoDiscountPriceText,
        fontSize = 12.ssp,
        fontFamily = FontFamily(Font(R.font.google_sans_regular)),
        fontWeight = FontWeight.Bold,
        textAlign = TextAlign.Center
    )
}
@Composable
private fun RestartDiscoveryEffect(model: DiscoveryViewModel, isSwipeRefreshing: Boolean) {
    // Keyed on the flag, the effect relaunches on every change, but discovery restarts only on a
    // change to true; a change back to false launches an effect that does nothing.
    LaunchedEffect(key1 = isSwipeRefreshing) {
        if (isSwipeRefreshing) model.restartDiscovery()
    }
}
@Composable
private fun ConnectionDialog(
    model: DiscoveryViewModel,
    device: TvDevice?,
    connectingDevice: TvDevice?
) {
    // A non-null clicked device means a dialog is pending; it stays set until a dialog button
    // clears it.
    val clickedTvDevice = model.clickedTvDevice.value
    // Comparing nullable ids: with a clicked id of "a" and no connected device, "a" == null is
    // false, and with no connecting device either, the connect dialog is chosen.
    val isClickedDeviceConnectedDevice = clickedTvDevice?.id == device?.id
    val isClickedDeviceConnectingDevice = clickedTvDevice?.id == connectingDevice?.id
    clickedTvDevice?.let {
        // The connected check comes first, so tapping the connected device always offers
        // disconnect; tapping the device that is still connecting shows no dialog and leaves the
        // clicked value as it is.
        if (isClickedDeviceConnectedDevice) {
            DisconnectTvDeviceDialog(
                tvDeviceName = it.name,
                onDismiss = {
                    model.setClickedTvDevice(null)
                },
                onConfirm = {
                    model.setClickedTvDevice(null)
                    model.disconnectTvDevice()
                }
            )
        } else if (!isClickedDeviceConnectingDevice) {
            // Shown for any clicked device that is neither connected nor connecting.
            ConnectTvDeviceDialog(
                tvDeviceName = it.name,
                onDismiss = {
                    model.setClickedTvDevice(null)
                },
                onConfirm = {
                    Log.d("ConnectionManager", "DIalog: $it")
                    model.setClickedTvDevice(null)
                    model.connectTvDevice(it)
                }
            )
        }
    }
}
/**
 * Fixed English texts are passed to DecisionAlertDialog; a null callback turns its button into a
 * no-op through the safe call.
 */
@Composable
private fun ConnectTvDeviceDialog(
    tvDeviceName: String,
    onDismiss: (() -> Unit)? = null,
    onConfirm: (() -> Unit)? = null
) {
    DecisionAlertDialog(
        title = "Connect Device",
        message = "Do you want to connect with $tvDeviceName?",
        confirmButtonText = "Connect",
        dismissButtonText = "Cancel",
        onDismiss = { onDismiss?.invoke() },
        onConfirm = { onConfirm?.invoke() },
    )
}
/**
 * Same wiring as the connect dialog, with disconnect wording and button text.
 */
@Composable
private fun DisconnectTvDeviceDialog(
    tvDeviceName: String,
    onDismiss: (() -> Unit)? = null,
    onConfirm: (() -> Unit)? = null
) {
    DecisionAlertDialog(
        title = "Disconnect Device",
        message = "Do you want to disconnect with $tvDeviceName?",
        confirmButtonText = "Disconnect",
        dismissButtonText = "Cancel",
        onDismiss = { onDismiss?.invoke() },
        onConfirm = { onConfirm?.invoke() },
    )
}
/**
 * Leaves this screen by popping the back stack; the Boolean result is ignored.
 */
private fun onCloseClick(navController: NavHostController) {
    navController.popBackStack()
}
/**
 * Public so the entry composable can call it; it draws nothing and only reacts to connection
 * state.
 */
@Composable
fun ObserveConnectionState(viewModel: DiscoveryViewModel, navController: NavHostController) {
    val connectionState by viewModel.connectionState.observeAsState()
    // Determine the context once for use in the LaunchedEffect
    val context = LocalContext.current
    // Keyed by the observed value, so each distinct state, including the first null before any
    // emission, launches one processing call with the current context and nav controller.
    LaunchedEffect(connectionState) {
        // Process the state change through the ViewModel
        viewModel.processConnectionState(context, navController, connectionState)
    }
}
