/*
 * Supplies CentauriAskAQuestionNavigationHolder objects to Dagger. create always returns one
 * shared factory, while get and newInstance build a new holder on each call.
 */
package com.garraro.feature.askaquestion.ui.aaq.navigation;

import dagger.internal.Factory;

public final class CentauriAskAQuestionNavigationHolder_Factory implements Factory<CentauriAskAQuestionNavigationHolder> {
  @Override
  public CentauriAskAQuestionNavigationHolder get() {
    return newInstance();
  }

  public static CentauriAskAQuestionNavigationHolder_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CentauriAskAQuestionNavigationHolder newInstance() {
    return new CentauriAskAQuestionNavigationHolder();
  }

  /**
   * The holder is built when create first reads INSTANCE, and the JVM initializes this nested
   * class only once, so every caller gets the same factory.
   */
  private static final class InstanceHolder {
    static final CentauriAskAQuestionNavigationHolder_Factory INSTANCE = new CentauriAskAQuestionNavigationHolder_Factory();
  }
}
