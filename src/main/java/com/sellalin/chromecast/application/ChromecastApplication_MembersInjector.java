/*
 * Injects a ChromecastApplication in two steps: it assigns deviceManager from a provider, then
 * invokes the instance's onCreate method.
 */
package com.sellalin.chromecast.application;

import com.sellalin.chromecast.managers.androidTvDeviceManager.AndroidTvDeviceManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChromecastApplication_MembersInjector implements MembersInjector<ChromecastApplication> {
  /**
   * Resolved again on every injectMembers call; the provider alone decides whether the same
   * manager comes back each time.
   */
  private final Provider<AndroidTvDeviceManager> deviceManagerProvider;

  public ChromecastApplication_MembersInjector(Provider<AndroidTvDeviceManager> deviceManagerProvider) {
    this.deviceManagerProvider = deviceManagerProvider;
  }

  public static MembersInjector<ChromecastApplication> create(
      Provider<AndroidTvDeviceManager> deviceManagerProvider) {
    return new ChromecastApplication_MembersInjector(deviceManagerProvider);
  }

  @Override
  public void injectMembers(ChromecastApplication instance) {
    // Dagger injects fields before calling injected methods, so onCreate runs with deviceManager
    // already set.
    injectDeviceManager(instance, deviceManagerProvider.get());
    injectOnCreate(instance);
  }

  public static void injectDeviceManager(ChromecastApplication instance,
      AndroidTvDeviceManager deviceManager) {
    instance.deviceManager = deviceManager;
  }

  /**
   * Calls onCreate every time injectMembers runs, so injecting the same instance twice calls it
   * twice.
   */
  public static void injectOnCreate(ChromecastApplication instance) {
    instance.onCreate();
  }
}
