/*
 * Builds the Android TV device manager and three helpers as app-wide singletons on the application
 * context. Hilt first resolves the helper providers in this module, then passes their results into
 * provideAndroidTvDeviceManager. ConnectivityObserver and DevicePrefs are not provided here and
 * are taken from the rest of the graph.
 */
package com.sellalin.chromecast.managers.androidTvDeviceManager.di

import android.content.Context

import com.sellalin.chromecast.managers.androidTvDeviceManager.AndroidTvDeviceManager
import com.sellalin.chromecast.managers.androidTvDeviceManager.helpers.ConnectionHelper
import com.sellalin.chromecast.managers.androidTvDeviceManager.helpers.DiscoveryHelper
import com.sellalin.chromecast.managers.androidTvDeviceManager.helpers.TvTextFieldHelper
import com.sellalin.chromecast.managers.androidTvDeviceManager.prefs.DevicePrefs
import com.sellalin.chromecast.common.util.connectivity.ConnectivityObserver

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent

import javax.inject.Singleton

// =================================
//  Hilt Module
// =================================
@Module
@InstallIn(SingletonComponent::class)
object AndroidTvManagerHiltModule {

    /**
     * The helpers are singletons too, so the manager gets the same helper instances as any other
     * injection point.
     */
    @Provides
    @Singleton
    fun provideAndroidTvDeviceManager(
        @ApplicationContext appContext: Context,
        networkConnectivityObserver: ConnectivityObserver,
        discoveryHelper: DiscoveryHelper,
        connectionHelper: ConnectionHelper,
        tvTextFieldHelper: TvTextFieldHelper,
    ) = AndroidTvDeviceManager(
        appContext,
        networkConnectivityObserver,
        discoveryHelper,
        connectionHelper,
        tvTextFieldHelper
    )

    /**
     * The application context is used rather than an Activity's, so these long-lived singletons
     * hold no reference to a screen that may be destroyed.
     */
    @Provides
    @Singleton
    fun provideDiscoveryHelper(
        @ApplicationContext appContext: Context,
    ) = DiscoveryHelper(appContext)

    /**
     * ConnectionHelper is the only helper here that needs more than the context. Hilt resolves its
     * DevicePrefs before this method runs.
     */
    @Provides
    @Singleton
    fun provideConnectionHelper(
        @ApplicationContext appContext: Context,
        devicePrefs: DevicePrefs,
    ) = ConnectionHelper(appContext, devicePrefs)

    @Provides
    @Singleton
    fun provideTvTextFieldHelper(
        @ApplicationContext appContext: Context,
    ) = TvTextFieldHelper(appContext)
}
