/*
 * Dagger factory that builds FFRiftTracker through its no-argument constructor; each get() makes a
 * new tracker, while create() returns one shared, stateless factory from InstanceHolder.
 */
package com.garraro.android.core.feature.fastforms;

import dagger.internal.Factory;

public final class FFRiftTracker_Factory implements Factory<FFRiftTracker> {
  @Override
  public FFRiftTracker get() {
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
