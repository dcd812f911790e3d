/*
 * Exposes KeyModule.provide as a Factory of Boolean, with one shared factory instance from create.
 */
package com.sellalin.chromecast.ui.screens.apps;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static AppsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    // checkNotNullFromProvides throws if the module method returns null, so a null entry never
    // reaches the map.
    return Preconditions.checkNotNullFromProvides(AppsViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Java builds INSTANCE lazily, on the first create call, and only once.
   */
  private static final class InstanceHolder {
    private static final AppsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AppsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
