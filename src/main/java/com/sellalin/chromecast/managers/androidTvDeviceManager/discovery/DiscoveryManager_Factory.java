/*
 * Assembles DiscoveryManager objects from the app Context and four IDiscoveryManager Providers.
 * Each get() resolves all five Providers and passes the results to newInstance, which calls the
 * constructor. The factory stores only the Providers and caches no results. Because four arguments
 * share the type IDiscoveryManager, the compiler cannot detect a swap between them. Only the
 * position in the constructor, create and newInstance calls decides which discovery source becomes
 * which argument.
 */
package com.sellalin.chromecast.managers.androidTvDeviceManager.discovery;

import android.content.Context;

import com.sellalin.chromecast.managers.androidTvDeviceManager.discovery.interfaces.IDiscoveryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DiscoveryManager_Factory implements Factory<DiscoveryManager> {
  private final Provider<Context> appContextProvider;

  private final Provider<IDiscoveryManager> chromecastMediaRouterProvider;

  private final Provider<IDiscoveryManager> chromecastDiscoveryProvider;

  private final Provider<IDiscoveryManager> androidDiscoveryProtocol1Provider;

  private final Provider<IDiscoveryManager> androidDiscoveryProtocol2Provider;

  public DiscoveryManager_Factory(Provider<Context> appContextProvider,
      Provider<IDiscoveryManager> chromecastMediaRouterProvider,
      Provider<IDiscoveryManager> chromecastDiscoveryProvider,
      Provider<IDiscoveryManager> androidDiscoveryProtocol1Provider,
      Provider<IDiscoveryManager> androidDiscoveryProtocol2Provider) {
    this.appContextProvider = appContextProvider;
    this.chromecastMediaRouterProvider = chromecastMediaRouterProvider;
    this.chromecastDiscoveryProvider = chromecastDiscoveryProvider;
    this.androidDiscoveryProtocol1Provider = androidDiscoveryProtocol1Provider;
    this.androidDiscoveryProtocol2Provider = androidDiscoveryProtocol2Provider;
  }

  @Override
  public DiscoveryManager get() {
    // The argument order must stay aligned with the field names. Swapping, say, the two
    // androidDiscoveryProtocol Providers still compiles, but it gives DiscoveryManager the wrong
    // implementation in each slot.
    return newInstance(appContextProvider.get(), chromecastMediaRouterProvider.get(), chromecastDiscoveryProvider.get(), androidDiscoveryProtocol1Provider.get(), androidDiscoveryProtocol2Provider.get());
  }

  public static DiscoveryManager_Factory create(Provider<Context> appContextProvider,
      Provider<IDiscoveryManager> chromecastMediaRouterProvider,
      Provider<IDiscoveryManager> chromecastDiscoveryProvider,
      Provider<IDiscoveryManager> androidDiscoveryProtocol1Provider,
      Provider<IDiscoveryManager> androidDiscoveryProtocol2Provider) {
    return new DiscoveryManager_Factory(appContextProvider, chromecastMediaRouterProvider, chromecastDiscoveryProvider, androidDiscoveryProtocol1Provider, androidDiscoveryProtocol2Provider);
  }

  /**
   * The parameter names here differ slightly from the Provider field names. Only position links
   * them, so the constructor's parameter order is the rule to keep.
   */
  public static DiscoveryManager newInstance(Context appContext,
      IDiscoveryManager chromecastMediaRouterDiscovery,
      IDiscoveryManager chromecastDiscoveryManager,
      IDiscoveryManager androidDiscoveryProtocol1,
      IDiscoveryManager androidDiscoveryProtocol2) {
    return new DiscoveryManager(appContext, chromecastMediaRouterDiscovery, chromecastDiscoveryManager, androidDiscoveryProtocol1, androidDiscoveryProtocol2);
  }
}
