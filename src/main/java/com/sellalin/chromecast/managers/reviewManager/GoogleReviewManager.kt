/*
 * Asks Google Play for its in-app review prompt, at most once a day: callers may ask far more often
 * (the home screen asks each time a TV connects). Without the Play Store the request fails and
 * nothing is shown.
 */
package com.sellalin.chromecast.managers.reviewManager

import android.app.Activity
import com.google.android.play.core.review.ReviewManagerFactory
import com.sellalin.chromecast.managers.reviewManager.prefs.ReviewPrefs
import timber.log.Timber
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class GoogleReviewManager @Inject constructor(
    private val reviewPrefs: ReviewPrefs
) {
    private val TAG = "GoogleReviewManager"

    private val REVIEW_REQUEST_INTERVAL_MILLIS = TimeUnit.DAYS.toMillis(1)

    fun showReviewDialog(activity: Activity) {
        val now = System.currentTimeMillis()
        if (now - reviewPrefs.getLastReviewRequestTime() < REVIEW_REQUEST_INTERVAL_MILLIS) return
        // Stored before the request, so calls made while it runs are throttled too.
        reviewPrefs.setLastReviewRequestTime(now)

        val reviewManager = ReviewManagerFactory.create(activity)
        reviewManager.requestReviewFlow().addOnCompleteListener { request ->
            if (request.isSuccessful) {
                reviewManager.launchReviewFlow(activity, request.result)
            } else {
                Timber.tag(TAG).d("showReviewDialog: ${request.exception}")
            }
        }
    }
}
