/*
 * Supplies a new tracker for the are-you-committed screen on each get(): create() leaves the
 * provider of a tracking-controller factory untouched, and get() reads it and passes the result
 * through newInstance() to the tracker's constructor.
 */
package com.garraro.android.core.feature.askAQuestion.keyListings.screens.areYouCommitted;

import com.garraro.android.core.analytics.TrackingController;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AAQKeyListingsAreYouCommittedTracker_Factory implements Factory<AAQKeyListingsAreYouCommittedTracker> {
  private final Provider<TrackingController.Factory> factoryProvider;

  public AAQKeyListingsAreYouCommittedTracker_Factory(
      Provider<TrackingController.Factory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  @Override
  public AAQKeyListingsAreYouCommittedTracker get() {
    return newInstance(factoryProvider.get());
  }

  public static AAQKeyListingsAreYouCommittedTracker_Factory create(
      Provider<TrackingController.Factory> factoryProvider) {
    return new AAQKeyListingsAreYouCommittedTracker_Factory(factoryProvider);
  }

  /**
   * Lets a caller that already holds a controller factory build the tracker without any provider.
   */
  public static AAQKeyListingsAreYouCommittedTracker newInstance(
      TrackingController.Factory factory) {
    return new AAQKeyListingsAreYouCommittedTracker(factory);
  }
}
