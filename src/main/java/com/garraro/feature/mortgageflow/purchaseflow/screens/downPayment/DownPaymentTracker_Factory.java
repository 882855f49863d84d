/*
 * Builds DownPaymentTracker objects for injection: get() pulls a TrackingController.Factory from
 * the stored provider and passes it to newInstance, which calls the tracker constructor.
 */
package com.garraro.feature.mortgageflow.purchaseflow.screens.downPayment;

import com.garraro.android.core.analytics.TrackingController;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DownPaymentTracker_Factory implements Factory<DownPaymentTracker> {
  /**
   * Held as a provider so the tracking factory is fetched at each get() call, not when this
   * factory is created.
   */
  private final Provider<TrackingController.Factory> factoryProvider;

  public DownPaymentTracker_Factory(Provider<TrackingController.Factory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  @Override
  public DownPaymentTracker get() {
    return newInstance(factoryProvider.get());
  }

  public static DownPaymentTracker_Factory create(
      Provider<TrackingController.Factory> factoryProvider) {
    return new DownPaymentTracker_Factory(factoryProvider);
  }

  public static DownPaymentTracker newInstance(TrackingController.Factory factory) {
    return new DownPaymentTracker(factory);
  }
}
