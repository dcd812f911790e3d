/*
 * Builds ConnectionManagerFactory objects whose two connection managers, one for ChromecastDevice
 * and one for AndroidDevice, are not created up front. Each get() wraps the two Providers in
 * Dagger Lazy objects and passes those wrappers to the constructor. A connection manager is
 * therefore only built when the ConnectionManagerFactory first asks for it.
 */
package com.sellalin.chromecast.managers.androidTvDeviceManager.connection.factory;

import com.sellalin.chromecast.managers.androidTvDeviceManager.connection.interfaces.IConnectionManager;
import com.sellalin.chromecast.managers.androidTvDeviceManager.model.TvDevice;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConnectionManagerFactory_Factory implements Factory<ConnectionManagerFactory> {
  private final Provider<IConnectionManager<TvDevice.ChromecastDevice>> chromecastConnectionManagerProvider;

  private final Provider<IConnectionManager<TvDevice.AndroidDevice>> androidConnectionManagerProvider;

  public ConnectionManagerFactory_Factory(
      Provider<IConnectionManager<TvDevice.ChromecastDevice>> chromecastConnectionManagerProvider,
      Provider<IConnectionManager<TvDevice.AndroidDevice>> androidConnectionManagerProvider) {
    this.chromecastConnectionManagerProvider = chromecastConnectionManagerProvider;
    this.androidConnectionManagerProvider = androidConnectionManagerProvider;
  }

  @Override
  public ConnectionManagerFactory get() {
    // DoubleCheck.lazy calls the wrapped Provider at most once per Lazy and then returns the
    // cached object. New wrappers are made on every get(), so two ConnectionManagerFactory objects
    // do not share a cache. For example, two get() calls can trigger two separate Chromecast
    // connection managers if both are used.
    return newInstance(DoubleCheck.lazy(chromecastConnectionManagerProvider), DoubleCheck.lazy(androidConnectionManagerProvider));
  }

  public static ConnectionManagerFactory_Factory create(
      Provider<IConnectionManager<TvDevice.ChromecastDevice>> chromecastConnectionManagerProvider,
      Provider<IConnectionManager<TvDevice.AndroidDevice>> androidConnectionManagerProvider) {
    return new ConnectionManagerFactory_Factory(chromecastConnectionManagerProvider, androidConnectionManagerProvider);
  }

  /**
   * Callers of this method must supply the Lazy wrappers themselves. Passing a Lazy that builds
   * eagerly removes the deferred creation described above.
   */
  public static ConnectionManagerFactory newInstance(
      Lazy<IConnectionManager<TvDevice.ChromecastDevice>> chromecastConnectionManager,
      Lazy<IConnectionManager<TvDevice.AndroidDevice>> androidConnectionManager) {
    return new ConnectionManagerFactory(chromecastConnectionManager, androidConnectionManager);
  }
}
