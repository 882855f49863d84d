/*
 * Exposes KeyModule.provide to Dagger as a Factory<Boolean>. It has no dependencies, so create
 * returns one shared instance held in InstanceHolder, and get boxes the constant result.
 */
package com.garraro.android.core.feature.tourCheckout.keyListings.screens.areYouCommitted;

import dagger.internal.Factory;

public final class KtcAreYouCommittedViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static KtcAreYouCommittedViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return KtcAreYouCommittedViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder delays building the instance until create first touches it, and JVM class
   * initialization runs that creation only once.
   */
  private static final class InstanceHolder {
    private static final KtcAreYouCommittedViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new KtcAreYouCommittedViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
