/*
 * Supplies TourTypeRiftTracker for Dagger. The tracker takes no dependencies, so one shared
 * factory serves every request, and each get() still constructs a new tracker.
 */
package com.garraro.android.core.feature.multisteptourcheckout.brokerage.rifttrackers;

import dagger.internal.Factory;

public final class TourTypeRiftTracker_Factory implements Factory<TourTypeRiftTracker> {
  @Override
  public TourTypeRiftTracker get() {
    return newInstance();
  }

  public static TourTypeRiftTracker_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TourTypeRiftTracker newInstance() {
    return new TourTypeRiftTracker();
  }

  /**
   * Lazy holder: the JVM initializes INSTANCE once, thread-safely, on the first call to create().
   */
  private static final class InstanceHolder {
    private static final TourTypeRiftTracker_Factory INSTANCE = new TourTypeRiftTracker_Factory();
  }
}
