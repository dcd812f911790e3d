/*
 * Builds the home screen: a Scaffold whose three-item bottom bar switches tabs in a nested
 * NavHost, plus one-shot launch effects that may push the discovery or promo screens. Each effect
 * is keyed on Unit, so it runs once each time the screen enters composition. Flags on
 * HomeViewModel, which outlive that composition, stop the effects from firing again. Tab switches
 * go to a local bottom controller, while discovery and promo go to the global controller.
 * Discovery is tried after 700 ms and promo after 1000 ms, so promo can see whether discovery was
 * just pushed and back off.
 */
package com.sellalin.chromecast.ui.screens.home

import android.app.Activity
import androidx.annotation.DrawableRes
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.material.BottomNavigation
import androidx.compose.material.BottomNavigationItem
import androidx.compose.material.Icon
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.core.view.WindowCompat
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavHostController
import androidx.navigation.compose.rememberNavController
import com.sellalin.chromecast.R
import com.sellalin.chromecast.common.util.ext.activity
import com.sellalin.chromecast.common.util.ext.isDestinationExistInBackStack
import com.sellalin.chromecast.common.util.ext.rememberCurrentRoute
import com.sellalin.chromecast.managers.androidTvDeviceManager.AndroidTvDeviceManager
import com.sellalin.chromecast.ui.composables.Text
import com.sellalin.chromecast.ui.navigation.NavDestinations
import com.sellalin.chromecast.ui.screens.home.navigation.BottomNavDestinations
import com.sellalin.chromecast.ui.screens.home.navigation.BottomNavHost
import com.sellalin.chromecast.ui.theme.Colors
import ir.kaaveh.sdpcompose.ssp
import kotlinx.coroutines.delay

@Composable
fun HomeScreen(
    globalNavController: NavHostController,
    viewModel: HomeViewModel = hiltViewModel()
) {
    // remember keeps one FocusRequester across recompositions, so BottomNavHost always receives
    // the same instance.
    val focusRequester = remember { FocusRequester() }

    RequestAppSettings(viewModel)
    ShowGoogleReviewDialog(viewModel)
    OpenDiscoveryScreenOnLaunch(globalNavController, viewModel)
    OpenPromoScreenOnLaunch(globalNavController, viewModel)
    BottomNavigation(globalNavController, focusRequester)
}

@Composable
private fun BottomNavigation(globalNavController: NavHostController, focusRequester: FocusRequester) {
    // This controller is separate from globalNavController and holds only the tab back stack, so
    // tab switches never touch the app-level stack.
    val bottomNavController = rememberNavController()
    val currentRoute = bottomNavController.rememberCurrentRoute()

    SetStatusBarIconColor(isLight = true)

    Scaffold(bottomBar = { BottomNavBar(bottomNavController, currentRoute) }) { paddingValues ->
        BottomNavHost(bottomNavController, globalNavController, paddingValues, focusRequester)
    }
}

/**
 * SideEffect reapplies the flag after every successful recomposition, and it expects LocalContext
 * to be an Activity because of the direct cast.
 */
@Composable
fun SetStatusBarIconColor(isLight :Boolean){
    val context = LocalContext.current
    SideEffect {
        val window = (context as Activity).window
        val insetsController = WindowCompat.getInsetsController(window, window.decorView)

        //A boolean value indicating whether the status bars are light colored or not
        //true - light status bar background with dark icons
        //false - dark status bar background with light icons
        insetsController.isAppearanceLightStatusBars = isLight
    }
}

@Composable
private fun BottomNavBar(bottomNavController: NavHostController, currentRoute: String) {
    // These routes serve both as the selection test against currentRoute and as the navigation
    // target, so each tab highlights exactly when its route is current.
    val remoteScreenRoute = rememberSaveable { BottomNavDestinations.REMOTE_SCREEN }
    val appScreenRoute = rememberSaveable { BottomNavDestinations.APPS_SCREEN }
    val settingsScreenRoute = rememberSaveable { BottomNavDestinations.SETTINGS_SCREEN }

    BottomNavigation(
        windowInsets = WindowInsets.navigationBars,
        backgroundColor = Colors.bottomNavigation,
        contentColor = Color.White,
        elevation = 0.dp
    ) {
        BottomNavBarItem(
            title = "Remote",
            iconDrawableId = R.drawable.ic_remote_nav,
            isSelected = currentRoute == remoteScreenRoute,
            onClick = { navigateIfCan(bottomNavController, remoteScreenRoute, currentRoute) },
        )

        BottomNavBarItem(
            title = "Apps",
            iconDrawableId = R.drawable.ic_channels_nav,
            isSelected = currentRoute == appScreenRoute,
            onClick = { navigateIfCan(bottomNavController, appScreenRoute, currentRoute) },
        )

        BottomNavBarItem(
            title = "Settings",
            iconDrawableId = R.drawable.ic_setting_nav,
            isSelected = currentRoute == settingsScreenRoute,
            onClick = { navigateIfCan(bottomNavController, settingsScreenRoute, currentRoute) },
        )
    }
}

