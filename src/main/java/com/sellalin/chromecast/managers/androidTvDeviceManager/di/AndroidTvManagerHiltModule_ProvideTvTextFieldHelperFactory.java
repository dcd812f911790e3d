/*
 * Provides TvTextFieldHelper to Dagger by passing the Context from the stored provider to
 * AndroidTvManagerHiltModule's provideTvTextFieldHelper. Like the discovery helper's factory, it
 * caches nothing, so each get() call goes through the module method again.
 */
package com.sellalin.chromecast.managers.androidTvDeviceManager.di;

import android.content.Context;

import com.sellalin.chromecast.managers.androidTvDeviceManager.helpers.TvTextFieldHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AndroidTvManagerHiltModule_ProvideTvTextFieldHelperFactory implements Factory<TvTextFieldHelper> {
  private final Provider<Context> appContextProvider;

  public AndroidTvManagerHiltModule_ProvideTvTextFieldHelperFactory(
      Provider<Context> appContextProvider) {
    this.appContextProvider = appContextProvider;
  }

  @Override
  public TvTextFieldHelper get() {
    return provideTvTextFieldHelper(appContextProvider.get());
  }

  /**
   * This static builder only wraps the given provider, and the provider is not called until get().
   */
  public static AndroidTvManagerHiltModule_ProvideTvTextFieldHelperFactory create(
      Provider<Context> appContextProvider) {
    return new AndroidTvManagerHiltModule_ProvideTvTextFieldHelperFactory(appContextProvider);
  }

  public static TvTextFieldHelper provideTvTextFieldHelper(Context appContext) {
    // Throws NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(AndroidTvManagerHiltModule.INSTANCE.provideTvTextFieldHelper(appContext));
  }
}
