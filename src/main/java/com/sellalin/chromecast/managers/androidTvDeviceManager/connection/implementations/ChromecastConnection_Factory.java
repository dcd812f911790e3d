/*
 * Makes ChromecastConnection objects, which need no dependencies. create always returns one shared
 * factory, but get() still builds a new connection on each call.
 */
package com.sellalin.chromecast.managers.androidTvDeviceManager.connection.implementations;

import dagger.internal.Factory;

public final class ChromecastConnection_Factory implements Factory<ChromecastConnection> {
  @Override
  public ChromecastConnection get() {
    return newInstance();
  }

  public static ChromecastConnection_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ChromecastConnection newInstance() {
    return new ChromecastConnection();
  }

  /**
   * The JVM initialises this holder class on first use, so INSTANCE is created lazily and only
   * once without explicit locking.
   */
  private static final class InstanceHolder {
    private static final ChromecastConnection_Factory INSTANCE = new ChromecastConnection_Factory();
  }
}
