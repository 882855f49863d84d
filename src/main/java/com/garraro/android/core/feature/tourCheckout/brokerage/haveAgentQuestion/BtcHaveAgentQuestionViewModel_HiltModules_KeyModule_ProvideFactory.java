package com.garraro.android.core.feature.tourCheckout.brokerage.haveAgentQuestion;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BtcHaveAgentQuestionViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static BtcHaveAgentQuestionViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The holder class creates the single instance on first use and returns that same instance
    // every time.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws NullPointerException if provide() returns null.
    return Preconditions.checkNotNullFromProvides(BtcHaveAgentQuestionViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final BtcHaveAgentQuestionViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BtcHaveAgentQuestionViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
