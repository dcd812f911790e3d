/*
 * Gives the whole app one SettingsRepository, built by Hilt from the application context and an
 * injected PremiumFeatureTrailPrefs.
 */
package com.sellalin.chromecast.di

import android.content.Context

import com.sellalin.chromecast.data.prefs.PremiumFeatureTrailPrefs
import com.sellalin.chromecast.data.repository.SettingsRepository

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent

import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object RepositoryModule {

    @Provides
    @Singleton
    fun provideSettingsRepository(
        @ApplicationContext appContext: Context,
        premiumFeatureTrailPrefs: PremiumFeatureTrailPrefs,
    ) = SettingsRepository(appContext, premiumFeatureTrailPrefs)
}
