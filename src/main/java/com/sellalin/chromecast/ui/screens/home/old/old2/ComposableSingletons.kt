/*
 * Holds fixed composable lambdas in nested singleton objects, so callers share one instance of
 * each rather than building new ones.
 */
package com.sellalin.chromecast.ui.screens.home.old.old2

import androidx.compose.foundation.pager.PagerScope
import androidx.compose.material3.TabPosition
import androidx.compose.runtime.Composable
import com.sellalin.chromecast.ui.screens.home.old.old2.old2Navigationpad.NavigationPadScreen
import com.sellalin.chromecast.ui.screens.home.old.old2.old2Touchpad.Old2TouchpadScreen

object ComposableSingletons {

    internal object Old2HomeScreenKt {
        internal val lambda_1: @Composable (tabPositions: List<TabPosition>) -> Unit =
            { _ -> }

        internal val lambda_2: @Composable () -> Unit =
            { }

        /**
         * Chooses pager content by page index: 0 shows the navigation pad and 1 the touchpad,
         * while 2 or any other index emits nothing.
         */
        internal val lambda_3: @Composable (PagerScope.(page: Int) -> Unit) =
            { page ->
                when (page) {
                    0 -> NavigationPadScreen()
                    1 -> Old2TouchpadScreen()
                    2 -> { }
                }
            }
    }

}
