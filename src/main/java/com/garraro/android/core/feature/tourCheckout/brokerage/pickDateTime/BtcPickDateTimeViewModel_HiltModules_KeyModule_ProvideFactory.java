package com.garraro.android.core.feature.tourCheckout.brokerage.pickDateTime;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BtcPickDateTimeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static BtcPickDateTimeViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if provide() returns null, so a missing key fails here instead of leaving a null in
    // the key set.
    return Preconditions.checkNotNullFromProvides(BtcPickDateTimeViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder defers creating the single shared factory until create() is first called.
   */
  private static final class InstanceHolder {
    private static final BtcPickDateTimeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BtcPickDateTimeViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
