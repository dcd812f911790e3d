/*
 * Builds PremiumFeatureTrailPrefs for Dagger through its no-argument constructor, and each get()
 * returns a new object rather than a cached one.
 */
package com.sellalin.chromecast.data.prefs;

import dagger.internal.Factory;

public final class PremiumFeatureTrailPrefs_Factory implements Factory<PremiumFeatureTrailPrefs> {
  @Override
  public PremiumFeatureTrailPrefs get() {
    return newInstance();
  }

  public static PremiumFeatureTrailPrefs_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PremiumFeatureTrailPrefs newInstance() {
    return new PremiumFeatureTrailPrefs();
  }

  /**
   * The holder class waits until create() first touches it before it makes the one shared factory.
   */
  private static final class InstanceHolder {
    private static final PremiumFeatureTrailPrefs_Factory INSTANCE = new PremiumFeatureTrailPrefs_Factory();
  }
}
