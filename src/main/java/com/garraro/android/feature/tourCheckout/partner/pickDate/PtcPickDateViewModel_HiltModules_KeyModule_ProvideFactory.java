/*
 * Hands Dagger the class-name key from PtcPickDateViewModel_HiltModules.KeyModule through one
 * shared, stateless factory instance.
 */
package com.garraro.android.feature.tourCheckout.partner.pickDate;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PtcPickDateViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PtcPickDateViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // A null from KeyModule.provide would throw NullPointerException here rather than enter the
    // key set. The shown method returns a constant, so each call yields the same string.
    return Preconditions.checkNotNullFromProvides(PtcPickDateViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final PtcPickDateViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PtcPickDateViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
