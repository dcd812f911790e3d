/*
 * Builds a four-column numeric keypad for a remote control in Jetpack Compose. Every key forwards
 * an Android key code through the one sendRemoteCommand callback passed down from NavNumPadScreen.
 * NavNumPadScreen stacks three row composables in a Column and gives each a weighted Modifier, so
 * the parent decides each row's height. Every row centres a full-width Row inside a Box and sizes
 * keys and gaps with the same 0.2 and 0.03 weights, which keeps the columns lined up from row to
 * row. No state is held here: the images and click handling go to RemoteSquareButton as arguments.
 */
package com.sellalin.chromecast.ui.screens.remote.navnumpad

import android.view.KeyEvent
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import com.sellalin.chromecast.R
import com.sellalin.chromecast.ui.composables.RemoteSquareButton

// Number buttons send the Android key code of their digit.
@Composable
fun NavNumPadScreen(sendRemoteCommand: (Int) -> Unit) {
    // The fixed 5dp spacer is measured first. The weights 0.3 + 0.05 + 0.3 + 0.05 + 0.3 add up to
    // 1, so each row gets 30% of the remaining height and each gap gets 5%.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(horizontal = 10.dp, vertical = 0.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Without this spacer row 1 would touch the top edge, and the weighted children would
        // share the full height.
        Spacer(Modifier.height(5.dp))
        // Modifier.weight for a Column exists only inside ColumnScope, so it is built here and
        // handed to each row as a parameter.
        RemoteNumberButtonsRow1(Modifier.weight(0.3f), sendRemoteCommand)
        Spacer(Modifier.weight(0.05f))
        RemoteNumberButtonRow2(Modifier.weight(0.3f), sendRemoteCommand)
        Spacer(Modifier.weight(0.05f))
        RemoteNumberButtonRow3(Modifier.weight(0.3f), sendRemoteCommand)
    }
}

/**
 * This bottom row holds only 9 and 0, placed in the middle two columns.
 */
@Composable
fun RemoteNumberButtonRow3(
    modifier: Modifier,
    sendRemoteCommand: (Int) -> Unit
) {
    // The Box centres the row vertically inside the height slot that the parent Column gives it by
    // weight.
    Box(
        modifier = modifier,
        contentAlignment = Alignment.Center
    ) {
        // Unlike rows 1 and 2, this row leaves its outer columns empty. The leading and trailing
        // spacers take their places.
        Row(
            modifier = Modifier
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceEvenly,
            verticalAlignment = Alignment.Top
        ) {
            // This 0.2 spacer stands in for an outer button. The row still totals 0.89, so 9 and 0
            // keep the same width as the other buttons and line up under the second and third
            // columns.
            Spacer(Modifier.weight(0.2f))
            // 9 starts after 0.23 / 0.89 ≈ 25.8% of the width. That is the same offset as key 2 in
            // row 1 (0.2 + 0.03), so the columns stay aligned.
            Spacer(Modifier.weight(0.03f))
            // Sending KEYCODE_9 and then KEYCODE_0 after 8 continues the left-to-right digit order
            // of the rows above.
            RemoteSquareButton(
                modifier = Modifier
                    .weight(0.2f)
                    .clip(RoundedCornerShape(26.dp)),
                normalRes = R.drawable.ic_num_9_release,
                pressedRes = R.drawable.ic_num_9_pressed,
                onClick = { sendRemoteCommand(KeyEvent.KEYCODE_9) }
            )
            // This gap matches the 0.03 gap between the second and third columns in the other
            // rows.
            Spacer(Modifier.weight(0.03f))
            RemoteSquareButton(
                modifier = Modifier
                    .weight(0.2f)
                    .clip(RoundedCornerShape(26.dp)),
                normalRes = R.drawable.ic_num_0_release,
                pressedRes = R.drawable.ic_num_0_pressed,
                onClick = { sendRemoteCommand(KeyEvent.KEYCODE_0) }
            )
            // This third gap keeps the total at 0.89, so 0 stays the same width as the keys in
            // rows 1 and 2.
            Spacer(Modifier.weight(0.03f))
            // This mirrors the leading 0.2 spacer so the 0 key stays in the third column.
            Spacer(Modifier.weight(0.2f))
        }
    }
}

/**
 * This middle row holds digits 5 to 8 and has the same weight layout as row 1, so each key sits
 * under the key above it.
 */
