/*
 * Exposes KeyModule.provide() as a Dagger Factory<String> that returns the view model's key
 * string.
 */
package com.garraro.android.core.feature.tourCheckout.brokerage.screens.haveAgentQuestion;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BtcHaveAgentQuestionViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static BtcHaveAgentQuestionViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The single instance lives in InstanceHolder, which the JVM initialises lazily on first
    // access.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws NullPointerException if the module ever returns null.
    return Preconditions.checkNotNullFromProvides(BtcHaveAgentQuestionViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final BtcHaveAgentQuestionViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BtcHaveAgentQuestionViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
