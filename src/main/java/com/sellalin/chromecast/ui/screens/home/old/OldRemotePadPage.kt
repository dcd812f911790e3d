/*
 * Chooses the content of one page of the older remote pager from its page index, pairing the old
 * navigation pad with the first page and the old touchpad with the second.
 */
package com.sellalin.chromecast.ui.screens.home.old

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.runtime.Composable
import com.sellalin.chromecast.ui.screens.home.old.OldNavigationPad.OldNavigationPadScreen
import com.sellalin.chromecast.ui.screens.home.old.OldTouchpad.OldTouchpadScreen

/**
 * Only pages 0 and 1 have content; any other page index renders empty.
 */
@OptIn(ExperimentalFoundationApi::class)
internal val OldRemotePadPage: @Composable PagerScope.(Int) -> Unit = { page ->
    when (page) {
        0 -> OldNavigationPadScreen()
        // Both screens are called with no arguments.
        1 -> OldTouchpadScreen()
        else -> {}
    }
}
