/*
 * Provides KeyModule's marker value as a Dagger Factory of Boolean, forwarding to
 * KeyModule.provide, which always returns true.
 */
package com.garraro.feature.mortgageflow.refiflow.screens.interestedIn;

import dagger.internal.Factory;

public final class InterestedInScreenViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  /**
   * Hands out a single instance created lazily by the holder class on first access; because the
   * factory has no fields, all callers can use the same object.
   */
  public static InterestedInScreenViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return InterestedInScreenViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final InterestedInScreenViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new InterestedInScreenViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
