/*
 * Hands Dagger the class-name key from PtcPickVideoAppViewModel_HiltModules.KeyModule through one
 * stateless factory instance, created when the holder class is first accessed.
 */
package com.garraro.android.feature.tourCheckout.partner.pickVideoApp;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PtcPickVideoAppViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PtcPickVideoAppViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // A null from KeyModule.provide would throw NullPointerException here. The shown method
    // returns a constant, so every call yields the same string.
    return Preconditions.checkNotNullFromProvides(PtcPickVideoAppViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final PtcPickVideoAppViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PtcPickVideoAppViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
