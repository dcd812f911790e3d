/*
 * Exposes KeyModule.provide as a Factory of String, with one shared factory instance from create.
 */
package com.sellalin.chromecast.ui.screens.apps;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static AppsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the module method returns null, so a null key never
    // reaches the set.
    return Preconditions.checkNotNullFromProvides(AppsViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Java builds INSTANCE lazily, on the first create call, and only once.
   */
  private static final class InstanceHolder {
    private static final AppsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AppsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
