/*
 * Exposes KeyModule's constant true marker as a Dagger Factory of Boolean. The factory holds no
 * state and is shared through a holder class that the JVM initializes on the first call to
 * create().
 */
package com.garraro.android.core.feature.tourCheckout.partner.pickDate;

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

  private static final class InstanceHolder {
    private static final PtcPickDateViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PtcPickDateViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
