/*
 * Exposes KeyModule.provide() as a Dagger Factory of String; create() returns one shared instance,
 * and provide() passes the module's result through Preconditions.checkNotNullFromProvides to
 * reject null.
 */
package com.sellalin.chromecast.ui.screens.pairing.old;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OldPairingViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static OldPairingViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(OldPairingViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The nested holder delays building INSTANCE until create() first touches it, and JVM class
   * initialization runs that only once.
   */
  private static final class InstanceHolder {
    private static final OldPairingViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new OldPairingViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
