/*
 * Backs the apps tab: the TV apps it offers, the connected TV and launching an app on it.
 */
package com.sellalin.chromecast.ui.screens.apps

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import com.sellalin.chromecast.R
import com.sellalin.chromecast.managers.androidTvDeviceManager.AndroidTvDeviceManager
import com.sellalin.chromecast.managers.androidTvDeviceManager.AndroidTvDeviceManager.ConnectionState
import com.sellalin.chromecast.managers.androidTvDeviceManager.model.App
import com.sellalin.chromecast.managers.androidTvDeviceManager.model.TvDevice
import com.sellalin.googlebilling.GoogleBillingManager
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * Hilt builds this view model with the shared AndroidTvDeviceManager.
 */
@HiltViewModel
class AppsViewModel @Inject constructor(
    private val androidTvDeviceManager: AndroidTvDeviceManager
) : ViewModel() {

    /**
     * The manager's connection LiveData is passed straight through, so the screen observes the
     * manager's own updates.
     */
    val connectionState: LiveData<ConnectionState?> = androidTvDeviceManager.connectionState

    /**
     * Built once for each view model, so every read gets the same seven entries in this order.
     */
    val apps: List<App> = listOf(
        App("Youtube", R.drawable.ic_app_youtube, "com.google.android.youtube.tv"),
        App("Netflix", R.drawable.ic_app_netflix, "com.netflix.ninja"),
        App("Hulu", R.drawable.ic_app_hulu, "com.hulu.livingroomplus"),
        App("Disney", R.drawable.ic_app_disney, "com.disney.disneyplus"),
        App("HBO Max", R.drawable.ic_app_hbo_max, "com.wbd.stream"),
        App("Amazon Prime Video", R.drawable.ic_app_prime_video, "com.amazon.amazonvideo.livingroom"),
        App("Mx Player", R.drawable.ic_app_mx_player, "com.mxtech.videoplayer.television")
    )

    /**
     * The safe cast gives null for a null state and for any state other than Connected, such as
     * Connecting.
     */
    fun getConnectedDevice(connectionState: ConnectionState?): TvDevice? =
        (connectionState as? ConnectionState.Connected)?.tvDevice

    /**
     * GoogleBillingManager is asked on every call, so the answer follows the current premium
     * status.
     */
    fun isUserPremium(): Boolean = GoogleBillingManager.isPremium()

    fun launchApp(app: App) {
        // The app is passed straight to the manager; this method checks neither the connection nor
        // premium status.
        androidTvDeviceManager.launchApp(app)
    }
}
