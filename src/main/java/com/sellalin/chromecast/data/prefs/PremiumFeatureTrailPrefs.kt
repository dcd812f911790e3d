/*
 * Counts uses of a premium feature trial against a limit, and keeps both numbers in shared
 * preferences through Prefs. The limit is 10 until setPremiumFeatureTrailLimit stores another
 * value. Each registerPremiumFeatureTrailUsage adds one to the stored count, and
 * isPremiumFeatureTrailLimitReached compares the count with the limit.
 */
package com.sellalin.chromecast.data.prefs

import com.pixplicity.easyprefs.library.Prefs

import javax.inject.Inject

open class PremiumFeatureTrailPrefs @Inject constructor() {

    private val PREMIUM_FEATURE_TRAIL_LIMIT_KEY = "premiumFeatureTrailLimitKey"
    private val PREMIUM_FEATURE_TRAIL_USAGE_KEY = "premiumFeatureTrailUsageKey"

    private val DEFAULT_PREMIUM_FEATURE_TRAIL_LIMIT = 10

    // Setter
    fun setPremiumFeatureTrailLimit(value: Int) {
        Prefs.putInt(PREMIUM_FEATURE_TRAIL_LIMIT_KEY, value)
    }

    // Getter
    private fun getPremiumFeatureTrailLimit(): Int {
        return Prefs.getInt(PREMIUM_FEATURE_TRAIL_LIMIT_KEY, DEFAULT_PREMIUM_FEATURE_TRAIL_LIMIT)
    }

    fun isPremiumFeatureTrailLimitReached(): Boolean {
        // Because the test is >=, with the default limit of 10 it becomes true once the tenth use
        // is registered, and a limit of 0 or less makes it true from the start.
        return getPremiumFeatureTrailUsage() >= getPremiumFeatureTrailLimit()
    }

    fun registerPremiumFeatureTrailUsage() {
        setPremiumFeatureTrailUsage(getPremiumFeatureTrailUsage() + 1)
    }

    private fun getPremiumFeatureTrailUsage(): Int {
        // The count reads as 0 when nothing is stored, so the first registered use stores 1.
        return Prefs.getInt(PREMIUM_FEATURE_TRAIL_USAGE_KEY, 0)
    }

    protected fun setPremiumFeatureTrailUsage(value: Int) {
        Prefs.putInt(PREMIUM_FEATURE_TRAIL_USAGE_KEY, value)
    }
}
