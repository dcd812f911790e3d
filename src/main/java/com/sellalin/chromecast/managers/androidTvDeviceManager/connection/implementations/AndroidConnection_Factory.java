/*
 * Creates an AndroidConnection from a single Provider of AndroidRemoteGoAccessor. Every get()
 * resolves that Provider again and hands the accessor to newInstance, which calls the constructor.
 */
package com.sellalin.chromecast.managers.androidTvDeviceManager.connection.implementations;

import com.sellalin.chromecast.managers.datasource.AndroidRemoteGoAccessor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AndroidConnection_Factory implements Factory<AndroidConnection> {
  private final Provider<AndroidRemoteGoAccessor> lanteLinGoAccessorProvider;

  public AndroidConnection_Factory(
      Provider<AndroidRemoteGoAccessor> lanteLinGoAccessorProvider) {
    this.lanteLinGoAccessorProvider = lanteLinGoAccessorProvider;
  }

  @Override
  public AndroidConnection get() {
    // Whether AndroidConnection objects share one accessor depends only on what the Provider
    // returns. Nothing is cached here.
    return newInstance(lanteLinGoAccessorProvider.get());
  }

  public static AndroidConnection_Factory create(
      Provider<AndroidRemoteGoAccessor> lanteLinGoAccessorProvider) {
    return new AndroidConnection_Factory(lanteLinGoAccessorProvider);
  }

  public static AndroidConnection newInstance(
      AndroidRemoteGoAccessor lanteLinGoAccessor) {
    return new AndroidConnection(lanteLinGoAccessor);
  }
}
