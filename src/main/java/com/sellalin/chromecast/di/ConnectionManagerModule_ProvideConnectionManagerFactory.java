/*
 * Builds the ConnectionManager from four dependencies: a ConnectionManagerFactory, DevicePrefs, a
 * TvTextFieldHelper and an Android Context. get resolves each provider and hands the values,
 * together with the held module, to the module's provideConnectionManager. The static helper then
 * rejects a null result with a NullPointerException, and nothing is stored between calls.
 */
package com.sellalin.chromecast.di;

import android.content.Context;

import com.sellalin.chromecast.managers.androidTvDeviceManager.connection.ConnectionManager;
import com.sellalin.chromecast.managers.androidTvDeviceManager.connection.factory.ConnectionManagerFactory;
import com.sellalin.chromecast.managers.androidTvDeviceManager.helpers.TvTextFieldHelper;
import com.sellalin.chromecast.managers.androidTvDeviceManager.prefs.DevicePrefs;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ConnectionManagerModule_ProvideConnectionManagerFactory implements Factory<ConnectionManager> {
  private final ConnectionManagerModule module;

  private final Provider<ConnectionManagerFactory> connectionManagerFactoryProvider;

  private final Provider<DevicePrefs> devicePrefsProvider;

  private final Provider<TvTextFieldHelper> tvTextFieldHelperProvider;

  private final Provider<Context> contextProvider;

  /**
   * Providers are stored unresolved, so building this factory creates none of the dependencies;
   * they are created only when get runs.
   */
  public ConnectionManagerModule_ProvideConnectionManagerFactory(ConnectionManagerModule module,
      Provider<ConnectionManagerFactory> connectionManagerFactoryProvider,
      Provider<DevicePrefs> devicePrefsProvider,
      Provider<TvTextFieldHelper> tvTextFieldHelperProvider,
      Provider<Context> contextProvider) {
    this.module = module;
    this.connectionManagerFactoryProvider = connectionManagerFactoryProvider;
    this.devicePrefsProvider = devicePrefsProvider;
    this.tvTextFieldHelperProvider = tvTextFieldHelperProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public ConnectionManager get() {
    // Providers are resolved left to right in argument order on every call, so each get may create
    // new dependency objects if those bindings are unscoped.
    return provideConnectionManager(module, connectionManagerFactoryProvider.get(), devicePrefsProvider.get(), tvTextFieldHelperProvider.get(), contextProvider.get());
  }

  public static ConnectionManagerModule_ProvideConnectionManagerFactory create(
      ConnectionManagerModule module,
      Provider<ConnectionManagerFactory> connectionManagerFactoryProvider,
      Provider<DevicePrefs> devicePrefsProvider,
      Provider<TvTextFieldHelper> tvTextFieldHelperProvider,
      Provider<Context> contextProvider) {
    return new ConnectionManagerModule_ProvideConnectionManagerFactory(module, connectionManagerFactoryProvider, devicePrefsProvider, tvTextFieldHelperProvider, contextProvider);
  }

  /**
   * This static form lets callers that already hold the four values invoke the module directly,
   * skipping the providers; its argument order must match the module method.
   */
  public static ConnectionManager provideConnectionManager(ConnectionManagerModule module,
      ConnectionManagerFactory connectionManagerFactory, DevicePrefs devicePrefs,
      TvTextFieldHelper tvTextFieldHelper, Context context) {
    return Preconditions.checkNotNullFromProvides(module.provideConnectionManager(connectionManagerFactory, devicePrefs, tvTextFieldHelper, context));
  }
}
