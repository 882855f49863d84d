/*
 * Serves KeyModule's boolean entry to Dagger. create returns one shared factory, and get forwards
 * to provide, which always yields true.
 */
package com.garraro.feature.askaquestion.ui.aaq.screens.aboutYourself;

import dagger.internal.Factory;

public final class CentauriAskAQuestionAboutYourselfScreenViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static CentauriAskAQuestionAboutYourselfScreenViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Delegates to KeyModule.provide, so the value stays defined in one place and get simply boxes
   * it.
   */
  public static boolean provide() {
    return CentauriAskAQuestionAboutYourselfScreenViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final CentauriAskAQuestionAboutYourselfScreenViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CentauriAskAQuestionAboutYourselfScreenViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
