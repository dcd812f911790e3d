/*
 * Sets the system navigation bar's colour and icon tint while the calling screen is shown.
 */
package com.sellalin.chromecast.ui.composables

import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.graphics.Color
import com.google.accompanist.systemuicontroller.rememberSystemUiController

@Composable
fun SetNavigationBarColor(color: Color, darkIcons: Boolean) {
    val systemUiController = rememberSystemUiController()
    SideEffect { systemUiController.setNavigationBarColor(color = color, darkIcons = darkIcons) }
}
