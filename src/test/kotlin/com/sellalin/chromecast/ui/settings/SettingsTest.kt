/*
 * The Settings tab: each action starts its intent (store page, email, web pages, share), and the
 * premium banner opens Premium for an unpaid user.
 */
package com.sellalin.chromecast.ui.settings

import android.content.Intent
import android.os.Looper
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import com.sellalin.chromecast.ui.FreeUserHarness
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Every tile is tapped in turn, its started intent reduced by shown() to one line and compared
 * with the expected one, with the tile name as the failure message; the banner is tapped last.
 */
@RunWith(RobolectricTestRunner::class)
class SettingsTest : FreeUserHarness() {

    private fun tapAndGetStartedIntent(tile: String): Intent {
        rule.onNodeWithText(tile).performScrollTo().performClick()
        var started: Intent? = null
        // nextStartedActivity removes the oldest recorded start, so each tile sees the intent of
        // its own tap only if every earlier one was taken; the looper is idled on each poll so the
        // click's work runs.
        rule.waitUntil { shadowOf(Looper.getMainLooper()).idle(); started = shadowOf(app).nextStartedActivity; started != null }
        return started!!
    }

    // What an intent shows: its action and address, or for a chooser, those of the intent inside.
    private fun Intent.shown(): String {
        // A chooser holds its target in EXTRA_INTENT; any other intent yields just action and
        // data, such as VIEW with the market details link.
        val inner = getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java) ?: return "$action $dataString"
        // single() throws unless exactly one address is given; a share has no EXTRA_EMAIL, so its
        // EXTRA_TEXT link is used.
        val extra = inner.getStringArrayExtra(Intent.EXTRA_EMAIL)?.single() ?: inner.getStringExtra(Intent.EXTRA_TEXT)
        return "$action ${inner.action} $extra"
    }

    @Test
    fun actionsStartTheirIntentsAndTheBannerOpensPremium() {
        homeWithTvAndPromoClosed()
        openTab("Settings", "Write a review")

        val web = "${Intent.ACTION_VIEW} https://apps-developer.example/apps"
        mapOf(
            "Write a review" to "${Intent.ACTION_VIEW} market://details?id=${app.packageName}",
            "Contact us" to "${Intent.ACTION_CHOOSER} ${Intent.ACTION_SENDTO} support@mail.example",
            "Terms of use" to "$web/terms.html",
            "Privacy policy" to "$web/privacy.html",
            "FAQs" to "$web/faqs.html",
            "Share with friends & family" to
                "${Intent.ACTION_CHOOSER} ${Intent.ACTION_SEND} https://play.google.com/store/apps/details?id=${app.packageName}",
        ).forEach { (tile, intent) -> assertEquals(tile, intent, tapAndGetStartedIntent(tile).shown()) }

        rule.onNodeWithText("Upgrade to Pro").performScrollTo().performClick()
        waitForText("CHOOSE A PLAN")
    }
}
