/*
 * Renders a screen that shows a search field and a three-column grid of the apps reported by the
 * view model, or a centred message when no grid can be shown. AppsScreen reads the connection
 * state from AppsViewModel. It passes the app list, a connected flag and the resolved device into
 * MainColumn. MainColumn filters the apps by the search text and chooses between the grid and
 * ErrorMessageText. A tap on a grid item travels back up through AppsList and MainColumn to
 * AppsScreen, which either launches the app or opens the premium screen.
 */
package com.sellalin.chromecast.ui.screens.apps

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavHostController
import com.sellalin.chromecast.R
import com.sellalin.chromecast.common.util.ext.isDestinationExistInBackStack
import com.sellalin.chromecast.common.util.ext.isOnline
import com.sellalin.chromecast.common.util.ext.linearGradientBackground
import com.sellalin.chromecast.common.util.ext.toSsp
import com.sellalin.chromecast.managers.androidTvDeviceManager.AndroidTvDeviceManager
import com.sellalin.chromecast.managers.androidTvDeviceManager.enums.ProtocolVersion
import com.sellalin.chromecast.managers.androidTvDeviceManager.model.App
import com.sellalin.chromecast.managers.androidTvDeviceManager.model.TvDevice
import com.sellalin.chromecast.ui.composables.AnimateContent
import com.sellalin.chromecast.ui.composables.Image
import com.sellalin.chromecast.ui.composables.SetNavigationBarColor
import com.sellalin.chromecast.ui.composables.Text as AppText
import com.sellalin.chromecast.ui.navigation.NavDestinations
import com.sellalin.chromecast.ui.theme.Colors
import ir.kaaveh.sdpcompose.sdp
import ir.kaaveh.sdpcompose.ssp

@Composable
fun AppsScreen(
    navController: NavHostController,
    model: AppsViewModel = hiltViewModel()
) {
    // observeAsState yields null until the LiveData first emits, so the screen starts out treated
    // as not connected.
    val connectionState by model.connectionState.observeAsState()
    // Keyed on connectionState so the flag is rebuilt for each new state; only the Connected
    // subtype counts as connected, and null or any other state gives false.
    val isConnected by remember(connectionState) {
        derivedStateOf { connectionState is AndroidTvDeviceManager.ConnectionState.Connected }
    }
    SetNavigationBarColor(Colors.bottomNavigation, false)
    // The device is looked up from the same connectionState snapshot as the flag, so both inputs
    // to MainColumn move together on each recomposition.
    MainColumn(model.apps, isConnected, model.getConnectedDevice(connectionState)) { app ->
        if (model.isUserPremium()) {
            model.launchApp(app)
        } else {
            openPremiumScreen(navController)
        }
    }
}

@Composable
fun MainColumn(apps: List<App>, isDeviceConnected: Boolean, connectedDevice: TvDevice?, onAppClick: (app: App) -> Unit) {
    // Kept across recompositions but reset when this composable leaves the composition.
    var searchQuery by remember { mutableStateOf("") }
    var sectionTitle by remember { mutableStateOf("All Apps") }
    Column(
        modifier = Modifier
            .linearGradientBackground(Colors.backgroundGradient1, Colors.backgroundGradient2)
            .fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Spacer(modifier = Modifier.height(20.dp))
        HeaderSectionTitle("Apps")
        Spacer(modifier = Modifier.height(10.dp))
        // The field is controlled: typed text only appears because the lambda writes back into
        // searchQuery, which recomposes SearchBar with the new value.
        SearchBar(searchQuery) { searchQuery = it }
        // Read in composable scope because a CompositionLocal cannot be read from inside the click
        // lambda below.
        val haptic: HapticFeedback = LocalHapticFeedback.current
        Spacer(modifier = Modifier.height(20.sdp))
        AnimateContent {
            // Chooses by device type: no device gives the no-device text, and a ChromecastDevice
            // is passed V2 and so shows "No App Found". Both are replaced by the offline text when
            // there is no network.
            when (val device = connectedDevice) {
                null -> ErrorMessageText(null)
                is TvDevice.ChromecastDevice -> ErrorMessageText(ProtocolVersion.V2)
                is TvDevice.AndroidDevice -> {
                    // The grid needs both a true connection flag and a V2 Android device; a V1
                    // device falls to the else branch and reads "Apps are not supported".
                    if (isDeviceConnected && device.protocolVersion == ProtocolVersion.V2) {
                        // Recomputed only when the query or the list changes; a blank query such
                        // as "   " returns the full list unfiltered.
                        val filteredApps = remember(searchQuery, apps) {
                            if (searchQuery.isBlank()) {
                                apps
                            } else {
                                // Case-insensitive substring match on the app name, so the query
                                // "tube" keeps an app named "YouTube".
                                apps.filter { app -> sectionTitle = "Result"; app.name.contains(searchQuery, ignoreCase = true) }
                            }
                        }
                        // An empty result, from an empty list or from a query with no matches,
                        // shows the V2 text "No App Found" instead of an empty grid.
                        if (filteredApps.isEmpty()) {
                            ErrorMessageText(device.protocolVersion)
                        } else {
                            AppsList(filteredApps) { app ->
                                onAppClick(app)
                                // Runs after onAppClick returns, so premium launches and
                                // premium-screen redirects both give the same feedback.
                                haptic.performHapticFeedback(HapticFeedbackType.LongPress)
                            }
                        }
                    } else {
                        ErrorMessageText(device.protocolVersion)
                    }
                }
            }
        }
    }
}

