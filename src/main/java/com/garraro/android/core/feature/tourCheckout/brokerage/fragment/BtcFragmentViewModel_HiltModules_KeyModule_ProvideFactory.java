/*
 * Supplies the KeyModule map value as a boxed Boolean. get delegates to provide, which calls
 * KeyModule.provide and so returns true. create hands out one shared instance, which the
 * InstanceHolder class initializes on first access.
 */
package com.garraro.android.core.feature.tourCheckout.brokerage.fragment;

import dagger.internal.Factory;

public final class BtcFragmentViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static BtcFragmentViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return BtcFragmentViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final BtcFragmentViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BtcFragmentViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
