/*
 * Chooses which remote-control pad to compose for a given page index inside a Compose pager.
 */
package com.sellalin.chromecast.ui.screens.home

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.runtime.Composable
import com.sellalin.chromecast.ui.screens.home.navigationpad.NavigationPadScreen
import com.sellalin.chromecast.ui.screens.home.numpad.NumPadScreen
import com.sellalin.chromecast.ui.screens.home.touchpad.TouchpadScreen

@OptIn(ExperimentalFoundationApi::class)
internal val RemotePadPage: @Composable PagerScope.(Int) -> Unit = { page ->
    when (page) {
        0 -> NavigationPadScreen()
        1 -> TouchpadScreen()
        2 -> NumPadScreen()
         else -> {}
    }
}
