/*
 * Builds OldPairingViewModel instances for Dagger from a held provider of AndroidTvDeviceManager:
 * each get() call asks that provider for a manager and passes it to the constructor through
 * newInstance.
 */
package com.sellalin.chromecast.ui.screens.pairing.old;

import com.sellalin.chromecast.managers.androidTvDeviceManager.AndroidTvDeviceManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OldPairingViewModel_Factory implements Factory<OldPairingViewModel> {
  private final Provider<AndroidTvDeviceManager> androidTvDeviceManagerProvider;

  public OldPairingViewModel_Factory(
      Provider<AndroidTvDeviceManager> androidTvDeviceManagerProvider) {
    this.androidTvDeviceManagerProvider = androidTvDeviceManagerProvider;
  }

  @Override
  public OldPairingViewModel get() {
    return newInstance(androidTvDeviceManagerProvider.get());
  }

  /**
   * Only wraps the given provider; no manager is fetched until get() runs.
   */
  public static OldPairingViewModel_Factory create(
      Provider<AndroidTvDeviceManager> androidTvDeviceManagerProvider) {
    return new OldPairingViewModel_Factory(androidTvDeviceManagerProvider);
  }

  /**
   * Lets callers that already hold a manager build the view model directly, without going through
   * a provider.
   */
  public static OldPairingViewModel newInstance(AndroidTvDeviceManager androidTvDeviceManager) {
    return new OldPairingViewModel(androidTvDeviceManager);
  }
}
