/*
 * Exposes the key string from BtcHaveAgentQuestionViewModel_HiltModules.KeyModule through Dagger's
 * Factory interface, using one shared instance because the factory holds no state.
 */
package com.garraro.android.feature.tourCheckout.brokerage.haveAgentQuestion;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BtcHaveAgentQuestionViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static BtcHaveAgentQuestionViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The holder class is initialized on the first call to create, so the single instance is made
    // lazily, and JVM class initialization keeps that step thread-safe.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Fails fast if KeyModule.provide returns null; with its constant literal, the string passes
    // through unchanged.
    return Preconditions.checkNotNullFromProvides(BtcHaveAgentQuestionViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final BtcHaveAgentQuestionViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BtcHaveAgentQuestionViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
