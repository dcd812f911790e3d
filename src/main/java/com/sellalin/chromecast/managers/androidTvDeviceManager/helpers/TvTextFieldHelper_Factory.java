/*
 * Builds TvTextFieldHelper objects from an injected Context Provider: the graph calls create once
 * with the provider, then get whenever a helper is needed.
 */
package com.sellalin.chromecast.managers.androidTvDeviceManager.helpers;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TvTextFieldHelper_Factory implements Factory<TvTextFieldHelper> {
  private final Provider<Context> appContextProvider;

  public TvTextFieldHelper_Factory(Provider<Context> appContextProvider) {
    this.appContextProvider = appContextProvider;
  }

  @Override
  public TvTextFieldHelper get() {
    // The Context is fetched on every call and passed to newInstance, so each get yields a
    // separate helper object.
    return newInstance(appContextProvider.get());
  }

  public static TvTextFieldHelper_Factory create(Provider<Context> appContextProvider) {
    return new TvTextFieldHelper_Factory(appContextProvider);
  }

  public static TvTextFieldHelper newInstance(Context appContext) {
    return new TvTextFieldHelper(appContext);
  }
}
