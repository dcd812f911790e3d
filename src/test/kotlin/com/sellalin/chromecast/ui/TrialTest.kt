/*
 * Premium trial: a free user's premium key presses (volume up) count against the limit from the
 * settings server; past it the Premium screen opens.
 */
package com.sellalin.chromecast.ui

import androidx.compose.ui.test.click
import androidx.compose.ui.test.onRoot
import androidx.compose.ui.test.percentOffset
import androidx.compose.ui.test.performTouchInput
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class TrialTest : AppHarness() {

    override val trialLimit = 2

    @Test
    fun pastTheTrialLimitPremiumOpens() {
        launchHome()
        // The upper half of the volume wheel at the right of the key pad. Within the trial a press
        // goes on to the TV, and with none connected opens Discovery.
        repeat(trialLimit - 1) {
            rule.onRoot().performTouchInput { click(percentOffset(0.845f, 0.16f)) }
            waitForText("Connect to")
            back()
            waitForText("Disconnected")
        }
        rule.onRoot().performTouchInput { click(percentOffset(0.845f, 0.16f)) }
        waitForText("Start 3-Days Free Trial")
    }
}
