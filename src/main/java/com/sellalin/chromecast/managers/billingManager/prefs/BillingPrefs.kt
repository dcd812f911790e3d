/*
 * Stores whether the user is premium as one boolean in the Prefs preferences store, under a single
 * fixed key.
 */
package com.sellalin.chromecast.managers.billingManager.prefs

import com.pixplicity.easyprefs.library.Prefs
import javax.inject.Inject

class BillingPrefs @Inject constructor() {

    private val IS_PREMIUM = "is_premium"

    /**
     * Returns false until a value has been saved.
     */
    fun isPremium(): Boolean = Prefs.getBoolean(IS_PREMIUM, false)

    fun saveIsPremium(isPremium: Boolean) {
        Prefs.putBoolean(IS_PREMIUM, isPremium)
    }

}
