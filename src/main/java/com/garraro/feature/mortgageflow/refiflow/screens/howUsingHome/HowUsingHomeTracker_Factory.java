/*
 * Builds HowUsingHomeTracker from a TrackingController.Factory obtained from its provider at each
 * get; create wraps a provider in a new factory, and newInstance builds from a factory already in
 * hand.
 */
package com.garraro.feature.mortgageflow.refiflow.screens.howUsingHome;

import com.garraro.android.core.analytics.TrackingController;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class HowUsingHomeTracker_Factory implements Factory<HowUsingHomeTracker> {
  private final Provider<TrackingController.Factory> factoryProvider;

  public HowUsingHomeTracker_Factory(Provider<TrackingController.Factory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  @Override
  public HowUsingHomeTracker get() {
    // No tracker is cached; each get constructs a new one.
    return newInstance(factoryProvider.get());
  }

  public static HowUsingHomeTracker_Factory create(
      Provider<TrackingController.Factory> factoryProvider) {
    return new HowUsingHomeTracker_Factory(factoryProvider);
  }

  public static HowUsingHomeTracker newInstance(TrackingController.Factory factory) {
    return new HowUsingHomeTracker(factory);
  }
}
