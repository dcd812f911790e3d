/*
 * Route names of the app-level navigation graph.
 */
package com.sellalin.chromecast.ui.navigation

object NavDestinations {
    const val HOME_SCREEN = "home"
    const val DISCOVERY_SCREEN = "discovery"
    const val PAIRING_SCREEN = "pairing"
    const val PREMIUM_SCREEN = "premium"
    const val PROMO_SCREEN = "promo"
    const val SETTINGS_SCREEN = "settings"
}
