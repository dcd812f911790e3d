/*
 * Remembers when the in-app review was last asked for, so the prompt is not repeated too often.
 */
package com.sellalin.chromecast.managers.reviewManager.prefs

import com.pixplicity.easyprefs.library.Prefs
import javax.inject.Inject

class ReviewPrefs @Inject constructor() {

    private val LAST_REVIEW_REQUEST_TIME_KEY = "lastReviewRequestTimeKey"

    /**
     * Zero until the review has been asked for once.
     */
    fun getLastReviewRequestTime(): Long = Prefs.getLong(LAST_REVIEW_REQUEST_TIME_KEY, 0L)

    fun setLastReviewRequestTime(timeMillis: Long) {
        Prefs.putLong(LAST_REVIEW_REQUEST_TIME_KEY, timeMillis)
    }
}
