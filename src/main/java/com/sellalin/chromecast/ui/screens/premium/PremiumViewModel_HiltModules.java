/*
 * Registers PremiumViewModel with Hilt's view model support: BindsModule adds it to the
 * HiltViewModelMap map under its class, and KeyModule adds that class to the
 * HiltViewModelMap.KeySet map.
 */
package com.sellalin.chromecast.ui.screens.premium;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.ClassKey;

public final class PremiumViewModel_HiltModules {
  /**
   * Never instantiated; it only groups the two nested modules.
   */
  private PremiumViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @ClassKey(PremiumViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(PremiumViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @ClassKey(PremiumViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
