/*
 * Builds AreYouVeteranTracker by resolving a TrackingController.Factory from its provider on each
 * get() and passing it to the tracker constructor, so each call yields a new tracker.
 */
package com.garraro.feature.mortgageflow.refiflow.screens.areYouVeteran;

import com.garraro.android.core.analytics.TrackingController;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AreYouVeteranTracker_Factory implements Factory<AreYouVeteranTracker> {
  private final Provider<TrackingController.Factory> factoryProvider;

  public AreYouVeteranTracker_Factory(Provider<TrackingController.Factory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  @Override
  public AreYouVeteranTracker get() {
    // The tracker is handed the TrackingController.Factory itself rather than a built controller.
    return newInstance(factoryProvider.get());
  }

  public static AreYouVeteranTracker_Factory create(
      Provider<TrackingController.Factory> factoryProvider) {
    return new AreYouVeteranTracker_Factory(factoryProvider);
  }

  public static AreYouVeteranTracker newInstance(TrackingController.Factory factory) {
    return new AreYouVeteranTracker(factory);
  }
}
