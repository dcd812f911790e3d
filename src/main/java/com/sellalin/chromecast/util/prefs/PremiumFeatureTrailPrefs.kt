/*
 * Counts premium feature trail uses in shared preferences and compares them against a stored limit
 * that defaults to 10 when none is set; callers record each use with
 * registerPremiumFeatureTrailUsage and check isPremiumFeatureTrailLimitReached.
 */
package com.sellalin.chromecast.util.prefs

import com.pixplicity.easyprefs.library.Prefs

import javax.inject.Inject

/** Manages premium feature trail related data locally. */
class PremiumFeatureTrailPrefs @Inject constructor() {

  private val PREMIUM_FEATURE_TRAIL_LIMIT_KEY = "premiumFeatureTrailLimitKey"
  private val PREMIUM_FEATURE_TRAIL_USAGE_KEY = "premiumFeatureTrailUsageKey"

  private val DEFAULT_PREMIUM_FEATURE_TRAIL_LIMIT = 10

  fun setPremiumFeatureTrailLimit(value: Int) {
    Prefs.putInt(PREMIUM_FEATURE_TRAIL_LIMIT_KEY, value)
  }

  /**
   * Uses >=, so with the default limit of 10, a stored usage of 10 counts as reached; a limit of 0
   * or below is reached at once.
   */
  fun isPremiumFeatureTrailLimitReached(): Boolean =
      getPremiumFeatureTrailUsage() >= getPremiumFeatureTrailLimit()

  /**
   * Usage starts at 0 when nothing is stored, so the first call stores 1.
   */
  fun registerPremiumFeatureTrailUsage() {
    setPremiumFeatureTrailUsage(getPremiumFeatureTrailUsage().inc())
  }

  private fun getPremiumFeatureTrailLimit() =
      Prefs.getInt(PREMIUM_FEATURE_TRAIL_LIMIT_KEY, DEFAULT_PREMIUM_FEATURE_TRAIL_LIMIT)

  private fun getPremiumFeatureTrailUsage() = Prefs.getInt(PREMIUM_FEATURE_TRAIL_USAGE_KEY, 0)

  private fun setPremiumFeatureTrailUsage(value: Int) {
    Prefs.putInt(PREMIUM_FEATURE_TRAIL_USAGE_KEY, value)
  }
}
