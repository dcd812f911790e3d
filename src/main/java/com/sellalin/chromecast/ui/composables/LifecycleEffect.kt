/*
 * Calls back with each lifecycle state the current lifecycle owner moves to while this
 * composable is shown.
 */
package com.sellalin.chromecast.ui.composables

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberUpdatedState
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LocalLifecycleOwner

@Composable
fun LifecycleEffect(onStateChanged: (Lifecycle.State) -> Unit) {
    val lifecycle = LocalLifecycleOwner.current.lifecycle
    val callback by rememberUpdatedState(onStateChanged)
    LaunchedEffect(lifecycle) {
        lifecycle.currentStateFlow.collect { callback(it) }
    }
}
