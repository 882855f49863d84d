/*
 * Builds WhenToBuyTracker from a TrackingController.Factory and a Bouncer. Each get() call
 * resolves both providers, the factory first, and passes them to newInstance(), so every call
 * yields a new tracker.
 */
package com.garraro.feature.mortgageflow.purchaseflow.screens.whenToBuy;

import com.garraro.android.core.analytics.TrackingController;
import com.garraro.android.core.util.Bouncer;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class WhenToBuyTracker_Factory implements Factory<WhenToBuyTracker> {
  private final Provider<TrackingController.Factory> factoryProvider;

  private final Provider<Bouncer> bouncerProvider;

  /**
   * Only stores the providers. Neither is resolved until get().
   */
  public WhenToBuyTracker_Factory(Provider<TrackingController.Factory> factoryProvider,
      Provider<Bouncer> bouncerProvider) {
    this.factoryProvider = factoryProvider;
    this.bouncerProvider = bouncerProvider;
  }

  @Override
  public WhenToBuyTracker get() {
    return newInstance(factoryProvider.get(), bouncerProvider.get());
  }

  public static WhenToBuyTracker_Factory create(Provider<TrackingController.Factory> factoryProvider,
      Provider<Bouncer> bouncerProvider) {
    return new WhenToBuyTracker_Factory(factoryProvider, bouncerProvider);
  }

  /**
   * Static construction path for callers holding ready dependencies. The argument order matches
   * the tracker's constructor.
   */
  public static WhenToBuyTracker newInstance(TrackingController.Factory factory, Bouncer bouncer) {
    return new WhenToBuyTracker(factory, bouncer);
  }
}
