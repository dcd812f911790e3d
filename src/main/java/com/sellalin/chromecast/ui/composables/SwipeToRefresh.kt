/*
 * Wraps SwipeRefresh around a local refreshing flag that a pull sets and that clears itself after
 * a fixed wait. The content lambda receives the same flag.
 */
package com.sellalin.chromecast.ui.composables

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import com.google.accompanist.swiperefresh.SwipeRefresh
import com.google.accompanist.swiperefresh.rememberSwipeRefreshState
import kotlinx.coroutines.delay

@Composable
fun SwipeToRefresh(modifier: Modifier, content: @Composable (Boolean) -> Unit) {

    var refreshing by remember { mutableStateOf(false) }

    // The effect restarts whenever refreshing changes. Leaving composition cancels the pending
    // delay.
    LaunchedEffect(refreshing) {
        // The restart caused by resetting the flag to false does nothing.
        if (refreshing) {
            // Sets the indicator time to 3 seconds, whatever the content does.
            delay(3000)
            refreshing = false
        }
    }

    // Passes the current flag on each recomposition, so the indicator follows it.
    val state = rememberSwipeRefreshState(refreshing)
    // onRefresh only sets the flag to true, which starts the timed reset above.
    SwipeRefresh(
        state = state,
        onRefresh = {
            refreshing = true
        },
        modifier = modifier,
        content = { content(refreshing) }
    )
}
