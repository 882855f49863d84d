/*
 * Supplies KeyModule's constant true as a Dagger Factory, and every call to create returns one
 * shared instance.
 */
package com.garraro.feature.mortgageflow.purchaseflow.sierraChat;

import dagger.internal.Factory;

public final class SierraChatScreenViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static SierraChatScreenViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return SierraChatScreenViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * INSTANCE is built the first time create touches this class, and JVM class initialization
   * ensures only one is made.
   */
  private static final class InstanceHolder {
    static final SierraChatScreenViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SierraChatScreenViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
