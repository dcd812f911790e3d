/*
 * Shows one composable during a timed coroutine wait, then another, switching by way of a saved
 * flag.
 */
package com.sellalin.chromecast.ui.composables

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
    afterDelay: (@Composable () -> Unit)? = null,
) {

    // Saveable, so the flag survives configuration changes and afterDelay stays shown without
    // waiting again.
    val isDelayEnd = rememberSaveable { mutableStateOf(false) }

    // Shows duringDelay until the given number of milliseconds has passed, then afterDelay.
    if (shouldDelay) LaunchedEffect(Unit) {
        delay(millisecond.toLong())
        isDelayEnd.value = true
    }
    else {
        isDelayEnd.value = true
    }

    // Null content draws nothing for that phase.
    if(isDelayEnd.value) {
        afterDelay?.invoke()
    }
    else {
        duringDelay?.invoke()
    }
}
