/*
 * Builds VibrationManager objects, each given the Context resolved from the stored provider when
 * get runs.
 */
package com.sellalin.chromecast.managers.vibrationManager;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VibrationManager_Factory implements Factory<VibrationManager> {
  /**
   * Held as a Provider so the Context is resolved lazily, once per get, not when the factory is
   * built.
   */
  private final Provider<Context> appContextProvider;

  public VibrationManager_Factory(Provider<Context> appContextProvider) {
    this.appContextProvider = appContextProvider;
  }

  @Override
  public VibrationManager get() {
    // newInstance always constructs, so each call returns a new VibrationManager.
    return newInstance(appContextProvider.get());
  }

  public static VibrationManager_Factory create(Provider<Context> appContextProvider) {
    return new VibrationManager_Factory(appContextProvider);
  }

  public static VibrationManager newInstance(Context appContext) {
    return new VibrationManager(appContext);
  }
}
