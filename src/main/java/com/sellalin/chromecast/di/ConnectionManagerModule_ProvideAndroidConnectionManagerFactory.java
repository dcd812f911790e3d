/*
 * Produces an IConnectionManager for AndroidDevice by taking an AndroidRemoteGoAccessor from its
 * provider and passing it to the held module's provider method. The instance get serves the
 * injection graph, while the static create and provideAndroidConnectionManager let callers build
 * the factory or call the module directly. A null result from the module stops with a
 * NullPointerException instead of entering the graph.
 */
package com.sellalin.chromecast.di;

import com.sellalin.chromecast.managers.androidTvDeviceManager.connection.interfaces.IConnectionManager;
import com.sellalin.chromecast.managers.androidTvDeviceManager.model.TvDevice;
import com.sellalin.chromecast.managers.datasource.AndroidRemoteGoAccessor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ConnectionManagerModule_ProvideAndroidConnectionManagerFactory implements Factory<IConnectionManager<TvDevice.AndroidDevice>> {
  /**
   * The module object passed in is kept, so the provider method runs on the exact instance the
   * component was given.
   */
  private final ConnectionManagerModule module;

  private final Provider<AndroidRemoteGoAccessor> androidRemoteGoAccessorProvider;

  public ConnectionManagerModule_ProvideAndroidConnectionManagerFactory(
      ConnectionManagerModule module,
      Provider<AndroidRemoteGoAccessor> androidRemoteGoAccessorProvider) {
    this.module = module;
    this.androidRemoteGoAccessorProvider = androidRemoteGoAccessorProvider;
  }

  @Override
  public IConnectionManager<TvDevice.AndroidDevice> get() {
    // A fresh accessor is requested on every get; any reuse depends on how that provider and this
    // factory are scoped elsewhere.
    return provideAndroidConnectionManager(module, androidRemoteGoAccessorProvider.get());
  }

  public static ConnectionManagerModule_ProvideAndroidConnectionManagerFactory create(
      ConnectionManagerModule module,
      Provider<AndroidRemoteGoAccessor> androidRemoteGoAccessorProvider) {
    return new ConnectionManagerModule_ProvideAndroidConnectionManagerFactory(module, androidRemoteGoAccessorProvider);
  }

  /**
   * Takes an already-resolved accessor, so the caller controls which instance is used.
   */
  public static IConnectionManager<TvDevice.AndroidDevice> provideAndroidConnectionManager(
      ConnectionManagerModule module, AndroidRemoteGoAccessor androidRemoteGoAccessor) {
    return Preconditions.checkNotNullFromProvides(module.provideAndroidConnectionManager(androidRemoteGoAccessor));
  }
}
