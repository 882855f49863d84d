/*
 * Exposes KeyModule.provide() as a Factory<Boolean>. create() always returns the one shared
 * instance, and get() boxes the true that provide() returns.
 */
package com.garraro.feature.mortgageflow.refiflow.sierraChat;

import dagger.internal.Factory;

public final class RefiSierraChatViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static RefiSierraChatViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return RefiSierraChatViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * INSTANCE is created when create() first touches this class. The JVM runs class initialization
   * once, so every create() call sees the same object.
   */
  private static final class InstanceHolder {
    static final RefiSierraChatViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RefiSierraChatViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
