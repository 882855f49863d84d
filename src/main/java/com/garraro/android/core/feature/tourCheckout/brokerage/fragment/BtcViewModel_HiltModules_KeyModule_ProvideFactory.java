/*
 * Hands Dagger the constant true for the key entry of BtcViewModel. It delegates to
 * KeyModule.provide() and boxes the result in get().
 */
package com.garraro.android.core.feature.tourCheckout.brokerage.fragment;

import dagger.internal.Factory;

public final class BtcViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static BtcViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns the same lazily created instance on every call, since the factory holds no state.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return BtcViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final BtcViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BtcViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
