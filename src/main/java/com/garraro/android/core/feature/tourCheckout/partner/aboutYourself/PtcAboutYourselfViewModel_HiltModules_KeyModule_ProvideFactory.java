/*
 * Supplies the constant true for the KeyModule map entry keyed by PtcAboutYourselfViewModel. get()
 * boxes the value that provide() forwards from KeyModule.
 */
package com.garraro.android.core.feature.tourCheckout.partner.aboutYourself;

import dagger.internal.Factory;

public final class PtcAboutYourselfViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static PtcAboutYourselfViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return PtcAboutYourselfViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * JVM class initialisation builds INSTANCE once, when create first reads this holder. The
   * factory holds no state, so that one object serves every caller.
   */
  private static final class InstanceHolder {
    private static final PtcAboutYourselfViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PtcAboutYourselfViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
