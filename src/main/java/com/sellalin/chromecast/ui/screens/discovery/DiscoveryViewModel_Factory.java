/*
 * Builds DiscoveryViewModel objects from an injected AndroidTvDeviceManager provider. create wraps
 * the provider once, get asks it for a manager and passes it to newInstance, and newInstance
 * always calls the constructor directly.
 */
package com.sellalin.chromecast.ui.screens.discovery;

import com.sellalin.chromecast.managers.androidTvDeviceManager.AndroidTvDeviceManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DiscoveryViewModel_Factory implements Factory<DiscoveryViewModel> {
  /**
   * A Provider rather than a manager, so the manager is looked up at each get and its scope comes
   * from the graph.
   */
  private final Provider<AndroidTvDeviceManager> androidTvDeviceManagerProvider;

  public DiscoveryViewModel_Factory(
      Provider<AndroidTvDeviceManager> androidTvDeviceManagerProvider) {
    this.androidTvDeviceManagerProvider = androidTvDeviceManagerProvider;
  }

  @Override
  public DiscoveryViewModel get() {
    // Each call returns a new DiscoveryViewModel, whether or not the manager is shared.
    return newInstance(androidTvDeviceManagerProvider.get());
  }

  public static DiscoveryViewModel_Factory create(
      Provider<AndroidTvDeviceManager> androidTvDeviceManagerProvider) {
    return new DiscoveryViewModel_Factory(androidTvDeviceManagerProvider);
  }

  public static DiscoveryViewModel newInstance(AndroidTvDeviceManager androidTvDeviceManager) {
    return new DiscoveryViewModel(androidTvDeviceManager);
  }
}
