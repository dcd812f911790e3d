/*
 * Builds AndroidTvDeviceManager objects for Dagger from five Providers, one for each constructor
 * argument. The Providers are stored once when the factory is made, and every get() asks each of
 * them for a value and passes the values to newInstance, which calls the constructor directly.
 * create is the static way to make the factory itself. newInstance is for callers that already
 * hold the five objects and need no Providers. The factory keeps no state between calls, so
 * whether two get() calls share a Context, DiscoveryManager or ConnectionManager depends only on
 * what the Providers return.
 */
package com.sellalin.chromecast.managers.androidTvDeviceManager;

import android.content.Context;

import com.sellalin.chromecast.common.util.connectivity.ConnectivityObserver;
import com.sellalin.chromecast.managers.androidTvDeviceManager.connection.ConnectionManager;
import com.sellalin.chromecast.managers.androidTvDeviceManager.discovery.DiscoveryManager;
import com.sellalin.chromecast.managers.androidTvDeviceManager.helpers.TvTextFieldHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AndroidTvDeviceManager_Factory implements Factory<AndroidTvDeviceManager> {
  private final Provider<Context> appContextProvider;

  private final Provider<ConnectivityObserver> networkConnectivityObserverProvider;

  private final Provider<DiscoveryManager> discoveryManagerProvider;

  private final Provider<ConnectionManager> connectionManagerProvider;

  private final Provider<TvTextFieldHelper> tvTextFieldHelperProvider;

  public AndroidTvDeviceManager_Factory(Provider<Context> appContextProvider,
      Provider<ConnectivityObserver> networkConnectivityObserverProvider,
      Provider<DiscoveryManager> discoveryManagerProvider,
      Provider<ConnectionManager> connectionManagerProvider,
      Provider<TvTextFieldHelper> tvTextFieldHelperProvider) {
    this.appContextProvider = appContextProvider;
    this.networkConnectivityObserverProvider = networkConnectivityObserverProvider;
    this.discoveryManagerProvider = discoveryManagerProvider;
    this.connectionManagerProvider = connectionManagerProvider;
    this.tvTextFieldHelperProvider = tvTextFieldHelperProvider;
  }

  @Override
  public AndroidTvDeviceManager get() {
    // The Providers are queried in the same order as the constructor parameters. Any Provider that
    // hands out fresh objects gives each AndroidTvDeviceManager its own dependency.
    return newInstance(appContextProvider.get(), networkConnectivityObserverProvider.get(), discoveryManagerProvider.get(), connectionManagerProvider.get(), tvTextFieldHelperProvider.get());
  }

  public static AndroidTvDeviceManager_Factory create(Provider<Context> appContextProvider,
      Provider<ConnectivityObserver> networkConnectivityObserverProvider,
      Provider<DiscoveryManager> discoveryManagerProvider,
      Provider<ConnectionManager> connectionManagerProvider,
      Provider<TvTextFieldHelper> tvTextFieldHelperProvider) {
    return new AndroidTvDeviceManager_Factory(appContextProvider, networkConnectivityObserverProvider, discoveryManagerProvider, connectionManagerProvider, tvTextFieldHelperProvider);
  }

  /**
   * Arguments go straight to the constructor in this order. Every parameter has a different type,
   * so a swap here fails to compile rather than passing the wrong object.
   */
  public static AndroidTvDeviceManager newInstance(Context appContext,
      ConnectivityObserver networkConnectivityObserver, DiscoveryManager discoveryManager,
      ConnectionManager connectionManager, TvTextFieldHelper tvTextFieldHelper) {
    return new AndroidTvDeviceManager(appContext, networkConnectivityObserver, discoveryManager, connectionManager, tvTextFieldHelper);
  }
}
