/*
 * Exposes KeyModule.provide() as a Factory<Boolean>; get() boxes the true it returns, and create()
 * hands out a single shared factory because it holds no state.
 */
package com.garraro.feature.mortgageflow.purchaseflow.screens.downPayment;

import dagger.internal.Factory;

public final class DownPaymentScreenViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static DownPaymentScreenViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return DownPaymentScreenViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Initialized by the JVM once, on the first create() call.
   */
  private static final class InstanceHolder {
    static final DownPaymentScreenViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DownPaymentScreenViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
