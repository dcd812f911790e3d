/*
 * Registers RemoteViewModel for Hilt's view model lookup. BindsModule puts the instance into a
 * ViewModel map keyed by its class-name string, and KeyModule contributes that same string to a
 * set of keys.
 */
package com.sellalin.chromecast.ui.screens.remote;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class RemoteViewModel_HiltModules {
  /**
   * Never instantiated; it only groups the two nested modules.
   */
  private RemoteViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.sellalin.chromecast.ui.screens.remote.RemoteViewModel")
    public abstract ViewModel binds(RemoteViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.sellalin.chromecast.ui.screens.remote.RemoteViewModel";
    }
  }
}
