/*
 * Creates RateTypeTracker objects by handing a TrackingController.Factory, resolved from its
 * provider at each get(), to the tracker constructor.
 */
package com.garraro.feature.mortgageflow.refiflow.screens.rateType;

import com.garraro.android.core.analytics.TrackingController;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class RateTypeTracker_Factory implements Factory<RateTypeTracker> {
  /**
   * Holds a provider of a factory type rather than of a controller, so the tracker receives the
   * factory itself.
   */
  private final Provider<TrackingController.Factory> factoryProvider;

  public RateTypeTracker_Factory(Provider<TrackingController.Factory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  @Override
  public RateTypeTracker get() {
    // One provider lookup per tracker created.
    return newInstance(factoryProvider.get());
  }

  public static RateTypeTracker_Factory create(
      Provider<TrackingController.Factory> factoryProvider) {
    return new RateTypeTracker_Factory(factoryProvider);
  }

  public static RateTypeTracker newInstance(TrackingController.Factory factory) {
    return new RateTypeTracker(factory);
  }
}
