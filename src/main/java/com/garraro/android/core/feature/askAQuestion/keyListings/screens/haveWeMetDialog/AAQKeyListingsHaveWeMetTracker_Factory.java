/*
 * Supplies AAQKeyListingsHaveWeMetTracker objects: get() takes a TrackingController.Factory from
 * the stored provider and passes it to newInstance, which calls the tracker's constructor.
 */
package com.garraro.android.core.feature.askAQuestion.keyListings.screens.haveWeMetDialog;

import com.garraro.android.core.analytics.TrackingController;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AAQKeyListingsHaveWeMetTracker_Factory implements Factory<AAQKeyListingsHaveWeMetTracker> {
  private final Provider<TrackingController.Factory> factoryProvider;

  public AAQKeyListingsHaveWeMetTracker_Factory(Provider<TrackingController.Factory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  @Override
  public AAQKeyListingsHaveWeMetTracker get() {
    // Each call builds a new tracker and re-queries the provider; create() and the constructor
    // only store the provider, so nothing is resolved until get().
    return newInstance(factoryProvider.get());
  }

  public static AAQKeyListingsHaveWeMetTracker_Factory create(
      Provider<TrackingController.Factory> factoryProvider) {
    return new AAQKeyListingsHaveWeMetTracker_Factory(factoryProvider);
  }

  public static AAQKeyListingsHaveWeMetTracker newInstance(TrackingController.Factory factory) {
    return new AAQKeyListingsHaveWeMetTracker(factory);
  }
}
