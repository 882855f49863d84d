/*
 * Supplies NearbyRentalsTracker objects, which need no dependencies. All callers share one factory
 * instance, and each get() still returns a new tracker.
 */
package com.garraro.android.core.listingdetails.rentals.similarNearbyRentals;

import dagger.internal.Factory;

public final class NearbyRentalsTracker_Factory implements Factory<NearbyRentalsTracker> {
  @Override
  public NearbyRentalsTracker get() {
    return newInstance();
  }

  public static NearbyRentalsTracker_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static NearbyRentalsTracker newInstance() {
    return new NearbyRentalsTracker();
  }

  /**
   * INSTANCE is created only when create() first touches this holder class. JVM class
   * initialization makes that lazy setup happen once, even across threads.
   */
  private static final class InstanceHolder {
    static final NearbyRentalsTracker_Factory INSTANCE = new NearbyRentalsTracker_Factory();
  }
}
