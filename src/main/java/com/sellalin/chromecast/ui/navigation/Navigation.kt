/*
 * Builds the app's one navigation graph. A single remembered controller is handed to every screen,
 * so each screen can push routes or pop back on the same back stack. The home screen is the start
 * destination and changes with no animation. Every other screen slides up when pushed and slides
 * down when popped, while the screen underneath stays still.
 */
package com.sellalin.chromecast.ui.navigation

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import com.sellalin.chromecast.common.util.ext.noEnterAnimation
import com.sellalin.chromecast.common.util.ext.noExitAnimation
import com.sellalin.chromecast.common.util.ext.slideDownExitAnimation
import com.sellalin.chromecast.common.util.ext.slideUpEnterAnimation
import com.sellalin.chromecast.ui.screens.discovery.DiscoveryScreen
import com.sellalin.chromecast.ui.screens.home.HomeScreen
import com.sellalin.chromecast.ui.screens.pairing.PairingScreen
import com.sellalin.chromecast.ui.screens.premium.PremiumScreen
import com.sellalin.chromecast.ui.screens.promo.PromoScreen
import com.sellalin.chromecast.ui.screens.settings.SettingsScreen

@Composable
fun NavHost() {
    // Remembering the controller keeps the same back stack across recompositions. A new controller
    // on each recomposition would reset navigation to home.
    val navController = rememberNavController()
    NavHost(
        navController = navController,
        startDestination = NavDestinations.HOME_SCREEN,
        modifier = Modifier
            .fillMaxSize()
    ) {
        composable(
            route = NavDestinations.HOME_SCREEN,
            enterTransition = { noEnterAnimation() },
            exitTransition = { noExitAnimation() }
        ) {
            HomeScreen(navController)
        }
        composable(
            route = NavDestinations.DISCOVERY_SCREEN,
            enterTransition = { slideUpEnterAnimation() },
            exitTransition = { noExitAnimation() },
            popEnterTransition = { noEnterAnimation() },
            popExitTransition = { slideDownExitAnimation() }
        ) {
            DiscoveryScreen(navController)
        }
        composable(
            route = NavDestinations.PAIRING_SCREEN,
            enterTransition = { slideUpEnterAnimation() },
            exitTransition = { noExitAnimation() },
            popEnterTransition = { noEnterAnimation() },
            popExitTransition = { slideDownExitAnimation() }
        ) {
            PairingScreen(navController)
        }
        composable(
            route = NavDestinations.PREMIUM_SCREEN,
            enterTransition = { slideUpEnterAnimation() },
            exitTransition = { noExitAnimation() },
            popEnterTransition = { noEnterAnimation() },
            popExitTransition = { slideDownExitAnimation() }
        ) {
            PremiumScreen(navController)
        }
        composable(
            route = NavDestinations.PROMO_SCREEN,
            enterTransition = { slideUpEnterAnimation() },
            exitTransition = { noExitAnimation() },
            popEnterTransition = { noEnterAnimation() },
            popExitTransition = { slideDownExitAnimation() }
        ) {
            PromoScreen(navController)
        }
        composable(
            route = NavDestinations.SETTINGS_SCREEN,
            enterTransition = { slideUpEnterAnimation() },
            exitTransition = { noExitAnimation() },
            popEnterTransition = { noEnterAnimation() },
            popExitTransition = { slideDownExitAnimation() }
        ) {
            SettingsScreen(navController)
        }
    }
}
