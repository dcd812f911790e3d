/*
 * The Apps tab with the stand-in TV connected: the search text narrows the list, and a paid user's
 * tap on an app's icon opens the app on the TV; an unpaid user's tap opens Premium instead.
 */
package com.sellalin.chromecast.ui.apps

import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasParent
import androidx.compose.ui.test.hasScrollToIndexAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import com.sellalin.chromecast.ui.FreeUserHarness
import com.sellalin.googlebilling.prefs.BillingPrefs
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AppsTest : FreeUserHarness() {

    // The icons in the grid, in list order (the name under each icon is not part of it).
    private fun tapFirstAppIcon() =
        rule.onAllNodes(hasClickAction() and hasParent(hasScrollToIndexAction())).onFirst().performClick()

    @Test
    fun paidUserFindsAnAppAndItOpensOnTheTv() {
        // The paid state, set here by the test only.
        BillingPrefs().apply { initPrefs(app) }.saveIsPremium(true)
        connectTv()
        launch()
        openTab("Apps", "Youtube")
        rule.onNode(hasSetTextAction()).performTextInput("tube")
        rule.waitUntil { rule.onAllNodesWithText("Netflix").fetchSemanticsNodes().isEmpty() }
        tapFirstAppIcon()
        assertEquals("market://launch?id=com.google.android.youtube.tv", await { host.tv.appLinks.lastOrNull() })
    }

    @Test
    fun unpaidUserIsSentToPremium() {
        homeWithTvAndPromoClosed()
        openTab("Apps", "Youtube")
        tapFirstAppIcon()
        waitForText("CHOOSE A PLAN")
        assertTrue(host.tv.appLinks.isEmpty())
    }
}
