/*
 * Supplies an IDiscoveryManager through provideChromecastDiscovery on
 * DiscoveryManagerModule.INSTANCE, passing the Context from its provider on every get. There is no
 * stored module and no caching, and a null return throws NullPointerException.
 */
package com.sellalin.chromecast.di;

import android.content.Context;

import com.sellalin.chromecast.managers.androidTvDeviceManager.discovery.interfaces.IDiscoveryManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DiscoveryManagerModule_ProvideChromecastDiscoveryFactory implements Factory<IDiscoveryManager> {
  private final Provider<Context> contextProvider;

  public DiscoveryManagerModule_ProvideChromecastDiscoveryFactory(
      Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public IDiscoveryManager get() {
    return provideChromecastDiscovery(contextProvider.get());
  }

  public static DiscoveryManagerModule_ProvideChromecastDiscoveryFactory create(
      Provider<Context> contextProvider) {
    return new DiscoveryManagerModule_ProvideChromecastDiscoveryFactory(contextProvider);
  }

  /**
   * Static form taking the Context directly, for callers that skip the provider.
   */
  public static IDiscoveryManager provideChromecastDiscovery(Context context) {
    return Preconditions.checkNotNullFromProvides(DiscoveryManagerModule.INSTANCE.provideChromecastDiscovery(context));
  }
}
