/*
 * Supplies the pick-date-time KeyModule's constant true as a Dagger Factory<Boolean>; create hands
 * out one shared instance, and get boxes the result of KeyModule.provide.
 */
package com.garraro.android.core.feature.tourCheckout.brokerage.pickDateTime;

import dagger.internal.Factory;

public final class BtcPickDateTimeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Autoboxes the primitive true to Boolean to satisfy Factory<Boolean>.
    return provide();
  }

  public static BtcPickDateTimeViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return BtcPickDateTimeViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final BtcPickDateTimeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BtcPickDateTimeViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