@Composable
fun RemoteNumberButtonRow2(
    modifier: Modifier,
    sendRemoteCommand: (Int) -> Unit
) {
    // As in the other rows, the Box takes the parent's weighted height and centres the Row inside
    // it.
    Box(
        modifier = modifier,
        contentAlignment = Alignment.Center
    ) {
        // All children are weighted, so they use the full width and SpaceEvenly has no free space
        // to share out.
        Row(
            modifier = Modifier
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceEvenly,
            verticalAlignment = Alignment.Top
        ) {
            // The clip comes after the weight, so the 26dp rounded outline is cut from the width
            // the weight gives the key.
            RemoteSquareButton(
                modifier = Modifier
                    .weight(0.2f)
                    .clip(RoundedCornerShape(26.dp)),
                normalRes = R.drawable.ic_num_5_release,
                pressedRes = R.drawable.ic_num_5_pressed,
                onClick = { sendRemoteCommand(KeyEvent.KEYCODE_5) }
            )
            // Removing one of these spacers would change the 0.89 total and widen the keys in this
            // row only, which would break the column alignment.
            Spacer(Modifier.weight(0.03f))
            RemoteSquareButton(
                modifier = Modifier
                    .weight(0.2f)
                    .clip(RoundedCornerShape(26.dp)),
                normalRes = R.drawable.ic_num_6_release,
                pressedRes = R.drawable.ic_num_6_pressed,
                onClick = { sendRemoteCommand(KeyEvent.KEYCODE_6) }
            )
            Spacer(Modifier.weight(0.03f))
            RemoteSquareButton(
                modifier = Modifier
                    .weight(0.2f)
                    .clip(RoundedCornerShape(26.dp)),
                normalRes = R.drawable.ic_num_7_release,
                pressedRes = R.drawable.ic_num_7_pressed,
                onClick = { sendRemoteCommand(KeyEvent.KEYCODE_7) }
            )
            Spacer(Modifier.weight(0.03f))
            RemoteSquareButton(
                modifier = Modifier
                    .weight(0.2f)
                    .clip(RoundedCornerShape(26.dp)),
                normalRes = R.drawable.ic_num_8_release,
                pressedRes = R.drawable.ic_num_8_pressed,
                onClick = { sendRemoteCommand(KeyEvent.KEYCODE_8) }
            )
        }
    }
}

/**
 * This top row holds digits 1 to 4. It is placed first in NavNumPadScreen, right below the 5dp
 * spacer.
 */
@Composable
fun RemoteNumberButtonsRow1(
    modifier: Modifier,
    sendRemoteCommand: (Int) -> Unit
) {
    Box(
        modifier = modifier,
        contentAlignment = Alignment.Center
    ) {
        // Weights 0.2 × 4 + 0.03 × 3 = 0.89 take the whole width. Each button is 0.2 / 0.89 ≈
        // 22.5% of the row, and each 0.03 spacer leaves a gap of about 3.4%.
        Row(
            modifier = Modifier
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceEvenly,
            verticalAlignment = Alignment.Top
        ) {
            // Each onClick captures one fixed key code, so pressing 1 calls
            // sendRemoteCommand(KeyEvent.KEYCODE_1) and nothing else.
            RemoteSquareButton(
                modifier = Modifier
                    .weight(0.2f)
                    .clip(RoundedCornerShape(26.dp)),
                normalRes = R.drawable.ic_num_1_release,
                pressedRes = R.drawable.ic_num_1_pressed,
                onClick = { sendRemoteCommand(KeyEvent.KEYCODE_1) }
            )
            Spacer(Modifier.weight(0.03f))
            RemoteSquareButton(
                modifier = Modifier
                    .weight(0.2f)
                    .clip(RoundedCornerShape(26.dp)),
                normalRes = R.drawable.ic_num_2_release,
                pressedRes = R.drawable.ic_num_2_pressed,
                onClick = { sendRemoteCommand(KeyEvent.KEYCODE_2) }
            )
            Spacer(Modifier.weight(0.03f))
            RemoteSquareButton(
                modifier = Modifier
                    .weight(0.2f)
                    .clip(RoundedCornerShape(26.dp)),
                normalRes = R.drawable.ic_num_3_release,
                pressedRes = R.drawable.ic_num_3_pressed,
                onClick = { sendRemoteCommand(KeyEvent.KEYCODE_3) }
            )
            // This is the last of the three gaps in a row of four keys. There is no trailing
            // spacer, so key 4 ends at the right padding.
            Spacer(Modifier.weight(0.03f))
            RemoteSquareButton(
                modifier = Modifier
                    .weight(0.2f)
                    .clip(RoundedCornerShape(26.dp)),
                normalRes = R.drawable.ic_num_4_release,
                pressedRes = R.drawable.ic_num_4_pressed,
                onClick = { sendRemoteCommand(KeyEvent.KEYCODE_4) }
            )
        }
    }
}
