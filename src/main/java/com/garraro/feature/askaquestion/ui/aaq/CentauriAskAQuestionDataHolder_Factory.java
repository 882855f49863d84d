/*
 * Dagger factory for a CentauriAskAQuestionDataHolder that needs no dependencies.
 */
package com.garraro.feature.askaquestion.ui.aaq;

import dagger.internal.Factory;

public final class CentauriAskAQuestionDataHolder_Factory implements Factory<CentauriAskAQuestionDataHolder> {
  @Override
  public CentauriAskAQuestionDataHolder get() {
    // Every call builds a new holder through newInstance, and this factory caches none of them.
    return newInstance();
  }

  public static CentauriAskAQuestionDataHolder_Factory create() {
    // The factory holds no state, so one shared instance serves every caller.
    return InstanceHolder.INSTANCE;
  }

  public static CentauriAskAQuestionDataHolder newInstance() {
    return new CentauriAskAQuestionDataHolder();
  }

  private static final class InstanceHolder {
    static final CentauriAskAQuestionDataHolder_Factory INSTANCE = new CentauriAskAQuestionDataHolder_Factory();
  }
}
