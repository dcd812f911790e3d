package com.sellalin.chromecast.ui.screens.apps;

import com.sellalin.chromecast.managers.androidTvDeviceManager.AndroidTvDeviceManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds AppsViewModel objects from an injected AndroidTvDeviceManager provider. The graph keeps
 * one factory from create and calls get whenever a view model is requested.
 */
public final class AppsViewModel_Factory implements Factory<AppsViewModel> {
  /**
   * Holding a Provider delays resolving the device manager until get runs.
   */
  private final Provider<AndroidTvDeviceManager> androidTvDeviceManagerProvider;

  public AppsViewModel_Factory(Provider<AndroidTvDeviceManager> androidTvDeviceManagerProvider) {
    this.androidTvDeviceManagerProvider = androidTvDeviceManagerProvider;
  }

  @Override
  public AppsViewModel get() {
    // The device manager's scope decides whether several view models share one manager; each call
    // still builds a new AppsViewModel.
    return newInstance(androidTvDeviceManagerProvider.get());
  }

  public static AppsViewModel_Factory create(
      Provider<AndroidTvDeviceManager> androidTvDeviceManagerProvider) {
    return new AppsViewModel_Factory(androidTvDeviceManagerProvider);
  }

  public static AppsViewModel newInstance(AndroidTvDeviceManager androidTvDeviceManager) {
    return new AppsViewModel(androidTvDeviceManager);
  }
}
