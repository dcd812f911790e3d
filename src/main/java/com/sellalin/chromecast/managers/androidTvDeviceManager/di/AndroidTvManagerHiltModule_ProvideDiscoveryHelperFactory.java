/*
 * Provides DiscoveryHelper to Dagger by passing the Context from the stored provider to
 * AndroidTvManagerHiltModule's provideDiscoveryHelper. get() looks the context up on every call
 * and adds no caching of its own, so each call returns whatever the module method produces.
 */
package com.sellalin.chromecast.managers.androidTvDeviceManager.di;

import android.content.Context;

import com.sellalin.chromecast.managers.androidTvDeviceManager.helpers.DiscoveryHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AndroidTvManagerHiltModule_ProvideDiscoveryHelperFactory implements Factory<DiscoveryHelper> {
  private final Provider<Context> appContextProvider;

  public AndroidTvManagerHiltModule_ProvideDiscoveryHelperFactory(
      Provider<Context> appContextProvider) {
    this.appContextProvider = appContextProvider;
  }

  @Override
  public DiscoveryHelper get() {
    return provideDiscoveryHelper(appContextProvider.get());
  }

  public static AndroidTvManagerHiltModule_ProvideDiscoveryHelperFactory create(
      Provider<Context> appContextProvider) {
    return new AndroidTvManagerHiltModule_ProvideDiscoveryHelperFactory(appContextProvider);
  }

  public static DiscoveryHelper provideDiscoveryHelper(Context appContext) {
    // Fails with NullPointerException when the module method returns null.
    return Preconditions.checkNotNullFromProvides(AndroidTvManagerHiltModule.INSTANCE.provideDiscoveryHelper(appContext));
  }
}
