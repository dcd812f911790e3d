/*
 * Exposes the PairingViewModel key flag from KeyModule as a Dagger Factory, using one shared
 * stateless instance.
 */
package com.sellalin.chromecast.ui.screens.pairing;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PairingViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static PairingViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    // checkNotNullFromProvides throws if provide returns null, which the constant flag here
    // never does.
    return Preconditions.checkNotNullFromProvides(PairingViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Holder idiom: INSTANCE is built on the first create call, and JVM class initialisation makes
   * that thread-safe.
   */
  private static final class InstanceHolder {
    private static final PairingViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PairingViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
