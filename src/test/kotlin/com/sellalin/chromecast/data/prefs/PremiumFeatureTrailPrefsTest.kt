package com.sellalin.chromecast.data.prefs

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.pixplicity.easyprefs.library.Prefs
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PremiumFeatureTrailPrefsTest {

    @Test
    fun trialLimitIsReachedAfterAsManyUsesAsTheStoredLimit() {
        Prefs.Builder().setContext(ApplicationProvider.getApplicationContext())
            .setMode(Context.MODE_PRIVATE).setUseDefaultSharedPreference(true).build()
        val prefs = PremiumFeatureTrailPrefs()
        prefs.setPremiumFeatureTrailLimit(2)
        prefs.registerPremiumFeatureTrailUsage()
        assertFalse(prefs.isPremiumFeatureTrailLimitReached())
        prefs.registerPremiumFeatureTrailUsage()
        assertTrue(prefs.isPremiumFeatureTrailLimitReached())
    }
}
