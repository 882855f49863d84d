/*
 * Exposes KeyModule.provide as a Dagger Factory of String that returns the view model's class-name
 * key.
 */
package com.garraro.android.feature.tourCheckout.brokerage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BrokerageTourCheckoutViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static BrokerageTourCheckoutViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Throws NullPointerException if the module ever returns null, so a null key is never passed on.
   */
  public static String provide() {
    return Preconditions.checkNotNullFromProvides(BrokerageTourCheckoutViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The single instance is built lazily, when create first loads this holder class.
   */
  private static final class InstanceHolder {
    private static final BrokerageTourCheckoutViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BrokerageTourCheckoutViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
