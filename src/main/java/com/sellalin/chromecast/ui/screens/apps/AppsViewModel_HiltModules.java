/*
 * Registers AppsViewModel with Hilt's view model support: BindsModule adds it to the
 * HiltViewModelMap map under its class, and KeyModule adds that class to the
 * HiltViewModelMap.KeySet map.
 */
package com.sellalin.chromecast.ui.screens.apps;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.ClassKey;

public final class AppsViewModel_HiltModules {
  private AppsViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * IntoMap plus ClassKey puts AppsViewModel into the ViewModel map under its class, and Binds
     * needs no method body, which is why the class is abstract.
     */
    @Binds
    @IntoMap
    @ClassKey(AppsViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(AppsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Contributes the same class to the key map; it has to match the ClassKey above.
     */
    @Provides
    @IntoMap
    @ClassKey(AppsViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
