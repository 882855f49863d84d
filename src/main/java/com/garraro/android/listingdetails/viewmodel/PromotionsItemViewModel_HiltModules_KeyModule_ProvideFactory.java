/*
 * Exposes the promotions view model's key string as a stateless Dagger Factory that delegates to
 * KeyModule.provide.
 */
package com.garraro.android.listingdetails.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PromotionsItemViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PromotionsItemViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if the module method returns null, so get never yields a null key.
    return Preconditions.checkNotNullFromProvides(PromotionsItemViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Created once, when create first loads this holder class.
   */
  private static final class InstanceHolder {
    private static final PromotionsItemViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PromotionsItemViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
