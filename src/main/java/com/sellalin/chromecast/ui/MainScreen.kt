/*
 * The activity's whole content: the app theme around the app-level navigation graph.
 */
package com.sellalin.chromecast.ui

import androidx.compose.runtime.Composable
import com.sellalin.chromecast.ui.navigation.NavHost
import com.sellalin.chromecast.ui.theme.ChromecastTheme

@Composable
fun MainScreen() {
    ChromecastTheme {
        NavHost()
    }
}
