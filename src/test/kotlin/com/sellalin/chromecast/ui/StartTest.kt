/*
 * The start: the home screen with its tabs, and Discovery opening because no TV is connected.
 */
package com.sellalin.chromecast.ui

import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.onNodeWithText
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class StartTest : AppHarness() {

    @Test
    fun homeTabsShowThenDiscoveryOpensWithoutATv() {
        launch()
        waitForText("Settings")
        listOf("Remote", "Apps", "Settings").forEach { rule.onNodeWithText(it).assertIsDisplayed() }
        waitForText("Connect to")
        rule.onNodeWithText("Don't see your device?").assertIsDisplayed()
    }
}
