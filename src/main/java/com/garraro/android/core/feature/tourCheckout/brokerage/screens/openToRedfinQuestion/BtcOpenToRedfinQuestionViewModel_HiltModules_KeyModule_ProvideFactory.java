/*
 * Dagger Factory for the KeyModule's Boolean map entry. get() and the static provide() both
 * forward to KeyModule.provide(), which returns true.
 */
package com.garraro.android.core.feature.tourCheckout.brokerage.screens.openToRedfinQuestion;

import dagger.internal.Factory;

public final class BtcOpenToRedfinQuestionViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static BtcOpenToRedfinQuestionViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The factory holds no state, so create() returns one lazily built instance kept in
    // InstanceHolder.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return BtcOpenToRedfinQuestionViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final BtcOpenToRedfinQuestionViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BtcOpenToRedfinQuestionViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
