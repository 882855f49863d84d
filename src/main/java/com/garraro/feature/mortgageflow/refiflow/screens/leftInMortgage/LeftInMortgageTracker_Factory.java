/*
 * Supplies LeftInMortgageTracker by taking a TrackingController.Factory from its provider on each
 * get and passing it to newInstance, which calls the tracker constructor. create wraps the factory
 * constructor.
 */
package com.garraro.feature.mortgageflow.refiflow.screens.leftInMortgage;

import com.garraro.android.core.analytics.TrackingController;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class LeftInMortgageTracker_Factory implements Factory<LeftInMortgageTracker> {
  private final Provider<TrackingController.Factory> factoryProvider;

  public LeftInMortgageTracker_Factory(Provider<TrackingController.Factory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  @Override
  public LeftInMortgageTracker get() {
    // Each call builds a new tracker. The TrackingController.Factory it receives may be shared,
    // depending on its binding.
    return newInstance(factoryProvider.get());
  }

  public static LeftInMortgageTracker_Factory create(
      Provider<TrackingController.Factory> factoryProvider) {
    return new LeftInMortgageTracker_Factory(factoryProvider);
  }

  public static LeftInMortgageTracker newInstance(TrackingController.Factory factory) {
    return new LeftInMortgageTracker(factory);
  }
}
