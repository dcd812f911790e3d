/*
 * Exposes the RemoteViewModel key flag from KeyModule as a Dagger Factory, using one shared
 * stateless instance.
 */
package com.sellalin.chromecast.ui.screens.remote;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RemoteViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static RemoteViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    // checkNotNullFromProvides throws if provide returns null, which the constant flag here
    // never does.
    return Preconditions.checkNotNullFromProvides(RemoteViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Holder idiom: INSTANCE is built on the first create call, made thread-safe by JVM class
   * initialisation.
   */
  private static final class InstanceHolder {
    private static final RemoteViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RemoteViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
