/*
 * Stand-in for the sdp-compose library (ir.kaaveh.sdpcompose), which no served repository holds:
 * scalable dp and sp units. A size is given for a 300 dp wide screen and scaled by the current
 * screen width, so layouts keep their proportions on narrow and wide phones.
 */
package ir.kaaveh.sdpcompose

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

private const val BASE_SCREEN_WIDTH_DP = 300f

@Composable
private fun screenScale(): Float = LocalConfiguration.current.screenWidthDp / BASE_SCREEN_WIDTH_DP

val Int.sdp: Dp
    @Composable get() = (this * screenScale()).dp

val Int.ssp: TextUnit
    @Composable get() = (this * screenScale()).sp
