/*
 * Dagger factory for RefTracker: create() hands out one shared factory held in a lazily loaded
 * holder class, and each get() builds a new RefTracker through newInstance().
 */
package com.garraro.android.util;

import dagger.internal.Factory;

public final class RefTracker_Factory implements Factory<RefTracker> {
  @Override
  public RefTracker get() {
    return newInstance();
  }

  public static RefTracker_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RefTracker newInstance() {
    return new RefTracker();
  }

  private static final class InstanceHolder {
    private static final RefTracker_Factory INSTANCE = new RefTracker_Factory();
  }
}
