/*
 * Dagger factory for KeyModule's boolean map entry. get() and provide() both return
 * KeyModule.provide(), which returns true, and create() returns one shared instance held in a
 * lazily loaded nested class.
 */
package com.garraro.feature.mortgageflow.refiflow.screens.aboutYourself;

import dagger.internal.Factory;

public final class RefiFlowAboutYourselfViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static RefiFlowAboutYourselfViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return RefiFlowAboutYourselfViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final RefiFlowAboutYourselfViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RefiFlowAboutYourselfViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
