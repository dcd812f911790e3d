/*
 * Shows the home screen's bottom-bar section as a nested navigation graph with three tabs: remote,
 * apps and settings. Two controllers work together. The bottom controller swaps tabs inside this
 * host. The global controller is passed down to every screen so each can navigate outside this
 * graph. Every tab uses noEnterAnimation and noExitAnimation for all four of its transitions.
 */
package com.sellalin.chromecast.ui.screens.home.navigation

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import com.sellalin.chromecast.common.util.ext.noEnterAnimation
import com.sellalin.chromecast.common.util.ext.noExitAnimation
import com.sellalin.chromecast.ui.screens.apps.AppsScreen
import com.sellalin.chromecast.ui.screens.remote.RemoteScreen
import com.sellalin.chromecast.ui.screens.settings.SettingsScreen
import com.sellalin.chromecast.ui.theme.Colors

@Composable
fun BottomNavHost(
    bottomNavController: NavHostController,
    globalNavController: NavHostController,
    paddingValues: PaddingValues,
    focusRequester: FocusRequester
) {
    // Order matters here: background comes before padding, so the gradient fills the whole area
    // under the bars while the tab content is inset by paddingValues.
    val modifier = Modifier
        .background(Colors.backgroundGradient1)
        .padding(paddingValues)
        .fillMaxSize()
    // The remote tab is the start destination, so it appears first and sits at the root of the
    // back stack.
    NavHost(
        navController = bottomNavController,
        startDestination = BottomNavDestinations.REMOTE_SCREEN,
        modifier = modifier
    ) {
        // Enter and pop-enter share one helper, and exit and pop-exit share the other, so
        // switching tabs forward and going back look the same.
        composable(
            route = BottomNavDestinations.REMOTE_SCREEN,
            enterTransition = { noEnterAnimation() },
            exitTransition = { noExitAnimation() },
            popEnterTransition = { noEnterAnimation() },
            popExitTransition = { noExitAnimation() },
        ) {
            // Only the remote tab receives the caller's focusRequester, so that requester is tied
            // to this tab alone.
            RemoteScreen(
                focusRequester = focusRequester,
                globalNavController = globalNavController
            )
        }
        composable(
            route = BottomNavDestinations.APPS_SCREEN,
            enterTransition = { noEnterAnimation() },
            exitTransition = { noExitAnimation() },
            popEnterTransition = { noEnterAnimation() },
            popExitTransition = { noExitAnimation() },
        ) {
            // Like the remote tab, this screen gets globalNavController rather than
            // bottomNavController, so its navigation targets the outer graph.
            AppsScreen(navController = globalNavController)
        }
        composable(
            route = BottomNavDestinations.SETTINGS_SCREEN,
            enterTransition = { noEnterAnimation() },
            exitTransition = { noExitAnimation() },
            popEnterTransition = { noEnterAnimation() },
            popExitTransition = { noExitAnimation() },
        ) {
            SettingsScreen(navController = globalNavController)
        }
    }
}
