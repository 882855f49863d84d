/*
 * Dagger factory for an ActivitiesAuditor with no dependencies: create returns one shared factory,
 * and every get builds a fresh auditor.
 */
package com.garraro.android.util;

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
   * The JVM initializes this holder class once, on first use of create.
   */
  private static final class InstanceHolder {
    private static final ActivitiesAuditor_Factory INSTANCE = new ActivitiesAuditor_Factory();
  }
}
