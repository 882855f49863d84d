/*
 * Supplies the Boolean map value true for the view model's key by delegating to KeyModule.provide,
 * through one lazily created shared factory instance.
 */
package com.garraro.android.core.feature.tourCheckout.partner.screens.aboutYourself;

import dagger.internal.Factory;

public final class PtcAboutYourselfViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Autoboxes the primitive result into a Boolean on every call.
    return provide();
  }

  public static PtcAboutYourselfViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return PtcAboutYourselfViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final PtcAboutYourselfViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PtcAboutYourselfViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
