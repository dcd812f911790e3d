/*
 * Assembles an AndroidTvDeviceManager for Dagger from five inputs: the application Context, a
 * ConnectivityObserver, and the discovery, connection and text-field helpers. Each input arrives
 * as a Provider kept in a final field. get() resolves all five on every call and hands them to
 * AndroidTvManagerHiltModule's provideAndroidTvDeviceManager, whose result is checked for null.
 * Factories for the three helper types appear alongside this one in the same package.
 */
package com.sellalin.chromecast.managers.androidTvDeviceManager.di;

import android.content.Context;

import com.sellalin.chromecast.managers.androidTvDeviceManager.AndroidTvDeviceManager;
import com.sellalin.chromecast.managers.androidTvDeviceManager.helpers.ConnectionHelper;
import com.sellalin.chromecast.managers.androidTvDeviceManager.helpers.DiscoveryHelper;
import com.sellalin.chromecast.managers.androidTvDeviceManager.helpers.TvTextFieldHelper;
import com.sellalin.chromecast.common.util.connectivity.ConnectivityObserver;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AndroidTvManagerHiltModule_ProvideAndroidTvDeviceManagerFactory implements Factory<AndroidTvDeviceManager> {
  private final Provider<Context> appContextProvider;

  /**
   * Typed as the general ConnectivityObserver, this provider supplies the second argument to the
   * module method.
   */
  private final Provider<ConnectivityObserver> networkConnectivityObserverProvider;

  private final Provider<DiscoveryHelper> discoveryHelperProvider;

  private final Provider<ConnectionHelper> connectionHelperProvider;

  private final Provider<TvTextFieldHelper> tvTextFieldHelperProvider;

  /**
   * The constructor only stores the providers and resolves nothing until get() runs, so building
   * the factory costs no more than five field writes.
   */
  public AndroidTvManagerHiltModule_ProvideAndroidTvDeviceManagerFactory(
      Provider<Context> appContextProvider,
      Provider<ConnectivityObserver> networkConnectivityObserverProvider,
      Provider<DiscoveryHelper> discoveryHelperProvider,
      Provider<ConnectionHelper> connectionHelperProvider,
      Provider<TvTextFieldHelper> tvTextFieldHelperProvider) {
    this.appContextProvider = appContextProvider;
    this.networkConnectivityObserverProvider = networkConnectivityObserverProvider;
    this.discoveryHelperProvider = discoveryHelperProvider;
    this.connectionHelperProvider = connectionHelperProvider;
    this.tvTextFieldHelperProvider = tvTextFieldHelperProvider;
  }

  @Override
  public AndroidTvDeviceManager get() {
    // Providers are called left to right in parameter order, so the context is resolved first and
    // the text-field helper last. An exception from any provider stops the remaining ones from
    // being called.
    return provideAndroidTvDeviceManager(appContextProvider.get(), networkConnectivityObserverProvider.get(), discoveryHelperProvider.get(), connectionHelperProvider.get(), tvTextFieldHelperProvider.get());
  }

  /**
   * This static entry point only calls the constructor with the same five providers in the same
   * order.
   */
  public static AndroidTvManagerHiltModule_ProvideAndroidTvDeviceManagerFactory create(
      Provider<Context> appContextProvider,
      Provider<ConnectivityObserver> networkConnectivityObserverProvider,
      Provider<DiscoveryHelper> discoveryHelperProvider,
      Provider<ConnectionHelper> connectionHelperProvider,
      Provider<TvTextFieldHelper> tvTextFieldHelperProvider) {
    return new AndroidTvManagerHiltModule_ProvideAndroidTvDeviceManagerFactory(appContextProvider, networkConnectivityObserverProvider, discoveryHelperProvider, connectionHelperProvider, tvTextFieldHelperProvider);
  }

  public static AndroidTvDeviceManager provideAndroidTvDeviceManager(Context appContext,
      ConnectivityObserver networkConnectivityObserver, DiscoveryHelper discoveryHelper,
      ConnectionHelper connectionHelper, TvTextFieldHelper tvTextFieldHelper) {
    // The argument order must match the module method's parameter order, and a null return raises
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(AndroidTvManagerHiltModule.INSTANCE.provideAndroidTvDeviceManager(appContext, networkConnectivityObserver, discoveryHelper, connectionHelper, tvTextFieldHelper));
  }
}
