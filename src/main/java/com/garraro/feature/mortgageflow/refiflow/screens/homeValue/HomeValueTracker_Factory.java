/*
 * Builds HomeValueTracker from a TrackingController.Factory pulled from its provider on every
 * get() call. create() wraps the provider, and newInstance() holds the single constructor call.
 */
package com.garraro.feature.mortgageflow.refiflow.screens.homeValue;

import com.garraro.android.core.analytics.TrackingController;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HomeValueTracker_Factory implements Factory<HomeValueTracker> {
  private final Provider<TrackingController.Factory> factoryProvider;

  public HomeValueTracker_Factory(Provider<TrackingController.Factory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  @Override
  public HomeValueTracker get() {
    // The tracker receives the controller factory itself, not a controller. Each call builds a new
    // tracker around whatever factory the provider returns.
    return newInstance(factoryProvider.get());
  }

  public static HomeValueTracker_Factory create(
      Provider<TrackingController.Factory> factoryProvider) {
    return new HomeValueTracker_Factory(factoryProvider);
  }

  public static HomeValueTracker newInstance(TrackingController.Factory factory) {
    return new HomeValueTracker(factory);
  }
}
