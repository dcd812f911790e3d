/*
 * Provides the four discovery sources DiscoveryManager merges, each under its own qualifier:
 * MediaRouter cast routes, and NSD browsing of the cast and the two Android TV remote service types.
 */
package com.sellalin.chromecast.di

import android.content.Context
import com.sellalin.chromecast.managers.androidTvDeviceManager.discovery.implementations.ChromecastDiscoveryManager
import com.sellalin.chromecast.managers.androidTvDeviceManager.discovery.implementations.NsdDiscoveryManager
import com.sellalin.chromecast.managers.androidTvDeviceManager.discovery.interfaces.IDiscoveryManager
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Qualifier
import javax.inject.Singleton

/**
 * These four qualifiers separate bindings that all have the type IDiscoveryManager. An injection
 * point must carry one of them to pick a source, because no unqualified binding is provided here.
 */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class ChromecastMediaRouterDiscovery

/**
 * Selects NSD browsing for the cast service type, which is separate from the MediaRouter source.
 */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class ChromecastDiscovery

/**
 * Selects NSD browsing for the first Android TV remote service type.
 */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class AndroidDiscoveryProtocol1

/**
 * Selects NSD browsing for the second Android TV remote service type.
 */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class AndroidDiscoveryProtocol2

/**
 * Each provider is a singleton, so every injection point with the same qualifier shares one
 * instance and its discovery state.
 */
@Module
@InstallIn(SingletonComponent::class)
object DiscoveryManagerModule {

    /**
     * Built on the application context, so the MediaRouter source does not hold on to any screen.
     */
    @Provides
    @Singleton
    @ChromecastMediaRouterDiscovery
    fun provideChromecastMediaRouterDiscovery(@ApplicationContext context: Context): IDiscoveryManager =
        ChromecastDiscoveryManager(context)

    /**
     * All three NSD sources are the same class and differ only in ServiceType. Each is a separate
     * instance and browses on its own.
     */
    @Provides
    @Singleton
    @ChromecastDiscovery
    fun provideChromecastDiscovery(@ApplicationContext context: Context): IDiscoveryManager =
        NsdDiscoveryManager(context, NsdDiscoveryManager.ServiceType.ChromecastType)

    @Provides
    @Singleton
    @AndroidDiscoveryProtocol1
    fun provideAndroidDiscoveryProtocol1(@ApplicationContext context: Context): IDiscoveryManager =
        NsdDiscoveryManager(context, NsdDiscoveryManager.ServiceType.AndroidTvProtocol1Type)

    @Provides
    @Singleton
    @AndroidDiscoveryProtocol2
    fun provideAndroidDiscoveryProtocol2(@ApplicationContext context: Context): IDiscoveryManager =
        NsdDiscoveryManager(context, NsdDiscoveryManager.ServiceType.AndroidTvProtocol2Type)
}
