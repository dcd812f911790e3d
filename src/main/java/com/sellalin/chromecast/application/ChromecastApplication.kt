/*
 * Boots the app process: Hilt builds the dependency graph and injects the device manager, then
 * onCreate runs the setup steps once, before any activity starts. Preferences, billing and
 * analytics are set up in a fixed order. Each uses a library's global builder or init call, so
 * later code can use those singletons without more setup.
 */
package com.sellalin.chromecast.application

import android.content.Context
import android.util.Log
import com.sellalin.chromecast.managers.androidTvDeviceManager.AndroidTvDeviceManager
import com.sellalin.googlebilling.GoogleBillingManager
import com.flurry.android.FlurryAgent
import com.flurry.android.FlurryPerformance
import com.pixplicity.easyprefs.library.Prefs
import dagger.hilt.android.HiltAndroidApp
import javax.inject.Inject

@HiltAndroidApp
class ChromecastApplication : Hilt_ChromecastApplication() {

    /**
     * Hilt fills this during super.onCreate, so it must not be read before that call returns.
     */
    @Inject
    lateinit var deviceManager: AndroidTvDeviceManager

    override fun onCreate() {
        super.onCreate()

        enableLogsInDebug()
        configurePreferences()
        initGoogleBillingManager()
        integrateFlurry()
    }

    private fun enableLogsInDebug() {
    }

    private fun initGoogleBillingManager() {
        // The subscription IDs go in the subscription list, and the lifetime purchase is the only
        // in-app product.
        GoogleBillingManager.init(
            context = this,
            subscriptionKeys = arrayListOf(
                "chromecast.remote.monthly",
                "chromecast.remote.yearly",
                "chromecast.remote.yearlypromo"
            ),
            inAppKeys = arrayListOf(
                "chromecast.remote.lifetime"
            )
        )
    }

    private fun configurePreferences() {
        Prefs.Builder()
            .setContext(this)
            .setMode(Context.MODE_PRIVATE)
            .setPrefsName(packageName)
            .setUseDefaultSharedPreference(true)
            .build()
    }

    private fun integrateFlurry() {
        FlurryAgent.Builder()
            .withDataSaleOptOut(false)
            .withCaptureUncaughtExceptions(true)
            .withIncludeBackgroundSessionsInMetrics(true)
            .withLogLevel(Log.VERBOSE)
            .withPerformanceMetrics(FlurryPerformance.ALL)
            .build(this, "YOUR_FLURRY_API_KEY")
    }
}
