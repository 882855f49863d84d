/*
 * Dagger Factory for the KeyModule's Boolean map entry. get() and the static provide() both
 * forward to KeyModule.provide(), which returns true.
 */
package com.garraro.android.core.feature.tourCheckout.brokerage.screens.pickDateTime;

import dagger.internal.Factory;

public final class BtcPickDateTimeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static BtcPickDateTimeViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The factory holds no state, so create() returns one lazily built instance kept in
    // InstanceHolder.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return BtcPickDateTimeViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final BtcPickDateTimeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BtcPickDateTimeViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
