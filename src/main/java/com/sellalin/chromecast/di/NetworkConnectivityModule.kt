/*
 * Provides the app-wide network connectivity observer.
 */
package com.sellalin.chromecast.di

import android.content.Context
import com.sellalin.chromecast.common.util.connectivity.ConnectivityObserver
import com.sellalin.chromecast.common.util.connectivity.NetworkConnectivityObserver
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

/**
 * Binds the app-wide connectivity observer once for the whole process.
 */
@Module
@InstallIn(SingletonComponent::class)
object NetworkConnectivityModule {

    /**
     * Bound to the ConnectivityObserver interface as a singleton. Because observe() is cold, each
     * collector still registers its own system callback.
     */
    @Provides
    @Singleton
    fun provideNetworkConnectivityObserver(@ApplicationContext appContext: Context): ConnectivityObserver =
        NetworkConnectivityObserver(appContext)
}
