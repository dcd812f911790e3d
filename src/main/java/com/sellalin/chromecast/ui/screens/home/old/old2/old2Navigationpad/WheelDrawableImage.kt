/*
 * A singleton function object that, each time it is invoked, creates a new integer state holding
 * the wheel drawable resource id.
 */
package com.sellalin.chromecast.ui.screens.home.old.old2.old2Navigationpad

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.mutableIntStateOf
import com.sellalin.chromecast.R

internal object WheelDrawableImage : () -> MutableIntState {
  override fun invoke(): MutableIntState {
    return mutableIntStateOf(R.drawable.ic_wheel_new)
  }
}
