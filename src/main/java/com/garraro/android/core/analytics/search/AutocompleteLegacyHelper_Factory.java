/*
 * Supplies AutocompleteLegacyHelper, which needs no dependencies, to Dagger. create returns one
 * shared factory, and each get call builds a new helper through newInstance.
 */
package com.garraro.android.core.analytics.search;

import dagger.internal.Factory;

public final class AutocompleteLegacyHelper_Factory implements Factory<AutocompleteLegacyHelper> {
  @Override
  public AutocompleteLegacyHelper get() {
    return newInstance();
  }

  public static AutocompleteLegacyHelper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AutocompleteLegacyHelper newInstance() {
    return new AutocompleteLegacyHelper();
  }

  /**
   * JVM class initialization builds INSTANCE lazily on first use and only once.
   */
  private static final class InstanceHolder {
    static final AutocompleteLegacyHelper_Factory INSTANCE = new AutocompleteLegacyHelper_Factory();
  }
}
