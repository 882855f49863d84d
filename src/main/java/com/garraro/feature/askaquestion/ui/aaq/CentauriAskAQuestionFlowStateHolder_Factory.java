/*
 * Dagger factory for a CentauriAskAQuestionFlowStateHolder that needs no dependencies.
 */
package com.garraro.feature.askaquestion.ui.aaq;

import dagger.internal.Factory;

public final class CentauriAskAQuestionFlowStateHolder_Factory implements Factory<CentauriAskAQuestionFlowStateHolder> {
  @Override
  public CentauriAskAQuestionFlowStateHolder get() {
    // Builds a new holder on every call, so any sharing of one holder has to come from outside
    // this factory.
    return newInstance();
  }

  public static CentauriAskAQuestionFlowStateHolder_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CentauriAskAQuestionFlowStateHolder newInstance() {
    return new CentauriAskAQuestionFlowStateHolder();
  }

  /**
   * The JVM initializes this nested class only when create first reads INSTANCE, which builds the
   * factory once, on first use.
   */
  private static final class InstanceHolder {
    static final CentauriAskAQuestionFlowStateHolder_Factory INSTANCE = new CentauriAskAQuestionFlowStateHolder_Factory();
  }
}
