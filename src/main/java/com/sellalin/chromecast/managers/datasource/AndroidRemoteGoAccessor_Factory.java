/*
 * Supplies AndroidRemoteGoAccessor objects, which need no dependencies; create always returns the
 * same factory, yet each get builds a new accessor.
 */
package com.sellalin.chromecast.managers.datasource;

import dagger.internal.Factory;

public final class AndroidRemoteGoAccessor_Factory implements Factory<AndroidRemoteGoAccessor> {
  @Override
  public AndroidRemoteGoAccessor get() {
    return newInstance();
  }

  public static AndroidRemoteGoAccessor_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AndroidRemoteGoAccessor newInstance() {
    return new AndroidRemoteGoAccessor();
  }

  /**
   * Class loading defers building INSTANCE until create first touches it, and guarantees it is
   * built only once.
   */
  private static final class InstanceHolder {
    private static final AndroidRemoteGoAccessor_Factory INSTANCE = new AndroidRemoteGoAccessor_Factory();
  }
}
