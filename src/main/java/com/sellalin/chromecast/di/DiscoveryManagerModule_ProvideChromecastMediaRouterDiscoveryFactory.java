/*
 * Supplies an IDiscoveryManager through provideChromecastMediaRouterDiscovery on the shared
 * DiscoveryManagerModule.INSTANCE. The Context is resolved from its provider each time get runs,
 * so every call reaches the module again. A null return throws NullPointerException.
 */
package com.sellalin.chromecast.di;

import android.content.Context;

import com.sellalin.chromecast.managers.androidTvDeviceManager.discovery.interfaces.IDiscoveryManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DiscoveryManagerModule_ProvideChromecastMediaRouterDiscoveryFactory implements Factory<IDiscoveryManager> {
  private final Provider<Context> contextProvider;

  public DiscoveryManagerModule_ProvideChromecastMediaRouterDiscoveryFactory(
      Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public IDiscoveryManager get() {
    return provideChromecastMediaRouterDiscovery(contextProvider.get());
  }

  public static DiscoveryManagerModule_ProvideChromecastMediaRouterDiscoveryFactory create(
      Provider<Context> contextProvider) {
    return new DiscoveryManagerModule_ProvideChromecastMediaRouterDiscoveryFactory(contextProvider);
  }

  /**
   * Static form taking the Context directly; the null check still applies to the module's result.
   */
  public static IDiscoveryManager provideChromecastMediaRouterDiscovery(Context context) {
    return Preconditions.checkNotNullFromProvides(DiscoveryManagerModule.INSTANCE.provideChromecastMediaRouterDiscovery(context));
  }
}
