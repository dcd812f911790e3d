/*
 * Builds HomeViewModel objects from five injected Providers: app settings, Google review manager,
 * vibration manager, Android TV device manager and PremiumTrailPrefs. The graph calls create once
 * with all five, then get resolves each provider and hands the values to newInstance, which calls
 * the constructor in the same order. Each dependency's scope is set by the graph, not by this
 * factory.
 */
package com.sellalin.chromecast.ui.screens.home;

import com.sellalin.chromecast.common.prefs.PremiumTrailPrefs;
import com.sellalin.chromecast.managers.androidTvDeviceManager.AndroidTvDeviceManager;
import com.sellalin.chromecast.managers.reviewManager.GoogleReviewManager;
import com.sellalin.chromecast.managers.settings.AppSettingsManager;
import com.sellalin.chromecast.managers.vibrationManager.VibrationManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomeViewModel_Factory implements Factory<HomeViewModel> {
  /**
   * Every field is a Provider, so none of the five dependencies is resolved until get runs, and
   * each get resolves all five again.
   */
  private final Provider<AppSettingsManager> appSettingsManagerProvider;

  private final Provider<GoogleReviewManager> googleReviewManagerProvider;

  private final Provider<VibrationManager> vibrationManagerProvider;

  private final Provider<AndroidTvDeviceManager> androidTvDeviceManagerProvider;

  /**
   * Also passed to AppSettingsManager's factory, so if the graph scopes PremiumTrailPrefs, the
   * settings manager and this view model see one prefs object, and if it is unscoped they each get
   * their own.
   */
  private final Provider<PremiumTrailPrefs> premiumTrailPrefsProvider;

  public HomeViewModel_Factory(Provider<AppSettingsManager> appSettingsManagerProvider,
      Provider<GoogleReviewManager> googleReviewManagerProvider,
      Provider<VibrationManager> vibrationManagerProvider,
      Provider<AndroidTvDeviceManager> androidTvDeviceManagerProvider,
      Provider<PremiumTrailPrefs> premiumTrailPrefsProvider) {
    this.appSettingsManagerProvider = appSettingsManagerProvider;
    this.googleReviewManagerProvider = googleReviewManagerProvider;
    this.vibrationManagerProvider = vibrationManagerProvider;
    this.androidTvDeviceManagerProvider = androidTvDeviceManagerProvider;
    this.premiumTrailPrefsProvider = premiumTrailPrefsProvider;
  }

  @Override
  public HomeViewModel get() {
    // The five providers are resolved left to right in constructor order, so when one of them
    // throws, the ones after it are never called and no view model is built.
    return newInstance(appSettingsManagerProvider.get(), googleReviewManagerProvider.get(), vibrationManagerProvider.get(), androidTvDeviceManagerProvider.get(), premiumTrailPrefsProvider.get());
  }

  public static HomeViewModel_Factory create(
      Provider<AppSettingsManager> appSettingsManagerProvider,
      Provider<GoogleReviewManager> googleReviewManagerProvider,
      Provider<VibrationManager> vibrationManagerProvider,
      Provider<AndroidTvDeviceManager> androidTvDeviceManagerProvider,
      Provider<PremiumTrailPrefs> premiumTrailPrefsProvider) {
    // The arguments go through positionally, so a reordered parameter list here or in the
    // constructor would pass the wrong provider to the wrong field.
    return new HomeViewModel_Factory(appSettingsManagerProvider, googleReviewManagerProvider, vibrationManagerProvider, androidTvDeviceManagerProvider, premiumTrailPrefsProvider);
  }

  public static HomeViewModel newInstance(AppSettingsManager appSettingsManager,
      GoogleReviewManager googleReviewManager, VibrationManager vibrationManager,
      AndroidTvDeviceManager androidTvDeviceManager, PremiumTrailPrefs premiumTrailPrefs) {
    // Positional too: the types here must match HomeViewModel's constructor order, or the call
    // fails to compile.
    return new HomeViewModel(appSettingsManager, googleReviewManager, vibrationManager, androidTvDeviceManager, premiumTrailPrefs);
  }
}
