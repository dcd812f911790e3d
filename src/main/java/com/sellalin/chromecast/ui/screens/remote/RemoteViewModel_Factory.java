/*
 * Builds RemoteViewModel objects for Dagger. Each get call pulls a fresh AndroidTvDeviceManager
 * and PremiumTrailPrefs from the two stored providers and passes them, in that order, to the
 * constructor. create only stores the providers, and no dependency is resolved until get runs.
 * newInstance lets callers that already hold both objects build the view model directly.
 */
package com.sellalin.chromecast.ui.screens.remote;

import com.sellalin.chromecast.common.prefs.PremiumTrailPrefs;
import com.sellalin.chromecast.managers.androidTvDeviceManager.AndroidTvDeviceManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RemoteViewModel_Factory implements Factory<RemoteViewModel> {
  /**
   * Resolved on every get, so whether instances are shared depends on the provider's scope.
   */
  private final Provider<AndroidTvDeviceManager> androidTvDeviceManagerProvider;

  private final Provider<PremiumTrailPrefs> premiumTrailPrefsProvider;

  public RemoteViewModel_Factory(Provider<AndroidTvDeviceManager> androidTvDeviceManagerProvider,
      Provider<PremiumTrailPrefs> premiumTrailPrefsProvider) {
    this.androidTvDeviceManagerProvider = androidTvDeviceManagerProvider;
    this.premiumTrailPrefsProvider = premiumTrailPrefsProvider;
  }

  @Override
  public RemoteViewModel get() {
    // Argument order must follow the RemoteViewModel constructor: the device manager first, then
    // the prefs.
    return newInstance(androidTvDeviceManagerProvider.get(), premiumTrailPrefsProvider.get());
  }

  public static RemoteViewModel_Factory create(
      Provider<AndroidTvDeviceManager> androidTvDeviceManagerProvider,
      Provider<PremiumTrailPrefs> premiumTrailPrefsProvider) {
    return new RemoteViewModel_Factory(androidTvDeviceManagerProvider, premiumTrailPrefsProvider);
  }

  /**
   * Calls the constructor directly with the given objects and performs no null checks.
   */
  public static RemoteViewModel newInstance(AndroidTvDeviceManager androidTvDeviceManager,
      PremiumTrailPrefs premiumTrailPrefs) {
    return new RemoteViewModel(androidTvDeviceManager, premiumTrailPrefs);
  }
}
