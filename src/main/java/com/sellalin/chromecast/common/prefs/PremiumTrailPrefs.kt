/*
 * The free user's quota of premium feature uses: the stored trial prefs (limit from the remote
 * settings, or their default) under the names the screens use, plus a reset of the usage count.
 */
package com.sellalin.chromecast.common.prefs

import com.sellalin.chromecast.data.prefs.PremiumFeatureTrailPrefs
import javax.inject.Inject

class PremiumTrailPrefs @Inject constructor() : PremiumFeatureTrailPrefs() {

    fun isUserPremiumFeatureQuotaLimitReached(): Boolean = isPremiumFeatureTrailLimitReached()

    fun incrementUserPremiumFeatureQuotaUsage() = registerPremiumFeatureTrailUsage()

    fun resetUserPremiumFeatureQuotaUsage() = setPremiumFeatureTrailUsage(0)
}
