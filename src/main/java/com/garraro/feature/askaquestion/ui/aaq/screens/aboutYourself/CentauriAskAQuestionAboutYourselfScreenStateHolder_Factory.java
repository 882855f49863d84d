/*
 * Supplies CentauriAskAQuestionAboutYourselfScreenStateHolder objects to Dagger. create returns
 * one shared factory, and get and newInstance each call the holder's no-argument constructor to
 * build a new one.
 */
package com.garraro.feature.askaquestion.ui.aaq.screens.aboutYourself;

import dagger.internal.Factory;

public final class CentauriAskAQuestionAboutYourselfScreenStateHolder_Factory implements Factory<CentauriAskAQuestionAboutYourselfScreenStateHolder> {
  @Override
  public CentauriAskAQuestionAboutYourselfScreenStateHolder get() {
    return newInstance();
  }

  public static CentauriAskAQuestionAboutYourselfScreenStateHolder_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CentauriAskAQuestionAboutYourselfScreenStateHolder newInstance() {
    return new CentauriAskAQuestionAboutYourselfScreenStateHolder();
  }

  /**
   * The single factory is created the first time create touches this nested class. The JVM's
   * once-only class initialization keeps every later call on that same object.
   */
  private static final class InstanceHolder {
    static final CentauriAskAQuestionAboutYourselfScreenStateHolder_Factory INSTANCE = new CentauriAskAQuestionAboutYourselfScreenStateHolder_Factory();
  }
}
