/*
 * Provides ConnectionHelper to Dagger by handing a Context and a DevicePrefs to
 * AndroidTvManagerHiltModule's provideConnectionHelper. Both providers are held from construction
 * and read on each get(), and the module's return value goes through a null check before
 * injection.
 */
package com.sellalin.chromecast.managers.androidTvDeviceManager.di;

import android.content.Context;

import com.sellalin.chromecast.managers.androidTvDeviceManager.helpers.ConnectionHelper;
import com.sellalin.chromecast.managers.androidTvDeviceManager.prefs.DevicePrefs;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AndroidTvManagerHiltModule_ProvideConnectionHelperFactory implements Factory<ConnectionHelper> {
  private final Provider<Context> appContextProvider;

  private final Provider<DevicePrefs> devicePrefsProvider;

  public AndroidTvManagerHiltModule_ProvideConnectionHelperFactory(
      Provider<Context> appContextProvider, Provider<DevicePrefs> devicePrefsProvider) {
    this.appContextProvider = appContextProvider;
    this.devicePrefsProvider = devicePrefsProvider;
  }

  @Override
  public ConnectionHelper get() {
    // Context is resolved before DevicePrefs, following Java's left-to-right argument evaluation.
    return provideConnectionHelper(appContextProvider.get(), devicePrefsProvider.get());
  }

  public static AndroidTvManagerHiltModule_ProvideConnectionHelperFactory create(
      Provider<Context> appContextProvider, Provider<DevicePrefs> devicePrefsProvider) {
    return new AndroidTvManagerHiltModule_ProvideConnectionHelperFactory(appContextProvider, devicePrefsProvider);
  }

  public static ConnectionHelper provideConnectionHelper(Context appContext,
      DevicePrefs devicePrefs) {
    // A null from the module becomes a NullPointerException here rather than a null
    // ConnectionHelper at the injection site.
    return Preconditions.checkNotNullFromProvides(AndroidTvManagerHiltModule.INSTANCE.provideConnectionHelper(appContext, devicePrefs));
  }
}
