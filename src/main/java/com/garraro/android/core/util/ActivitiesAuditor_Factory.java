/*
 * Dagger factory for ActivitiesAuditor, which has no dependencies. One factory instance is shared,
 * but every get() builds a new ActivitiesAuditor.
 */
package com.garraro.android.core.util;

import dagger.internal.Factory;

public final class ActivitiesAuditor_Factory implements Factory<ActivitiesAuditor> {
  @Override
  public ActivitiesAuditor get() {
    return newInstance();
  }

  public static ActivitiesAuditor_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ActivitiesAuditor newInstance() {
    return new ActivitiesAuditor();
  }

  /**
   * Holder idiom: INSTANCE is created when create() first touches this class.
   */
  private static final class InstanceHolder {
    static final ActivitiesAuditor_Factory INSTANCE = new ActivitiesAuditor_Factory();
  }
}
