/*
 * Builds AboutYourselfStateHolder, which takes no dependencies. The factory therefore keeps no
 * providers, and create() hands out one shared factory object.
 */
package com.garraro.feature.mortgageflow.screens.aboutYourself;

import dagger.internal.Factory;

public final class AboutYourselfStateHolder_Factory implements Factory<AboutYourselfStateHolder> {
  @Override
  public AboutYourselfStateHolder get() {
    return newInstance();
  }

  public static AboutYourselfStateHolder_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Every call constructs a fresh holder. Whether holders end up shared is decided by how the
   * binding is scoped, not by this method.
   */
  public static AboutYourselfStateHolder newInstance() {
    return new AboutYourselfStateHolder();
  }

  private static final class InstanceHolder {
    static final AboutYourselfStateHolder_Factory INSTANCE = new AboutYourselfStateHolder_Factory();
  }
}
