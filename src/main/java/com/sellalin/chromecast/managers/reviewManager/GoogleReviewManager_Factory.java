/*
 * Builds GoogleReviewManager objects, each handed the ReviewPrefs that the stored provider
 * resolves at that moment.
 */
package com.sellalin.chromecast.managers.reviewManager;

import com.sellalin.chromecast.managers.reviewManager.prefs.ReviewPrefs;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GoogleReviewManager_Factory implements Factory<GoogleReviewManager> {
  /**
   * Kept as a Provider, not a ReviewPrefs, so the prefs are looked up on each get rather than when
   * the factory is built.
   */
  private final Provider<ReviewPrefs> reviewPrefsProvider;

  public GoogleReviewManager_Factory(Provider<ReviewPrefs> reviewPrefsProvider) {
    this.reviewPrefsProvider = reviewPrefsProvider;
  }

  @Override
  public GoogleReviewManager get() {
    // Every call builds a new manager; whether the ReviewPrefs is shared depends only on the scope
    // of the provider passed to create.
    return newInstance(reviewPrefsProvider.get());
  }

  public static GoogleReviewManager_Factory create(Provider<ReviewPrefs> reviewPrefsProvider) {
    return new GoogleReviewManager_Factory(reviewPrefsProvider);
  }

  public static GoogleReviewManager newInstance(ReviewPrefs reviewPrefs) {
    return new GoogleReviewManager(reviewPrefs);
  }
}
