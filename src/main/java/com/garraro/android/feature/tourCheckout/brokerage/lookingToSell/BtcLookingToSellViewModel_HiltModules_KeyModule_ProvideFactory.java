/*
 * Wraps the looking-to-sell view model key from KeyModule in a stateless Dagger Factory shared
 * through one lazily created instance.
 */
package com.garraro.android.feature.tourCheckout.brokerage.lookingToSell;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BtcLookingToSellViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static BtcLookingToSellViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The holder's static field is set on first access, giving one instance that is created
    // thread-safely by class initialization.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if KeyModule.provide returns null; otherwise it returns the constant key as is.
    return Preconditions.checkNotNullFromProvides(BtcLookingToSellViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final BtcLookingToSellViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BtcLookingToSellViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
