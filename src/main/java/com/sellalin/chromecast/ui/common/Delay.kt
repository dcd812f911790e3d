/*
 * Shows duringDelay content for a fixed time (200 ms by default) and then afterDelay content; with
 * shouldDelay false the wait is skipped.
 */
package com.sellalin.chromecast.ui.common

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import kotlinx.coroutines.delay

@Composable
fun Delay(
    millisecond: Int = 200,
    shouldDelay: Boolean = true,
    duringDelay: (@Composable () -> Unit)? = null,
    afterDelay: @Composable (() -> Unit)? = null
) {

    // rememberSaveable keeps the finished flag across configuration changes, so a recreated screen
    // does not wait again.
    val state = rememberSaveable { mutableStateOf(false) }

    if (shouldDelay) {
        // Wait once, then switch over to the after-delay content
        LaunchedEffect(Unit) {
            delay(millisecond.toLong())
            state.value = true
        }
    } else {
        state.value = true
    }

    // Either slot may be null, and then nothing is shown for that phase.
    if (state.value) {
        afterDelay?.invoke()
    } else {
        duringDelay?.invoke()
    }
}
