/*
 * Supplies SettingsRepository to Dagger through RepositoryModule's provideSettingsRepository
 * rather than through the constructor-based SettingsRepository_Factory, using the same two inputs,
 * a Context and a PremiumFeatureTrailPrefs. get() pulls both from their providers on each call and
 * forwards them to the static method, which rejects a null result.
 */
package com.sellalin.chromecast.di;

import android.content.Context;

import com.sellalin.chromecast.data.prefs.PremiumFeatureTrailPrefs;
import com.sellalin.chromecast.data.repository.SettingsRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvideSettingsRepositoryFactory implements Factory<SettingsRepository> {
  private final Provider<Context> appContextProvider;

  private final Provider<PremiumFeatureTrailPrefs> premiumFeatureTrailPrefsProvider;

  public RepositoryModule_ProvideSettingsRepositoryFactory(
      Provider<Context> appContextProvider,
      Provider<PremiumFeatureTrailPrefs> premiumFeatureTrailPrefsProvider) {
    this.appContextProvider = appContextProvider;
    this.premiumFeatureTrailPrefsProvider = premiumFeatureTrailPrefsProvider;
  }

  @Override
  public SettingsRepository get() {
    // The context provider is read before the prefs provider because Java evaluates arguments left
    // to right, so any side effect of resolving the context happens first.
    return provideSettingsRepository(appContextProvider.get(), premiumFeatureTrailPrefsProvider.get());
  }

  public static RepositoryModule_ProvideSettingsRepositoryFactory create(
      Provider<Context> appContextProvider,
      Provider<PremiumFeatureTrailPrefs> premiumFeatureTrailPrefsProvider) {
    return new RepositoryModule_ProvideSettingsRepositoryFactory(appContextProvider, premiumFeatureTrailPrefsProvider);
  }

  public static SettingsRepository provideSettingsRepository(Context appContext,
      PremiumFeatureTrailPrefs premiumFeatureTrailPrefs) {
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.provideSettingsRepository(appContext, premiumFeatureTrailPrefs));
  }
}
