/*
 * A tab indicator composable that ignores the tab positions and draws nothing.
 */
package com.sellalin.chromecast.ui.screens.home

import androidx.compose.material3.TabPosition
import androidx.compose.runtime.Composable

internal val NoTabIndicator: @Composable (List<TabPosition>) -> Unit = {}
