/*
 * Registers HomeViewModel for Hilt view model lookup by putting it in a ViewModel map and adding
 * its class name to a String key set.
 */
package com.sellalin.chromecast.ui.screens.home;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class HomeViewModel_HiltModules {
  private HomeViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Maps HomeViewModel into the ViewModel map under its fully qualified name, and Binds is what
     * lets the method stay abstract.
     */
    @Binds
    @IntoMap
    @StringKey("com.sellalin.chromecast.ui.screens.home.HomeViewModel")
    public abstract ViewModel binds(HomeViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Puts the same name into the String set, so it must match the StringKey above exactly.
     */
    @Provides
    @IntoSet
    public static String provide() {
      return "com.sellalin.chromecast.ui.screens.home.HomeViewModel";
    }
  }
}
