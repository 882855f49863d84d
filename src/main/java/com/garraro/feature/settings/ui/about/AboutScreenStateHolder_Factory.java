/*
 * Creates AboutScreenStateHolder objects, which need no dependencies; get returns a new holder on
 * each call.
 */
package com.garraro.feature.settings.ui.about;

import dagger.internal.Factory;

public final class AboutScreenStateHolder_Factory implements Factory<AboutScreenStateHolder> {
  @Override
  public AboutScreenStateHolder get() {
    return newInstance();
  }

  public static AboutScreenStateHolder_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AboutScreenStateHolder newInstance() {
    return new AboutScreenStateHolder();
  }

  /**
   * Lazy holder: INSTANCE is built on the first create call, and the JVM's class initialisation
   * makes that thread-safe.
   */
  private static final class InstanceHolder {
    static final AboutScreenStateHolder_Factory INSTANCE = new AboutScreenStateHolder_Factory();
  }
}
