/*
 * Exposes KeyModule's boolean map binding as a Factory<Boolean>; get() autoboxes what provide()
 * returns, and since KeyModule.provide() returns true, every call yields Boolean.TRUE.
 */
package com.garraro.android.core.feature.tourCheckout.keyListings.screens.aboutYourself;

import dagger.internal.Factory;

public final class KtcAboutYourselfViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static KtcAboutYourselfViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return KtcAboutYourselfViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * One shared factory, created on the first create() call through lazy class initialization.
   */
  private static final class InstanceHolder {
    private static final KtcAboutYourselfViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new KtcAboutYourselfViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
