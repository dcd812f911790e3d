/*
 * Supplies DevicePrefs objects, which need no dependencies, so create hands back one shared
 * factory and never builds a new one.
 */
package com.sellalin.chromecast.managers.androidTvDeviceManager.prefs;

import dagger.internal.Factory;

public final class DevicePrefs_Factory implements Factory<DevicePrefs> {
  @Override
  public DevicePrefs get() {
    return newInstance();
  }

  public static DevicePrefs_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DevicePrefs newInstance() {
    return new DevicePrefs();
  }

  /**
   * Java initialises this holder only when create first reads INSTANCE, so the shared factory is
   * built lazily and thread-safely.
   */
  private static final class InstanceHolder {
    private static final DevicePrefs_Factory INSTANCE = new DevicePrefs_Factory();
  }
}
