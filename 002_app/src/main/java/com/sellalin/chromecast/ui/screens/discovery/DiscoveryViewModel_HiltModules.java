/*
 * Registers DiscoveryViewModel for Hilt view model lookup by adding it to a ViewModel map and its
 * class-name key to a String set.
 */
package com.sellalin.chromecast.ui.screens.discovery;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class DiscoveryViewModel_HiltModules {
  private DiscoveryViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds the class into the ViewModel map under its fully qualified name, and the abstract
     * method needs no body.
     */
    @Binds
    @IntoMap
    @StringKey("com.sellalin.chromecast.ui.screens.discovery.DiscoveryViewModel")
    public abstract ViewModel binds(DiscoveryViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Adds the same key to the String set, so the two strings must be kept identical if either is
     * changed.
     */
    @Provides
    @IntoSet
    public static String provide() {
      return "com.sellalin.chromecast.ui.screens.discovery.DiscoveryViewModel";
    }
  }
}
