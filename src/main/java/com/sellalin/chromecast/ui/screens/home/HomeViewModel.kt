/*
 * Exposes home-screen actions over injected managers: TV connection checks and state, vibration,
 * in-app review and a static premium check through GoogleBillingManager. The three launch flags
 * are plain mutable state kept in the ViewModel, so they outlive configuration changes. Nothing in
 * this class reads or clears them, so callers decide when each one-time action has run.
 * premiumTrailPrefs is injected but not used here.
 */
package com.sellalin.chromecast.ui.screens.home

import android.app.Activity
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import com.sellalin.chromecast.common.prefs.PremiumTrailPrefs
import com.sellalin.chromecast.managers.androidTvDeviceManager.AndroidTvDeviceManager
import com.sellalin.chromecast.managers.androidTvDeviceManager.AndroidTvDeviceManager.ConnectionState
import com.sellalin.chromecast.managers.reviewManager.GoogleReviewManager
import com.sellalin.chromecast.managers.settings.AppSettingsManager
import com.sellalin.chromecast.managers.vibrationManager.VibrationManager
import com.sellalin.googlebilling.GoogleBillingManager
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class HomeViewModel @Inject constructor(

    private val appSettingsManager: AppSettingsManager,
    private val googleReviewManager: GoogleReviewManager,
    private val vibrationManager: VibrationManager,
    private val androidTvDeviceManager: AndroidTvDeviceManager,
    private val premiumTrailPrefs: PremiumTrailPrefs

) : ViewModel() {

    /**
     * Starts true and is never changed here; the screen owning this ViewModel flips it.
     */
    var shouldRequestAppSettings = true

    var shouldOpenDiscoveryScreenOnLaunch = true

    var shouldOpenPromoScreenOnLaunch = true

    fun requestAppSettings() {
        appSettingsManager.requestAppSettings()
    }

    fun showGoogleReview(
        activity: Activity?
    ) {
        // A missing activity skips the review dialog silently instead of failing.
        if (activity == null) return

        googleReviewManager.showReviewDialog(activity)
    }

    fun isTvDevicePaired(): Boolean {
        // Same check as isDeviceConnected, so pairing and connection are not told apart.
        return androidTvDeviceManager.isTvDeviceConnected()
    }

    fun vibrateDevice() {
        vibrationManager.vibrate()
    }

    fun isUserPremium(): Boolean {
        // Read from a static billing singleton rather than an injected manager.
        return GoogleBillingManager.isPremium()
    }

    fun isDeviceConnected(): Boolean =
        androidTvDeviceManager.isTvDeviceConnected()

    val connectionState: LiveData<ConnectionState?>
        get() = androidTvDeviceManager.connectionState
}
