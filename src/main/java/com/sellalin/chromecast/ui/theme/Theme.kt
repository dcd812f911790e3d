/*
 * Wraps content in MaterialTheme with a light color scheme and the Type.kt typography, and offers
 * a helper that paints the system bars. When dynamicColor is true on Android 12 (API 31) or later,
 * ChromecastTheme uses the wallpaper-based dynamic scheme; otherwise it uses the static
 * LightColorScheme.
 */
package com.sellalin.chromecast.ui.theme

import android.os.Build
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.dynamicLightColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import com.google.accompanist.systemuicontroller.rememberSystemUiController

private val DarkColorScheme = darkColorScheme(
    primary = Colors.Purple80,
    secondary = Colors.PurpleGrey80,
    tertiary = Colors.Pink80
)

/**
 * Only primary and secondary are overridden, so every other role keeps the Material3 light
 * default.
 */
private val LightColorScheme = lightColorScheme(
    primary = Colors.backgroundGradient1,
    secondary = Colors.backgroundGradient2,
)

@Composable
fun ChromecastTheme(
    darkTheme: Boolean = isSystemInDarkTheme(),
    // Dynamic color is available on Android 12+
    dynamicColor: Boolean = true,
    content: @Composable () -> Unit
) {
    val colorScheme = when {
        dynamicColor && Build.VERSION.SDK_INT >= Build.VERSION_CODES.S -> {
            val context = LocalContext.current
            dynamicLightColorScheme(context)
        }

        else -> LightColorScheme
    }

    MaterialTheme(
        colorScheme = colorScheme,
        typography = Typography,
        content = content
    )
}

@Composable
fun DarkStatusBarIcons() {
    val systemUiController = rememberSystemUiController()

    // Colors both the status and navigation bars with the light background gray, with dark icons
    // so they stay readable on it; because it calls rememberSystemUiController, this must run
    // inside composition.
    systemUiController.setSystemBarsColor(
        Colors.backgroundGradient1,
        darkIcons = true
    )
}
