/*
 * Lets Dagger obtain KeyModule's constant true as a Boolean, boxing the primitive that the
 * module's provide returns.
 */
package com.garraro.android.core.feature.tourCheckout.brokerage.haveAgentQuestion;

import dagger.internal.Factory;

public final class BtcHaveAgentQuestionViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static BtcHaveAgentQuestionViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return BtcHaveAgentQuestionViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * This holder class is loaded on the first create call, so the single shared factory is built
   * once, under the JVM's class initialization lock.
   */
  private static final class InstanceHolder {
    private static final BtcHaveAgentQuestionViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BtcHaveAgentQuestionViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
