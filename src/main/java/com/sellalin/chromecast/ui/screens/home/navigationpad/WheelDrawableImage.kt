/*
 * Each call returns a new mutable int state that starts at the wheel drawable.
 */
package com.sellalin.chromecast.ui.screens.home.navigationpad

import androidx.compose.runtime.mutableIntStateOf
import com.sellalin.chromecast.R

val WheelDrawableImage = {
    mutableIntStateOf(R.drawable.ic_wheel_new)
}
