/*
 * Checks that the premium feature trial counter in PremiumTrailPrefs reaches its stored limit and
 * is freed by a reset.
 */
package com.sellalin.chromecast.common.prefs

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.pixplicity.easyprefs.library.Prefs
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PremiumTrailPrefsTest {

    @Test
    fun quotaIsReachedAtTheStoredLimitAndFreedByReset() {
        // The Prefs library is set up on the default shared preferences before any value is
        // written.
        Prefs.Builder().setContext(ApplicationProvider.getApplicationContext())
            .setMode(Context.MODE_PRIVATE).setUseDefaultSharedPreference(true).build()
        val prefs = PremiumTrailPrefs()
        // With a limit of 2, one use stays below it and the second use reaches it, so the check
        // holds at equality.
        prefs.setPremiumFeatureTrailLimit(2)
        prefs.incrementUserPremiumFeatureQuotaUsage()
        assertFalse(prefs.isUserPremiumFeatureQuotaLimitReached())
        prefs.incrementUserPremiumFeatureQuotaUsage()
        assertTrue(prefs.isUserPremiumFeatureQuotaLimitReached())
        prefs.resetUserPremiumFeatureQuotaUsage()
        assertFalse(prefs.isUserPremiumFeatureQuotaLimitReached())
    }
}
