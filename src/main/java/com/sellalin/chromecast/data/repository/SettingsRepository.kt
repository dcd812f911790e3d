/*
 * Fetches remote app settings and copies the trial limit from them into PremiumFeatureTrailPrefs.
 * requestAppSettings opens PLibPrefs and then hands a listener to PLibNWTApi. Results arrive only
 * through that listener, and errors are only logged.
 */
package com.sellalin.chromecast.data.repository

import android.content.Context

import com.sellalin.chromecast.data.prefs.PremiumFeatureTrailPrefs
import com.obroria.plib.PLibNWTApi
import com.obroria.plib.interfaces.SettingsResponseListener
import com.obroria.plib.prefs.PLibPrefs

import javax.inject.Inject

import org.json.JSONObject

import timber.log.Timber

open class SettingsRepository @Inject constructor(
    private val appContext: Context,
    private val premiumFeatureTrailPrefs: PremiumFeatureTrailPrefs,
) {
    private val TAG = "SettingsRepository"

    /**
     * This is the key looked up in the decrypted settings JSON. Its value is read as a string and
     * then parsed to an Int.
     */
    private val PREMIUM_FEATURE_FOR_FREE_TRAIL_LIMIT_KEY = "p.f.f.f.r.l"

    fun requestAppSettings() {
        // The request reads the stored install ID, so the prefs must be open first.
        PLibPrefs.initPrefs(appContext)
        PLibNWTApi.requestAppSettings(
            appContext,
            appContext.packageName,
            "1.4.0",
            object : SettingsResponseListener {
                override fun onSuccess(decryptedData: String, requestType: String) {
                    try {
                        val jsonObject = JSONObject(decryptedData)

                        // When the key is absent, the stored limit is left unchanged, so the
                        // default or an earlier remote value stays in force.
                        if (jsonObject.has(PREMIUM_FEATURE_FOR_FREE_TRAIL_LIMIT_KEY)) {
                            val premiumFeatureTrailLimit =
                                jsonObject.getString(PREMIUM_FEATURE_FOR_FREE_TRAIL_LIMIT_KEY)
                            // A value that is not an integer string, such as "abc", makes toInt
                            // throw. The catch below logs the error and the limit is not changed.
                            premiumFeatureTrailPrefs.setPremiumFeatureTrailLimit(
                                premiumFeatureTrailLimit.toInt()
                            )
                        }

                        // This log runs only after any limit has been stored, so a success line
                        // means the parse did not fail.
                        Timber.tag(TAG).d("requestAppSettings onSuccess: $decryptedData")
                    } catch (e: Exception) {
                        Timber.tag(TAG).d("requestAppSettings onSuccess ERROR: $e")
                    }
                }

                override fun onError(exception: Exception) {
                    Timber.tag(TAG).d("requestAppSettings onError: $exception")
                }
            })
    }
}
