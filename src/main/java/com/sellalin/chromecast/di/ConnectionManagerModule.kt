/*
 * Provides the connection managers: the Android TV remote one (over the LanteLin accessor), the
 * cast route one, and the ConnectionManager that routes each device to its manager.
 */
package com.sellalin.chromecast.di

import android.content.Context
import com.sellalin.chromecast.managers.androidTvDeviceManager.connection.ConnectionManager
import com.sellalin.chromecast.managers.androidTvDeviceManager.connection.factory.ConnectionManagerFactory
import com.sellalin.chromecast.managers.androidTvDeviceManager.connection.implementations.AndroidConnection
import com.sellalin.chromecast.managers.androidTvDeviceManager.connection.implementations.ChromecastConnection
import com.sellalin.chromecast.managers.androidTvDeviceManager.connection.interfaces.IConnectionManager
import com.sellalin.chromecast.managers.androidTvDeviceManager.helpers.TvTextFieldHelper
import com.sellalin.chromecast.managers.androidTvDeviceManager.model.TvDevice
import com.sellalin.chromecast.managers.androidTvDeviceManager.prefs.DevicePrefs
import com.sellalin.chromecast.managers.datasource.AndroidRemoteGoAccessor
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

/**
 * This module is a class rather than an object, so Hilt builds an instance of it to call the
 * providers. Every binding is a singleton for the app's lifetime.
 */
@Module
@InstallIn(SingletonComponent::class)
class ConnectionManagerModule {

    /**
     * The Android TV manager gets the AndroidRemoteGoAccessor from the graph. ConnectionManager
     * creates its own accessor with the constructor, so it does not receive this one.
     */
    @Provides
    @Singleton
    fun provideAndroidConnectionManager(
        androidRemoteGoAccessor: AndroidRemoteGoAccessor
    ): IConnectionManager<TvDevice.AndroidDevice> = AndroidConnection(androidRemoteGoAccessor)

    /**
     * The cast-route manager needs no dependencies and is bound to its device type, so it can be
     * injected apart from the Android one.
     */
    @Provides
    @Singleton
    fun provideChromecastConnectionManager(): IConnectionManager<TvDevice.ChromecastDevice> =
        ChromecastConnection()

    /**
     * Passes the same four dependencies that ConnectionManager's constructor takes, in the same
     * order. The context is the application context, so it outlives any screen.
     */
    @Provides
    @Singleton
    fun provideConnectionManager(
        connectionManagerFactory: ConnectionManagerFactory,
        devicePrefs: DevicePrefs,
        tvTextFieldHelper: TvTextFieldHelper,
        @ApplicationContext context: Context
    ): ConnectionManager = ConnectionManager(connectionManagerFactory, devicePrefs, tvTextFieldHelper, context)
}
