/*
 * Supplies ReviewPrefs objects with no dependencies, sharing one factory from create while get
 * builds a new prefs object each time.
 */
package com.sellalin.chromecast.managers.reviewManager.prefs;

import dagger.internal.Factory;

public final class ReviewPrefs_Factory implements Factory<ReviewPrefs> {
  @Override
  public ReviewPrefs get() {
    return newInstance();
  }

  public static ReviewPrefs_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ReviewPrefs newInstance() {
    return new ReviewPrefs();
  }

  /**
   * Holder idiom: INSTANCE is built lazily and just once.
   */
  private static final class InstanceHolder {
    private static final ReviewPrefs_Factory INSTANCE = new ReviewPrefs_Factory();
  }
}
