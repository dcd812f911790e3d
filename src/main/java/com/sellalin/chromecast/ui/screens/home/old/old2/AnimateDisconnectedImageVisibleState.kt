/*
 * Each invocation creates a new Compose mutable Boolean state, initially true.
 */
package com.sellalin.chromecast.ui.screens.home.old.old2

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

internal object AnimateDisconnectedImageVisibleState : Function0<MutableState<Boolean>> {
    override fun invoke() = mutableStateOf(true)
}
