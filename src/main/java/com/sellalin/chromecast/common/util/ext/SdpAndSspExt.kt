/*
 * Composable helpers that shrink design sizes to three quarters and turn them into screen-scaled
 * dp and sp units.
 */
package com.sellalin.chromecast.common.util.ext

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import ir.kaaveh.sdpcompose.sdp
import ir.kaaveh.sdpcompose.ssp
import kotlin.math.ceil

// Scales the value down to 75% (rounded up) before converting it to sdp.
@Composable
fun Int.toSdp(): Dp {
    // For example, 10 becomes ceil(7.5) = 8 before scaling.
    return ceil(this * 0.75).toInt().sdp
}

// Scales the value down to 75% (rounded up) before converting it to ssp.
@Composable
fun Int.toSsp(): TextUnit {
    return ceil(this * 0.75).toInt().ssp
}
