/*
 * Exposes the KeyModule boolean entry as a shared Dagger factory. get() boxes the result of
 * provide(), which forwards to KeyModule.provide() and so always yields true. create() returns one
 * lazily created instance held in InstanceHolder.
 */
package com.garraro.feature.askaquestion.ui.aaq.screens.confirmation;

import dagger.internal.Factory;

public final class CentauriAskAQuestionConfirmationScreenViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static CentauriAskAQuestionConfirmationScreenViewModel_HiltModules_KeyModule_ProvideFactory create(
  ) {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return CentauriAskAQuestionConfirmationScreenViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final CentauriAskAQuestionConfirmationScreenViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CentauriAskAQuestionConfirmationScreenViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
