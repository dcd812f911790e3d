/*
 * Registers PairingViewModel with Hilt's view model support: BindsModule adds it to the
 * HiltViewModelMap map under its class, and KeyModule adds that class to the
 * HiltViewModelMap.KeySet map.
 */
package com.sellalin.chromecast.ui.screens.pairing;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.ClassKey;

public final class PairingViewModel_HiltModules {
  /**
   * Never instantiated; it only groups the two nested modules.
   */
  private PairingViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @ClassKey(PairingViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(PairingViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @ClassKey(PairingViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
