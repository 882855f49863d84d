/*
 * Builds InterestedInTracker from a TrackingController.Factory read from its provider on each get;
 * create wraps a provider in a new factory, and newInstance builds from a factory the caller
 * already holds.
 */
package com.garraro.feature.mortgageflow.refiflow.screens.interestedIn;

import com.garraro.android.core.analytics.TrackingController;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class InterestedInTracker_Factory implements Factory<InterestedInTracker> {
  private final Provider<TrackingController.Factory> factoryProvider;

  public InterestedInTracker_Factory(Provider<TrackingController.Factory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  @Override
  public InterestedInTracker get() {
    // Nothing is cached here, so every get constructs a new tracker.
    return newInstance(factoryProvider.get());
  }

  public static InterestedInTracker_Factory create(
      Provider<TrackingController.Factory> factoryProvider) {
    return new InterestedInTracker_Factory(factoryProvider);
  }

  public static InterestedInTracker newInstance(TrackingController.Factory factory) {
    return new InterestedInTracker(factory);
  }
}
