/*
 * Registers AppsViewModel with Hilt's view model support: BindsModule adds it to a ViewModel map
 * under its class name, and KeyModule adds that same name to a String set.
 */
package com.sellalin.chromecast.ui.screens.apps;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class AppsViewModel_HiltModules {
  private AppsViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * IntoMap plus StringKey puts AppsViewModel into the ViewModel map under this key, and Binds
     * needs no method body, which is why the class is abstract.
     */
    @Binds
    @IntoMap
    @StringKey("com.sellalin.chromecast.ui.screens.apps.AppsViewModel")
    public abstract ViewModel binds(AppsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * IntoSet contributes this key to the set; it has to match the StringKey above character for
     * character.
     */
    @Provides
    @IntoSet
    public static String provide() {
      return "com.sellalin.chromecast.ui.screens.apps.AppsViewModel";
    }
  }
}
