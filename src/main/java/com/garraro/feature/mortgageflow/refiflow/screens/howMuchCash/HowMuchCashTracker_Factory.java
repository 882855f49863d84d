/*
 * Builds HowMuchCashTracker from a TrackingController.Factory pulled from its provider on every
 * get() call. create() wraps the provider, and newInstance() holds the single constructor call.
 */
package com.garraro.feature.mortgageflow.refiflow.screens.howMuchCash;

import com.garraro.android.core.analytics.TrackingController;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HowMuchCashTracker_Factory implements Factory<HowMuchCashTracker> {
  private final Provider<TrackingController.Factory> factoryProvider;

  public HowMuchCashTracker_Factory(Provider<TrackingController.Factory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  @Override
  public HowMuchCashTracker get() {
    // The tracker receives the controller factory itself, not a controller. Each call builds a new
    // tracker around whatever factory the provider returns.
    return newInstance(factoryProvider.get());
  }

  public static HowMuchCashTracker_Factory create(
      Provider<TrackingController.Factory> factoryProvider) {
    return new HowMuchCashTracker_Factory(factoryProvider);
  }

  public static HowMuchCashTracker newInstance(TrackingController.Factory factory) {
    return new HowMuchCashTracker(factory);
  }
}
