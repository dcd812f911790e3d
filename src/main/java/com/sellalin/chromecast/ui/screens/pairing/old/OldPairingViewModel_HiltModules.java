/*
 * Declares two Dagger modules that register OldPairingViewModel with Hilt under its fully
 * qualified class name: BindsModule puts the instance into a String-keyed ViewModel map, and
 * KeyModule adds the same name to a String set.
 */
package com.sellalin.chromecast.ui.screens.pairing.old;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class OldPairingViewModel_HiltModules {
  private OldPairingViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The map key is the same string KeyModule adds to the set, so the two entries match by name.
     */
    @Binds
    @IntoMap
    @StringKey("com.sellalin.chromecast.ui.screens.pairing.old.OldPairingViewModel")
    public abstract ViewModel binds(OldPairingViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.sellalin.chromecast.ui.screens.pairing.old.OldPairingViewModel";
    }
  }
}
