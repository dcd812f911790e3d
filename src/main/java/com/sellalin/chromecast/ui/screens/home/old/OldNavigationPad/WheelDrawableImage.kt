/*
 * A function object whose each call creates a new mutable integer state that holds the wheel
 * drawable's resource id.
 */
package com.sellalin.chromecast.ui.screens.home.old.OldNavigationPad

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.mutableIntStateOf
import com.sellalin.chromecast.R

internal object WheelDrawableImage : () -> MutableIntState {
    override fun invoke(): MutableIntState {
        return mutableIntStateOf(R.drawable.ic_wheel_new)
    }
}
