/*
 * Builds SettingsRepository for Dagger by calling its constructor with a Context and a
 * PremiumFeatureTrailPrefs. The two providers are stored at construction and read again on every
 * get(), so each call yields a new repository. create() and newInstance() let callers build either
 * the factory or the repository directly.
 */
package com.sellalin.chromecast.data.repository;

import android.content.Context;

import com.sellalin.chromecast.data.prefs.PremiumFeatureTrailPrefs;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SettingsRepository_Factory implements Factory<SettingsRepository> {
  private final Provider<Context> appContextProvider;

  private final Provider<PremiumFeatureTrailPrefs> premiumFeatureTrailPrefsProvider;

  public SettingsRepository_Factory(Provider<Context> appContextProvider,
      Provider<PremiumFeatureTrailPrefs> premiumFeatureTrailPrefsProvider) {
    this.appContextProvider = appContextProvider;
    this.premiumFeatureTrailPrefsProvider = premiumFeatureTrailPrefsProvider;
  }

  @Override
  public SettingsRepository get() {
    // Java evaluates arguments left to right, so the context is fetched before the prefs.
    return newInstance(appContextProvider.get(), premiumFeatureTrailPrefsProvider.get());
  }

  public static SettingsRepository_Factory create(Provider<Context> appContextProvider,
      Provider<PremiumFeatureTrailPrefs> premiumFeatureTrailPrefsProvider) {
    return new SettingsRepository_Factory(appContextProvider, premiumFeatureTrailPrefsProvider);
  }

  public static SettingsRepository newInstance(Context appContext,
      PremiumFeatureTrailPrefs premiumFeatureTrailPrefs) {
    return new SettingsRepository(appContext, premiumFeatureTrailPrefs);
  }
}
