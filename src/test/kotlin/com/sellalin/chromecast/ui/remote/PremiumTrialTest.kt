/*
 * The premium trial on the Remote tab: a free user's presses of a premium key (volume up) pass
 * until the limit the remote settings give is reached; the press that reaches it opens Premium.
 * No TV is connected, so a press that passes opens Discovery, as every key does then.
 */
package com.sellalin.chromecast.ui.remote

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasParent
import androidx.compose.ui.test.hasScrollToIndexAction
import androidx.compose.ui.test.performTouchInput
import com.pixplicity.easyprefs.library.Prefs
import com.sellalin.chromecast.ui.FreeUserHarness
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PremiumTrialTest : FreeUserHarness() {

    override val trialLimit = 2

    // The keypad's two tall images, channel then volume, come before the wheel's; volume up is
    // the upper part of the volume image.
    private fun pressVolumeUp() =
        rule.onAllNodes(hasParent(hasScrollToIndexAction()) and SemanticsMatcher.expectValue(SemanticsProperties.Role, Role.Image), true)[1]
            .performTouchInput { down(Offset(centerX, height * 0.15f)); up() }

    @Test
    fun premiumKeyUsesEndAtTheRemoteLimitWithPremium() {
        launch()
        // Discovery, then the promo a free user sees once, both closed.
        waitForText("Connect to")
        back()
        waitForText("Unlock All")
        back()
        await { Prefs.getInt("premiumFeatureTrailLimitKey", 0).takeIf { it == trialLimit } }

        pressVolumeUp()
        waitForText("Connect to")
        back()
        waitForText("Remote")
        pressVolumeUp()
        waitForText("CHOOSE A PLAN")
    }
}
