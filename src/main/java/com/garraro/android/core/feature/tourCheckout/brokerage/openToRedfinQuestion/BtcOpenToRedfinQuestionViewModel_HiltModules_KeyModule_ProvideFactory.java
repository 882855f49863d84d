package com.garraro.android.core.feature.tourCheckout.brokerage.openToRedfinQuestion;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BtcOpenToRedfinQuestionViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static BtcOpenToRedfinQuestionViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if provide() returns null, so a null key fails here rather
    // than entering the key set.
    return Preconditions.checkNotNullFromProvides(BtcOpenToRedfinQuestionViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class is initialized on first use, so the single shared factory is only created
   * when create() is first called.
   */
  private static final class InstanceHolder {
    private static final BtcOpenToRedfinQuestionViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BtcOpenToRedfinQuestionViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
