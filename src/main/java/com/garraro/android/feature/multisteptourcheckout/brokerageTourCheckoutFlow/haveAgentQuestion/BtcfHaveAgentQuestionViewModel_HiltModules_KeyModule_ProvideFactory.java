/*
 * Exposes the have-agent-question view model key from KeyModule as a Dagger Factory, rejecting a
 * null result through checkNotNullFromProvides. The factory has no fields, so create always
 * returns one shared instance, held in a nested class and created on first use.
 */
package com.garraro.android.feature.multisteptourcheckout.brokerageTourCheckoutFlow.haveAgentQuestion;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BtcfHaveAgentQuestionViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static BtcfHaveAgentQuestionViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(BtcfHaveAgentQuestionViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final BtcfHaveAgentQuestionViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BtcfHaveAgentQuestionViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
