/*
 * Exposes the KeyModule key string as a Dagger Factory; both get() and the static provide() return
 * it after a null check.
 */
package com.garraro.android.feature.tourCheckout.brokerage.pickDateTime;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BtcPickDateTimeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static BtcPickDateTimeViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The factory is stateless, so create() hands out one lazily built shared instance.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the @Provides method returns null, so a null key never
    // reaches the string set.
    return Preconditions.checkNotNullFromProvides(BtcPickDateTimeViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final BtcPickDateTimeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BtcPickDateTimeViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
