/*
 * Exposes KeyModule's constant true as a Factory<Boolean>. The get method boxes the result of the
 * static provide, which delegates to the module. The create method returns the single INSTANCE
 * from a nested holder class that the JVM initializes on first access.
 */
package com.garraro.android.core.listingdetails.viewmodel;

import dagger.internal.Factory;

public final class AskAQuestionItemViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static AskAQuestionItemViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return AskAQuestionItemViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final AskAQuestionItemViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AskAQuestionItemViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
