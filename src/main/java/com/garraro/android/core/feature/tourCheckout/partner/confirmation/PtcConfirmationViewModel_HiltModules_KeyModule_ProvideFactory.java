/*
 * Supplies the constant true for the KeyModule map entry keyed by PtcConfirmationViewModel. get()
 * boxes the value that provide() forwards from KeyModule.
 */
package com.garraro.android.core.feature.tourCheckout.partner.confirmation;

import dagger.internal.Factory;

public final class PtcConfirmationViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static PtcConfirmationViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return PtcConfirmationViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * JVM class initialisation builds INSTANCE once, when create first reads this holder. The
   * factory holds no state, so that one object serves every caller.
   */
  private static final class InstanceHolder {
    private static final PtcConfirmationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PtcConfirmationViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
