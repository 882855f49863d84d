/*
 * Supplies DarkModeTracker instances to Dagger: the factory is one shared instance, while every
 * get() call builds a new tracker through newInstance().
 */
package com.garraro.android.core.analytics;

import dagger.internal.Factory;

public final class DarkModeTracker_Factory implements Factory<DarkModeTracker> {
  @Override
  public DarkModeTracker get() {
    return newInstance();
  }

  public static DarkModeTracker_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DarkModeTracker newInstance() {
    return new DarkModeTracker();
  }

  private static final class InstanceHolder {
    static final DarkModeTracker_Factory INSTANCE = new DarkModeTracker_Factory();
  }
}
