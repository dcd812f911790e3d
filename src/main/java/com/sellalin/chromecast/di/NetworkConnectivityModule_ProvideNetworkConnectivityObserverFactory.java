/*
 * Supplies a ConnectivityObserver to Dagger by passing the provider's Context to
 * NetworkConnectivityModule's provideNetworkConnectivityObserver. get() reads the provider anew on
 * each call and returns whatever the module method hands back, so whether observers are shared
 * depends on the module and on how this factory is scoped.
 */
package com.sellalin.chromecast.di;

import android.content.Context;

import com.sellalin.chromecast.common.util.connectivity.ConnectivityObserver;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkConnectivityModule_ProvideNetworkConnectivityObserverFactory implements Factory<ConnectivityObserver> {
  private final Provider<Context> appContextProvider;

  public NetworkConnectivityModule_ProvideNetworkConnectivityObserverFactory(
      Provider<Context> appContextProvider) {
    this.appContextProvider = appContextProvider;
  }

  @Override
  public ConnectivityObserver get() {
    return provideNetworkConnectivityObserver(appContextProvider.get());
  }

  public static NetworkConnectivityModule_ProvideNetworkConnectivityObserverFactory create(
      Provider<Context> appContextProvider) {
    return new NetworkConnectivityModule_ProvideNetworkConnectivityObserverFactory(appContextProvider);
  }

  public static ConnectivityObserver provideNetworkConnectivityObserver(Context appContext) {
    // Throws NullPointerException if the module method returns null, so consumers never receive a
    // null observer.
    return Preconditions.checkNotNullFromProvides(NetworkConnectivityModule.INSTANCE.provideNetworkConnectivityObserver(appContext));
  }
}
