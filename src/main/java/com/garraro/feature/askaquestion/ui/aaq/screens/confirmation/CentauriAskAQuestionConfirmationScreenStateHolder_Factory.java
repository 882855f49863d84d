/*
 * Supplies CentauriAskAQuestionConfirmationScreenStateHolder objects that need no dependencies:
 * get() forwards to newInstance, which calls the no-argument constructor, so every call yields a
 * new holder.
 */
package com.garraro.feature.askaquestion.ui.aaq.screens.confirmation;

import dagger.internal.Factory;

public final class CentauriAskAQuestionConfirmationScreenStateHolder_Factory implements Factory<CentauriAskAQuestionConfirmationScreenStateHolder> {
  @Override
  public CentauriAskAQuestionConfirmationScreenStateHolder get() {
    return newInstance();
  }

  public static CentauriAskAQuestionConfirmationScreenStateHolder_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CentauriAskAQuestionConfirmationScreenStateHolder newInstance() {
    return new CentauriAskAQuestionConfirmationScreenStateHolder();
  }

  /**
   * Holds the one shared factory, created on first use of create() through class initialization.
   */
  private static final class InstanceHolder {
    static final CentauriAskAQuestionConfirmationScreenStateHolder_Factory INSTANCE = new CentauriAskAQuestionConfirmationScreenStateHolder_Factory();
  }
}
