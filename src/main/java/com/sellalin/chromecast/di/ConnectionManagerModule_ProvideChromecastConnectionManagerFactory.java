/*
 * Produces an IConnectionManager for ChromecastDevice from the module's no-argument method, with
 * no other dependencies; a null return throws NullPointerException.
 */
package com.sellalin.chromecast.di;

import com.sellalin.chromecast.managers.androidTvDeviceManager.connection.interfaces.IConnectionManager;
import com.sellalin.chromecast.managers.androidTvDeviceManager.model.TvDevice;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ConnectionManagerModule_ProvideChromecastConnectionManagerFactory implements Factory<IConnectionManager<TvDevice.ChromecastDevice>> {
  private final ConnectionManagerModule module;

  public ConnectionManagerModule_ProvideChromecastConnectionManagerFactory(
      ConnectionManagerModule module) {
    this.module = module;
  }

  @Override
  public IConnectionManager<TvDevice.ChromecastDevice> get() {
    // Nothing is cached here: each get calls the module method again, so whether callers share one
    // manager depends on scoping applied outside this class.
    return provideChromecastConnectionManager(module);
  }

  public static ConnectionManagerModule_ProvideChromecastConnectionManagerFactory create(
      ConnectionManagerModule module) {
    return new ConnectionManagerModule_ProvideChromecastConnectionManagerFactory(module);
  }

  public static IConnectionManager<TvDevice.ChromecastDevice> provideChromecastConnectionManager(
      ConnectionManagerModule module) {
    return Preconditions.checkNotNullFromProvides(module.provideChromecastConnectionManager());
  }
}
