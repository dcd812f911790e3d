/*
 * Shows the settings_shimmer drawable filling its Box while keeping its aspect ratio.
 */
package com.sellalin.chromecast.ui.screens.settings

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import com.sellalin.chromecast.R
import com.sellalin.chromecast.ui.composables.Image

/**
 * Typed as a BoxScope extension lambda so it can be passed directly as Box content.
 */
internal val SettingsShimmer: @Composable BoxScope.() -> Unit = {
    Image(
        modifier = Modifier.fillMaxSize(),
        resourceId = R.drawable.settings_shimmer,
        contentScale = ContentScale.Fit
    )
}
