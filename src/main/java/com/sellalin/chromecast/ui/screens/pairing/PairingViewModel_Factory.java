/*
 * Builds PairingViewModel objects for Dagger's object graph. Each get call asks the stored
 * provider for an AndroidTvDeviceManager and passes it to the constructor. create wraps a provider
 * into a new factory, while newInstance serves callers that already hold the manager.
 */
package com.sellalin.chromecast.ui.screens.pairing;

import com.sellalin.chromecast.managers.androidTvDeviceManager.AndroidTvDeviceManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PairingViewModel_Factory implements Factory<PairingViewModel> {
  /**
   * Queried again on every get, so whether view models share one manager depends on how this
   * provider is scoped.
   */
  private final Provider<AndroidTvDeviceManager> androidTvDeviceManagerProvider;

  public PairingViewModel_Factory(Provider<AndroidTvDeviceManager> androidTvDeviceManagerProvider) {
    this.androidTvDeviceManagerProvider = androidTvDeviceManagerProvider;
  }

  @Override
  public PairingViewModel get() {
    return newInstance(androidTvDeviceManagerProvider.get());
  }

  public static PairingViewModel_Factory create(
      Provider<AndroidTvDeviceManager> androidTvDeviceManagerProvider) {
    return new PairingViewModel_Factory(androidTvDeviceManagerProvider);
  }

  /**
   * Skips the provider entirely and does no null check on the argument.
   */
  public static PairingViewModel newInstance(AndroidTvDeviceManager androidTvDeviceManager) {
    return new PairingViewModel(androidTvDeviceManager);
  }
}
