/*
 * Builds RentalRecommendationsTracker instances for Dagger from two providers, one for
 * TrackingController.Factory and one for CollectDisposable. get() pulls one value from each and
 * hands them to newInstance, which passes them to the tracker's constructor in that order.
 */
package com.garraro.android.core.model.notifications.rentalrecommendations;

import com.garraro.android.core.analytics.TrackingController;
import com.garraro.android.core.rxjava.CollectDisposable;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class RentalRecommendationsTracker_Factory implements Factory<RentalRecommendationsTracker> {
  private final Provider<TrackingController.Factory> factoryProvider;

  private final Provider<CollectDisposable> collectDisposableProvider;

  public RentalRecommendationsTracker_Factory(Provider<TrackingController.Factory> factoryProvider,
      Provider<CollectDisposable> collectDisposableProvider) {
    this.factoryProvider = factoryProvider;
    this.collectDisposableProvider = collectDisposableProvider;
  }

  @Override
  public RentalRecommendationsTracker get() {
    // The providers are asked in order, the TrackingController.Factory one first, on every call,
    // so each get() constructs a new tracker.
    return newInstance(factoryProvider.get(), collectDisposableProvider.get());
  }

  public static RentalRecommendationsTracker_Factory create(Provider<TrackingController.Factory> factoryProvider,
      Provider<CollectDisposable> collectDisposableProvider) {
    return new RentalRecommendationsTracker_Factory(factoryProvider, collectDisposableProvider);
  }

  /**
   * Static entry point for callers that already have both dependencies and need no providers.
   */
  public static RentalRecommendationsTracker newInstance(TrackingController.Factory factory,
      CollectDisposable collectDisposable) {
    return new RentalRecommendationsTracker(factory, collectDisposable);
  }
}
