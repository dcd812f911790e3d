/*
 * Provides the vibration manager, built from the application context.
 */
package com.sellalin.chromecast.di

import android.content.Context

import com.sellalin.chromecast.managers.vibrationManager.VibrationManager

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
object ManagerModule {

    /**
     * This provider has no scope annotation, so each injection point gets a new VibrationManager.
     */
    @Provides
    fun provideVibrationManager(@ApplicationContext appContext: Context) = VibrationManager(appContext)
}
