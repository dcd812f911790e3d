/*
 * Supplies AppRatingManager objects, which need no dependencies, through one shared factory
 * returned by create.
 */
package com.sellalin.chromecast.managers.appRatingManager;

import dagger.internal.Factory;

public final class AppRatingManager_Factory implements Factory<AppRatingManager> {
  @Override
  public AppRatingManager get() {
    return newInstance();
  }

  public static AppRatingManager_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AppRatingManager newInstance() {
    return new AppRatingManager();
  }

  /**
   * Loaded only on the first create call, so INSTANCE is built once, lazily, under the
   * class-initialisation lock.
   */
  private static final class InstanceHolder {
    private static final AppRatingManager_Factory INSTANCE = new AppRatingManager_Factory();
  }
}
