/*
 * Supplies VibrationManager to Dagger by passing the Context from the stored provider to
 * ManagerModule's provideVibrationManager. The static method can be called without a factory
 * object, and every path goes through a null check.
 */
package com.sellalin.chromecast.di;

import android.content.Context;

import com.sellalin.chromecast.managers.vibrationManager.VibrationManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ManagerModule_ProvideVibrationManagerFactory implements Factory<VibrationManager> {
  private final Provider<Context> appContextProvider;

  public ManagerModule_ProvideVibrationManagerFactory(Provider<Context> appContextProvider) {
    this.appContextProvider = appContextProvider;
  }

  @Override
  public VibrationManager get() {
    return provideVibrationManager(appContextProvider.get());
  }

  public static ManagerModule_ProvideVibrationManagerFactory create(
      Provider<Context> appContextProvider) {
    return new ManagerModule_ProvideVibrationManagerFactory(appContextProvider);
  }

  public static VibrationManager provideVibrationManager(Context appContext) {
    // If the module method returns null, checkNotNullFromProvides throws NullPointerException
    // instead of injecting null.
    return Preconditions.checkNotNullFromProvides(ManagerModule.INSTANCE.provideVibrationManager(appContext));
  }
}
