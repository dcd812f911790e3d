/*
 * Builds AppSettingsManager objects from two injected Providers, one for the app Context and one
 * for PremiumTrailPrefs. The graph calls create once with both providers and then get per request;
 * newInstance takes ready values for callers that already hold them.
 */
package com.sellalin.chromecast.managers.settings;

import android.content.Context;

import com.sellalin.chromecast.common.prefs.PremiumTrailPrefs;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppSettingsManager_Factory implements Factory<AppSettingsManager> {
  private final Provider<Context> appContextProvider;

  /**
   * Kept as a Provider so any scoping of the prefs is left to the graph rather than fixed when the
   * factory is built.
   */
  private final Provider<PremiumTrailPrefs> premiumTrailPrefsProvider;

  public AppSettingsManager_Factory(Provider<Context> appContextProvider,
      Provider<PremiumTrailPrefs> premiumTrailPrefsProvider) {
    this.appContextProvider = appContextProvider;
    this.premiumTrailPrefsProvider = premiumTrailPrefsProvider;
  }

  @Override
  public AppSettingsManager get() {
    // Both providers are resolved on each call in constructor order, Context first and then the
    // prefs, and the result is always a new manager.
    return newInstance(appContextProvider.get(), premiumTrailPrefsProvider.get());
  }

  public static AppSettingsManager_Factory create(Provider<Context> appContextProvider,
      Provider<PremiumTrailPrefs> premiumTrailPrefsProvider) {
    return new AppSettingsManager_Factory(appContextProvider, premiumTrailPrefsProvider);
  }

  public static AppSettingsManager newInstance(Context appContext,
      PremiumTrailPrefs premiumTrailPrefs) {
    return new AppSettingsManager(appContext, premiumTrailPrefs);
  }
}
