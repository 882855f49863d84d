/*
 * Creates FFRiftTracker objects with its no-argument constructor; create hands out a single shared
 * factory instance.
 */
package com.garraro.android.feature.fastforms;

import dagger.internal.Factory;

public final class FFRiftTracker_Factory implements Factory<FFRiftTracker> {
  @Override
  public FFRiftTracker get() {
    // Each call constructs a new tracker.
    return newInstance();
  }

  public static FFRiftTracker_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FFRiftTracker newInstance() {
    return new FFRiftTracker();
  }

  private static final class InstanceHolder {
    private static final FFRiftTracker_Factory INSTANCE = new FFRiftTracker_Factory();
  }
}
