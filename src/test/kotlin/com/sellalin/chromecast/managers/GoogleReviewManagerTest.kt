/*
 * Checks that GoogleReviewManager asks for a review at most once a day. Three calls in a row reach
 * the review flow once. After the stored last request time is moved two days back, one more call
 * reaches it again. Requests are counted as Timber messages, because each request that reaches the
 * review flow fails here and is logged.
 */
package com.sellalin.chromecast.managers

import android.app.Activity
import android.content.Context
import android.os.Looper
import android.text.format.DateUtils
import androidx.test.core.app.ApplicationProvider
import com.pixplicity.easyprefs.library.Prefs
import com.sellalin.chromecast.managers.reviewManager.GoogleReviewManager
import com.sellalin.chromecast.managers.reviewManager.prefs.ReviewPrefs
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import timber.log.Timber

@RunWith(RobolectricTestRunner::class)
class GoogleReviewManagerTest {

    @After
    fun uprootLogs() = Timber.uprootAll()

    @Test
    fun reviewIsAskedOnceADayHoweverOftenItIsCalled() {
        Prefs.Builder().setContext(ApplicationProvider.getApplicationContext())
            .setMode(Context.MODE_PRIVATE).setUseDefaultSharedPreference(true).build()
        // Without the Play Store every request that reaches it fails and is logged.
        val requests = mutableListOf<String>()
        Timber.plant(object : Timber.Tree() {
            override fun log(priority: Int, tag: String?, message: String, t: Throwable?) { requests += message }
        })
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val reviewPrefs = ReviewPrefs()
        val manager = GoogleReviewManager(reviewPrefs)

        // The looper is idled once after all three calls. Only the first call passes the daily
        // check, so exactly one message is logged.
        repeat(3) { manager.showReviewDialog(activity) }
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, requests.size)

        // Two days back is more than a day, so the next call is allowed through and the count goes
        // from 1 to 2.
        reviewPrefs.setLastReviewRequestTime(System.currentTimeMillis() - 2 * DateUtils.DAY_IN_MILLIS)
        manager.showReviewDialog(activity)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(2, requests.size)
    }
}
