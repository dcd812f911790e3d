/*
 * Creates ChromecastDiscoveryManager objects from a Context Provider. Every get() resolves the
 * Context again and passes it to the constructor through newInstance. No instance is cached by
 * this factory.
 */
package com.sellalin.chromecast.managers.androidTvDeviceManager.discovery.implementations;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChromecastDiscoveryManager_Factory implements Factory<ChromecastDiscoveryManager> {
  private final Provider<Context> contextProvider;

  public ChromecastDiscoveryManager_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ChromecastDiscoveryManager get() {
    return newInstance(contextProvider.get());
  }

  public static ChromecastDiscoveryManager_Factory create(Provider<Context> contextProvider) {
    return new ChromecastDiscoveryManager_Factory(contextProvider);
  }

  public static ChromecastDiscoveryManager newInstance(Context context) {
    return new ChromecastDiscoveryManager(context);
  }
}
