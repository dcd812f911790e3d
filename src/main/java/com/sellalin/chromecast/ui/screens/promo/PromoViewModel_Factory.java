/*
 * Creates PromoViewModel, which takes no dependencies. One stateless factory from InstanceHolder
 * serves every request, and get just calls the constructor through newInstance.
 */
package com.sellalin.chromecast.ui.screens.promo;

import dagger.internal.Factory;

public final class PromoViewModel_Factory implements Factory<PromoViewModel> {
  @Override
  public PromoViewModel get() {
    return newInstance();
  }

  public static PromoViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PromoViewModel newInstance() {
    return new PromoViewModel();
  }

  /**
   * Lazy, thread-safe singleton through class initialisation.
   */
  private static final class InstanceHolder {
    private static final PromoViewModel_Factory INSTANCE = new PromoViewModel_Factory();
  }
}
