/*
 * Supplies the KeyModule's constant true for Dagger as a stateless singleton: create returns the
 * holder's instance, and get and provide both forward to KeyModule.provide.
 */
package com.garraro.android.core.feature.tourCheckout.brokerage.openToRedfinQuestion;

import dagger.internal.Factory;

public final class BtcOpenToRedfinQuestionViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static BtcOpenToRedfinQuestionViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return BtcOpenToRedfinQuestionViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class is initialised on first access to INSTANCE, giving a lazy, thread-safe
   * singleton without locking.
   */
  private static final class InstanceHolder {
    private static final BtcOpenToRedfinQuestionViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BtcOpenToRedfinQuestionViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
