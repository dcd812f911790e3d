/*
 * Builds NsdDiscoveryManager objects from a Context and an NsdDiscoveryManager.ServiceType. Both
 * come from Providers that are resolved on every get(). Which service type is used therefore
 * depends entirely on what the ServiceType Provider returns.
 */
package com.sellalin.chromecast.managers.androidTvDeviceManager.discovery.implementations;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NsdDiscoveryManager_Factory implements Factory<NsdDiscoveryManager> {
  private final Provider<Context> contextProvider;

  private final Provider<NsdDiscoveryManager.ServiceType> serviceTypeProvider;

  public NsdDiscoveryManager_Factory(Provider<Context> contextProvider,
      Provider<NsdDiscoveryManager.ServiceType> serviceTypeProvider) {
    this.contextProvider = contextProvider;
    this.serviceTypeProvider = serviceTypeProvider;
  }

  @Override
  public NsdDiscoveryManager get() {
    // Both Providers are queried per call, so a ServiceType Provider that varies its result yields
    // managers for different service types.
    return newInstance(contextProvider.get(), serviceTypeProvider.get());
  }

  public static NsdDiscoveryManager_Factory create(Provider<Context> contextProvider,
      Provider<NsdDiscoveryManager.ServiceType> serviceTypeProvider) {
    return new NsdDiscoveryManager_Factory(contextProvider, serviceTypeProvider);
  }

  public static NsdDiscoveryManager newInstance(Context context, NsdDiscoveryManager.ServiceType serviceType) {
    return new NsdDiscoveryManager(context, serviceType);
  }
}
