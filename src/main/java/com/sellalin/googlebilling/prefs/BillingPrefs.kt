/*
 * Stores the premium flag in a private preferences file. initPrefs must run first; until then,
 * reads return false and saves do nothing.
 */
package com.sellalin.googlebilling.prefs

import android.content.Context
import android.content.SharedPreferences

class BillingPrefs {

    private val PREFS_NAME = "googleBillingPrefs"
    private var sharedPrefs: SharedPreferences? = null

    private val IS_PREMIUM = "is_premium"


    fun initPrefs(context: Context) {
        sharedPrefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
    }

    fun isPremium(): Boolean {
        return sharedPrefs?.getBoolean(IS_PREMIUM, false) ?: false
    }

    fun saveIsPremium(isPremiumEnabled: Boolean) {
        sharedPrefs?.edit()?.apply {
            putBoolean(IS_PREMIUM, isPremiumEnabled)
            // commit writes synchronously on the calling thread, so the flag is on disk when this
            // returns.
            commit()
        }
    }
}