@Composable
private fun HeaderSectionTitle(title: String) {
    Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.Center) {
        Text(
            modifier = Modifier.padding(horizontal = 26.dp, vertical = 8.dp),
            text = title,
            color = Color.Black,
            fontWeight = FontWeight.SemiBold,
            fontSize = 35.sp,
            textAlign = TextAlign.Center
        )
    }
}

@Composable
private fun SearchBar(value: String, onValueChange: (String) -> Unit) {
    val colors = TextFieldDefaults.colors(
        focusedContainerColor = Color(218, 218, 218, 255),
        unfocusedContainerColor = Color(218, 218, 218, 255),
        cursorColor = Color.Black,
        focusedIndicatorColor = Color.Transparent,
        unfocusedIndicatorColor = Color.Transparent
    )
    TextField(
        modifier = Modifier
            .fillMaxWidth()
            .height(50.dp)
            .padding(horizontal = 20.dp),
        value = value,
        singleLine = true,
        onValueChange = onValueChange,
        placeholder = { Text(text = "Search") },
        leadingIcon = { Icon(imageVector = Icons.Default.Search, contentDescription = null) },
        shape = RoundedCornerShape(16.dp),
        colors = colors
    )
}

/**
 * Picks one centred message from network state and protocol version, and is shared by every
 * non-grid branch of MainColumn.
 */
@Composable
fun ErrorMessageText(version: ProtocolVersion?) {
    val localContext = LocalContext.current
    // Being offline overrides every version, so a connected V1 device without network still reads
    // "No Internet Connection".
    val message = if (!localContext.isOnline()) {
        "No Internet Connection"
    } else when (version) {
        ProtocolVersion.V1 -> "Apps are not supported"
        ProtocolVersion.V2 -> "No App Found"
        else -> "No Device Connected"
    }
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.Center
    ) {
        AppText(
            text = message,
            textColor = Colors.numText,
            fontSize = 12.ssp,
            fontFamilyId = R.font.google_sans_medium,
            fontWeight = FontWeight.Medium
        )
    }
}

@Composable
private fun AppsList(apps: List<App>, onClick: (app: App) -> Unit) {
    // Used in sdp units: 17 for side padding, and 17 / 2 = 8 by integer division for the gap
    // between columns.
    val spacing = remember { 17 }

    // Use LazyVerticalGrid for the apps list
    LazyVerticalGrid(
        columns = GridCells.Fixed(3), // Number of columns
        contentPadding = PaddingValues(horizontal = spacing.sdp),
        verticalArrangement = Arrangement.spacedBy(5.sdp),
        horizontalArrangement = Arrangement.spacedBy((spacing / 2).sdp),
    ) {
        // itemsIndexed supplies the zero-based position that is handed to AppItem.
        itemsIndexed(apps) { itemPosition, app ->
            val onItemClick: (App) -> Unit = remember(onClick) {
                { clickedApp -> onClick(clickedApp) }
            }
            AppItem(app, itemPosition, onItemClick)
        }
    }
}

@Composable
fun AppItem(app: App, itemPosition: Int, onClick: (app: App) -> Unit) {
    Column {
        Card(
            onClick = { onClick(app) },
            colors = CardDefaults.cardColors(containerColor = Color.Transparent)
        ) {
            // FillBounds stretches the icon to fill the card on both axes without keeping its
            // aspect ratio.
            Image(
                modifier = Modifier.fillMaxSize(),
                resourceId = app.imageDrawable,
                contentScale = ContentScale.FillBounds
            )
        }
        Box(modifier = Modifier
            .fillMaxSize(),
            contentAlignment = Alignment.TopStart) {
            // Names longer than one line are cut with an ellipsis rather than wrapped.
            AppText(
                modifier = Modifier
                    .align(Alignment.BottomCenter)
                    .padding(6.dp),
                text = app.name,
                fontSize = 14.toSsp(),
                fontFamilyId = R.font.google_sans_regular,
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Center,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
        }
        Spacer(Modifier.height(15.dp))
    }
}

/**
 * Returns early when the premium route is already in the back stack, so repeated taps by a
 * non-premium user do not stack duplicate premium screens.
 */
private fun openPremiumScreen(navController: NavHostController) {
   val route = NavDestinations.PREMIUM_SCREEN
    if (navController.isDestinationExistInBackStack(route)) return
    navController.navigate(route)
}
