package com.garraro.android.core.feature.tourCheckout.brokerage.fragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies BtcViewModel's key string. It keeps no state, so one shared instance is enough.
 */
public final class BtcViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static BtcViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // This throws if KeyModule.provide() returns null.
    return Preconditions.checkNotNullFromProvides(BtcViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * INSTANCE is created when create() is first called.
   */
  private static final class InstanceHolder {
    private static final BtcViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BtcViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
