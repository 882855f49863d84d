/*
 * Exposes KeyModule's map entry to Dagger as a Factory<Boolean>. get() and provide() both return
 * KeyModule.provide(), which is always true, so one shared stateless instance serves every caller.
 */
package com.garraro.android.core.feature.tourCheckout.partner.screens.pickDate;

import dagger.internal.Factory;

public final class PtcPickDateViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static PtcPickDateViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return PtcPickDateViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The instance is created on the first access through create(), when the JVM initializes this
   * holder, and only once.
   */
  private static final class InstanceHolder {
    static final PtcPickDateViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PtcPickDateViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
