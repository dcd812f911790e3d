/*
 * Supplies ConnectionManager objects for Dagger. It holds Providers for a
 * ConnectionManagerFactory, DevicePrefs, a TvTextFieldHelper and the app Context. Each get()
 * resolves all four and forwards them to newInstance, which calls the ConnectionManager
 * constructor. create builds the factory without Dagger's own wiring. No value is cached here, so
 * any sharing between ConnectionManager objects comes from the Providers.
 */
package com.sellalin.chromecast.managers.androidTvDeviceManager.connection;

import android.content.Context;

import com.sellalin.chromecast.managers.androidTvDeviceManager.connection.factory.ConnectionManagerFactory;
import com.sellalin.chromecast.managers.androidTvDeviceManager.helpers.TvTextFieldHelper;
import com.sellalin.chromecast.managers.androidTvDeviceManager.prefs.DevicePrefs;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConnectionManager_Factory implements Factory<ConnectionManager> {
  private final Provider<ConnectionManagerFactory> connectionManagerFactoryProvider;

  private final Provider<DevicePrefs> devicePrefsProvider;

  private final Provider<TvTextFieldHelper> tvTextFieldHelperProvider;

  private final Provider<Context> appContextProvider;

  public ConnectionManager_Factory(
      Provider<ConnectionManagerFactory> connectionManagerFactoryProvider,
      Provider<DevicePrefs> devicePrefsProvider,
      Provider<TvTextFieldHelper> tvTextFieldHelperProvider,
      Provider<Context> appContextProvider) {
    this.connectionManagerFactoryProvider = connectionManagerFactoryProvider;
    this.devicePrefsProvider = devicePrefsProvider;
    this.tvTextFieldHelperProvider = tvTextFieldHelperProvider;
    this.appContextProvider = appContextProvider;
  }

  @Override
  public ConnectionManager get() {
    // All four Providers are resolved on every call, even when the ConnectionManager is created
    // but never used. Any cost or side effect of those Providers happens once per
    // ConnectionManager.
    return newInstance(connectionManagerFactoryProvider.get(), devicePrefsProvider.get(), tvTextFieldHelperProvider.get(), appContextProvider.get());
  }

  public static ConnectionManager_Factory create(
      Provider<ConnectionManagerFactory> connectionManagerFactoryProvider,
      Provider<DevicePrefs> devicePrefsProvider,
      Provider<TvTextFieldHelper> tvTextFieldHelperProvider,
      Provider<Context> appContextProvider) {
    return new ConnectionManager_Factory(connectionManagerFactoryProvider, devicePrefsProvider, tvTextFieldHelperProvider, appContextProvider);
  }

  /**
   * The Context comes last here but first in AndroidTvDeviceManager_Factory. Parameter order
   * follows the ConnectionManager constructor, not the other factories.
   */
  public static ConnectionManager newInstance(ConnectionManagerFactory connectionManagerFactory,
      DevicePrefs devicePrefs, TvTextFieldHelper tvTextFieldHelper, Context appContext) {
    return new ConnectionManager(connectionManagerFactory, devicePrefs, tvTextFieldHelper, appContext);
  }
}
