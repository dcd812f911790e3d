/*
 * Builds SettingsViewModel objects for Dagger. Each get call pulls a GoogleReviewManager from the
 * stored provider and hands it to the constructor. create wraps a provider into a new factory, and
 * newInstance builds directly from a manager the caller already holds.
 */
package com.sellalin.chromecast.ui.screens.settings;

import com.sellalin.chromecast.managers.reviewManager.GoogleReviewManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SettingsViewModel_Factory implements Factory<SettingsViewModel> {
  /**
   * Queried on every get, so sharing of the manager depends on the provider's scope.
   */
  private final Provider<GoogleReviewManager> googleReviewManagerProvider;

  public SettingsViewModel_Factory(Provider<GoogleReviewManager> googleReviewManagerProvider) {
    this.googleReviewManagerProvider = googleReviewManagerProvider;
  }

  @Override
  public SettingsViewModel get() {
    return newInstance(googleReviewManagerProvider.get());
  }

  public static SettingsViewModel_Factory create(
      Provider<GoogleReviewManager> googleReviewManagerProvider) {
    return new SettingsViewModel_Factory(googleReviewManagerProvider);
  }

  /**
   * Bypasses the provider and does no null check on the argument.
   */
  public static SettingsViewModel newInstance(GoogleReviewManager googleReviewManager) {
    return new SettingsViewModel(googleReviewManager);
  }
}
