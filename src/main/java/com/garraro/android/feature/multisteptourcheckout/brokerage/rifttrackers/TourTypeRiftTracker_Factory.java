/*
 * Supplies TourTypeRiftTracker objects, which take no dependencies; create hands out one shared
 * factory, while get and newInstance build a new tracker on each call.
 */
package com.garraro.android.feature.multisteptourcheckout.brokerage.rifttrackers;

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

  private static final class InstanceHolder {
    /**
     * Kept in a nested holder class so the JVM builds the single factory lazily, the first time
     * create reads it.
     */
    private static final TourTypeRiftTracker_Factory INSTANCE = new TourTypeRiftTracker_Factory();
  }
}
