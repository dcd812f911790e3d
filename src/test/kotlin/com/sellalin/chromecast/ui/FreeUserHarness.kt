/*
 * Steps the screen tests of a free user share: the home screen with the stand-in TV connected once
 * the promo shown on launch is closed, a tab opened from the bottom bar, the back button.
 */
package com.sellalin.chromecast.ui

import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick

abstract class FreeUserHarness : AppHarness() {

    protected fun homeWithTvAndPromoClosed() {
        connectTv()
        launch()
        waitForText("Unlock All")
        back()
    }

    protected fun openTab(tab: String, showing: String) {
        rule.onNodeWithText(tab).performClick()
        waitForText(showing)
    }
}
