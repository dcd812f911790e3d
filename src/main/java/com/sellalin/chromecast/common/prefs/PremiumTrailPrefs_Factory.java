/*
 * Supplies PremiumTrailPrefs with no dependencies, building a new object on every get, while the
 * factory itself is one shared instance.
 */
package com.sellalin.chromecast.common.prefs;

import dagger.internal.Factory;

public final class PremiumTrailPrefs_Factory implements Factory<PremiumTrailPrefs> {
  @Override
  public PremiumTrailPrefs get() {
    return newInstance();
  }

  public static PremiumTrailPrefs_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PremiumTrailPrefs newInstance() {
    return new PremiumTrailPrefs();
  }

  /**
   * The holder defers building the shared factory until create first runs; class initialization
   * makes that happen once, even across threads.
   */
  private static final class InstanceHolder {
    private static final PremiumTrailPrefs_Factory INSTANCE = new PremiumTrailPrefs_Factory();
  }
}
