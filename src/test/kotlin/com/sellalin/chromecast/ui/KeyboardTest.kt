/*
 * Text: when the TV focuses a text field the remote opens its hidden text field, and what is typed
 * or deleted there reaches the TV's field.
 */
package com.sellalin.chromecast.ui

import androidx.compose.ui.test.isFocused
import androidx.compose.ui.test.performTextClearance
import androidx.compose.ui.test.performTextInput
import com.sellalin.googlebilling.prefs.BillingPrefs
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class KeyboardTest : AppHarness() {

    private fun openTheTvTextField() {
        // Saving premium as true means no promo covers the remote once the app launches.
        BillingPrefs().apply { initPrefs(app) }.saveIsPremium(true)
        connectTv()
        launch()
        waitForText("Connected")
        // The TV focuses its field, and the remote must then focus its own hidden field, which the
        // next line waits for.
        host.tv.focusTextField()
        // Waits up to 10 s for any focused node. The tests then type into that node.
        rule.waitUntil(10_000) { rule.onAllNodes(isFocused()).fetchSemanticsNodes().isNotEmpty() }
    }

    @Test
    fun typedTextReachesTheTvTextField() {
        openTheTvTextField()
        rule.onNode(isFocused()).performTextInput("hello")
        await { host.tv.textFieldText.takeIf { it == "hello" } }
    }

    @Test
    fun aLetterTypedTwiceReachesTheTvTwice() {
        openTheTvTextField()
        rule.onNode(isFocused()).performTextInput("l")
        await { host.tv.textFieldText.takeIf { it == "l" } }
        // A second identical letter still has to reach the TV, taking its text from "l" to "ll".
        rule.onNode(isFocused()).performTextInput("l")
        await { host.tv.textFieldText.takeIf { it == "ll" } }
    }

    @Test
    fun clearingTheTypedTextClearsTheTvTextField() {
        openTheTvTextField()
        rule.onNode(isFocused()).performTextInput("hello")
        await { host.tv.textFieldText.takeIf { it == "hello" } }
        // Clearing the typed text must leave the TV's field empty.
        rule.onNode(isFocused()).performTextClearance()
        await { host.tv.textFieldText.takeIf { it.isEmpty() } }
    }
}
