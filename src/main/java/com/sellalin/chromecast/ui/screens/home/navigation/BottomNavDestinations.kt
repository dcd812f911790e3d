/*
 * Route strings for the bottom navigation's four screens.
 */
package com.sellalin.chromecast.ui.screens.home.navigation

object BottomNavDestinations {

    val REMOTE_SCREEN = "remote"

    val TOUCH_PAD_SCREEN = "touchpad"

    val APPS_SCREEN = "apps"

    val SETTINGS_SCREEN = "settings"

}