@Composable
private fun RowScope.BottomNavBarItem(
    title: String,
    @DrawableRes iconDrawableId: Int,
    isSelected: Boolean,
    onClick: () -> Unit,
) {
    // The selected tab uses Colors.bottomContentColor, and the others use white at half alpha,
    // applied to both the icon and the label.
    val bottomContentColor = if (isSelected) Colors.bottomContentColor else Color.White.copy(alpha = 0.5f)
    BottomNavigationItem(
        selected = isSelected,
        onClick = { onClick() },
        icon = { Icon(painter = painterResource(id = iconDrawableId), contentDescription = null, tint = bottomContentColor) },
        label = { Text(text = title, textColor = bottomContentColor, fontSize = 8.ssp) }
    )
}

/**
 * Tapping the tab that is already current returns early. Any other tap pops back to the graph's
 * start destination, saving the popped tabs' state, and restores saved state for the target.
 * Example: from the start tab, tapping Apps gives start, Apps. Tapping Settings then gives start,
 * Settings, with Apps' state saved. Tapping Apps again brings back its earlier state.
 */
private fun navigateIfCan(navController: NavHostController, route: String, currentRoute: String) {
    if(currentRoute == route) return

    navController.navigate(route) {
        // Pop upto the start destination of the graph to
        // avoid building up a large stack of destinations
        // on the back stack as users select items
        popUpTo(navController.graph.startDestinationId) {
            saveState = true
        }
        // Avoid multiple copies of the same destination when
        // reselecting the same item
        launchSingleTop = true
        // Restore state when reselecting a previously selected item
        restoreState = true
    }
}

@Composable
fun RequestAppSettings(viewModel: HomeViewModel) {
    LaunchedEffect(Unit) {
        // The flag is cleared before the request, so re-entering HomeScreen does not request the
        // settings again.
        if(viewModel.shouldRequestAppSettings.not()) return@LaunchedEffect
        viewModel.shouldRequestAppSettings = false
        viewModel.requestAppSettings()
    }
}

@Composable
private fun OpenDiscoveryScreenOnLaunch(navController: NavHostController, viewModel: HomeViewModel) {
    LaunchedEffect(Unit) {
        if (viewModel.shouldOpenDiscoveryScreenOnLaunch.not()) return@LaunchedEffect

        // The flag is cleared before the delay, so even if this effect is cancelled during the 700
        // ms wait, discovery is never attempted on a later entry.
        viewModel.shouldOpenDiscoveryScreenOnLaunch = false
        delay(700)

        // Connection is checked only after the delay, which gives an existing connection time to
        // be reported before discovery is pushed.
        if (viewModel.isDeviceConnected()) return@LaunchedEffect
        openDiscoveryScreen(navController)
    }
}

@Composable
private fun OpenPromoScreenOnLaunch(navController: NavHostController, viewModel: HomeViewModel) {
    LaunchedEffect(Unit) {
        // Unlike discovery, the promo flag is cleared only after every check passes. A premium
        // user or a discovery screen on the back stack leaves it true, so the next entry tries
        // again.
        if (!viewModel.shouldOpenPromoScreenOnLaunch) return@LaunchedEffect
        if (viewModel.isUserPremium()) return@LaunchedEffect

        delay(1000)
        val discoveryScreen = NavDestinations.DISCOVERY_SCREEN
        // At 1000 ms this runs after the 700 ms discovery step, so a discovery screen pushed on
        // launch suppresses the promo.
        if (navController.isDestinationExistInBackStack(discoveryScreen)) return@LaunchedEffect

        viewModel.shouldOpenPromoScreenOnLaunch = false
        openPromoScreen(navController)
    }
}

private fun openDiscoveryScreen(navController: NavHostController) {
    val discoveryScreen = NavDestinations.DISCOVERY_SCREEN
    // Skips navigation when discovery is already on the back stack, so repeated calls never stack
    // duplicates.
    if (navController.isDestinationExistInBackStack(discoveryScreen)) return

    navController.navigate(discoveryScreen)
}

private fun openPromoScreen(navController: NavHostController) {
    val promoScreen = NavDestinations.PROMO_SCREEN
    // Same duplicate guard as for discovery, applied to the promo destination.
    if (navController.isDestinationExistInBackStack(promoScreen)) return

    navController.navigate(promoScreen)
}

@Composable
fun ShowGoogleReviewDialog(viewModel: HomeViewModel) {
    val context = LocalContext.current
    val activity = context.activity
    val connectionState = viewModel.connectionState.observeAsState()

    // derivedStateOf reads connectionState.value, so shouldShowGoogleReview changes only when the
    // connection state moves into or out of Connected.
    val shouldShowGoogleReview by remember {
        derivedStateOf{
            connectionState.value is AndroidTvDeviceManager.ConnectionState.Connected
        }
    }

    // Keyed on the flag, so the review is asked for once each time the state becomes Connected.
    LaunchedEffect(shouldShowGoogleReview) {
        if(shouldShowGoogleReview) viewModel.showGoogleReview(activity)
    }
}
