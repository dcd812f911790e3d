/*
 * Supplies an IDiscoveryManager by passing a Context from its provider to
 * provideAndroidDiscoveryProtocol1 on the module's shared INSTANCE, so no module object is held or
 * passed in. A null result throws NullPointerException, and each get calls the module again.
 */
package com.sellalin.chromecast.di;

import android.content.Context;

import com.sellalin.chromecast.managers.androidTvDeviceManager.discovery.interfaces.IDiscoveryManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DiscoveryManagerModule_ProvideAndroidDiscoveryProtocol1Factory implements Factory<IDiscoveryManager> {
  private final Provider<Context> contextProvider;

  public DiscoveryManagerModule_ProvideAndroidDiscoveryProtocol1Factory(
      Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public IDiscoveryManager get() {
    return provideAndroidDiscoveryProtocol1(contextProvider.get());
  }

  public static DiscoveryManagerModule_ProvideAndroidDiscoveryProtocol1Factory create(
      Provider<Context> contextProvider) {
    return new DiscoveryManagerModule_ProvideAndroidDiscoveryProtocol1Factory(contextProvider);
  }

  /**
   * Static entry that skips the provider, so callers must supply the Context themselves.
   */
  public static IDiscoveryManager provideAndroidDiscoveryProtocol1(Context context) {
    return Preconditions.checkNotNullFromProvides(DiscoveryManagerModule.INSTANCE.provideAndroidDiscoveryProtocol1(context));
  }
}
