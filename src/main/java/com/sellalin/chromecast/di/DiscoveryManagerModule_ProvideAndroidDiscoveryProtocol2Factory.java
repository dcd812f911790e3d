/*
 * Supplies an IDiscoveryManager through provideAndroidDiscoveryProtocol2 on the shared
 * DiscoveryManagerModule.INSTANCE, passing the Context resolved from its provider. No module
 * reference is stored, and each get repeats the call. A null result throws NullPointerException.
 */
package com.sellalin.chromecast.di;

import android.content.Context;

import com.sellalin.chromecast.managers.androidTvDeviceManager.discovery.interfaces.IDiscoveryManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DiscoveryManagerModule_ProvideAndroidDiscoveryProtocol2Factory implements Factory<IDiscoveryManager> {
  private final Provider<Context> contextProvider;

  public DiscoveryManagerModule_ProvideAndroidDiscoveryProtocol2Factory(
      Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public IDiscoveryManager get() {
    return provideAndroidDiscoveryProtocol2(contextProvider.get());
  }

  public static DiscoveryManagerModule_ProvideAndroidDiscoveryProtocol2Factory create(
      Provider<Context> contextProvider) {
    return new DiscoveryManagerModule_ProvideAndroidDiscoveryProtocol2Factory(contextProvider);
  }

  /**
   * Static entry for callers that already hold a Context; it skips the provider.
   */
  public static IDiscoveryManager provideAndroidDiscoveryProtocol2(Context context) {
    return Preconditions.checkNotNullFromProvides(DiscoveryManagerModule.INSTANCE.provideAndroidDiscoveryProtocol2(context));
  }
}
