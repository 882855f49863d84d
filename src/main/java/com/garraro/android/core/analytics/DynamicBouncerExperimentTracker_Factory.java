/*
 * Supplies DynamicBouncerExperimentTracker instances to Dagger; every get() call builds a new
 * tracker, which takes no dependencies.
 */
package com.garraro.android.core.analytics;

import dagger.internal.Factory;

public final class DynamicBouncerExperimentTracker_Factory implements Factory<DynamicBouncerExperimentTracker> {
  @Override
  public DynamicBouncerExperimentTracker get() {
    return newInstance();
  }

  public static DynamicBouncerExperimentTracker_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DynamicBouncerExperimentTracker newInstance() {
    return new DynamicBouncerExperimentTracker();
  }

  /**
   * The holder class is loaded only when create() first runs, so the shared factory is built
   * lazily without explicit locking.
   */
  private static final class InstanceHolder {
    static final DynamicBouncerExperimentTracker_Factory INSTANCE = new DynamicBouncerExperimentTracker_Factory();
  }
}
