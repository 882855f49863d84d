/*
 * Dagger factory for RefTracker: create() returns one shared factory held in a lazily initialized
 * holder, and each get() or newInstance() call builds a new tracker.
 */
package com.garraro.android.core.util;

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
    static final RefTracker_Factory INSTANCE = new RefTracker_Factory();
  }
}
