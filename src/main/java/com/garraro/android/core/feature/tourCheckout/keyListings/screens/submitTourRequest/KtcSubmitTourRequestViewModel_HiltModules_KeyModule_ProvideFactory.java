/*
 * Exposes the key module's constant true as a Dagger factory. create() always returns one shared
 * instance, held in a nested class so it is built only on first use, and get() boxes the boolean
 * on each call.
 */
package com.garraro.android.core.feature.tourCheckout.keyListings.screens.submitTourRequest;

import dagger.internal.Factory;

public final class KtcSubmitTourRequestViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static KtcSubmitTourRequestViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return KtcSubmitTourRequestViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Holder idiom: the JVM initialises this class, and so the single INSTANCE, the first time
   * create() reads it.
   */
  private static final class InstanceHolder {
    private static final KtcSubmitTourRequestViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new KtcSubmitTourRequestViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
