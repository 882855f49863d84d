/*
 * Exposes KeyModule's constant true as a Dagger Factory of Boolean, and all callers share one
 * lazily created factory instance.
 */
package com.garraro.android.core.feature.tourCheckout.reschedule.screens.pickDateTime;

import dagger.internal.Factory;

public final class PickDateTimeScreenViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Autoboxes the primitive result of provide into a Boolean to satisfy Factory.
    return provide();
  }

  public static PickDateTimeScreenViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Delegates to KeyModule, so the value is defined only there.
   */
  public static boolean provide() {
    return PickDateTimeScreenViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final PickDateTimeScreenViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PickDateTimeScreenViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
