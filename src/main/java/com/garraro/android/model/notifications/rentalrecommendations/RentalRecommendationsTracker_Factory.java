/*
 * Dagger factory for RentalRecommendationsTracker that holds one provider for a
 * TrackingController.Factory and one for a CollectDisposable. Each get() pulls a value from both
 * providers and hands them to newInstance, which calls the tracker constructor.
 */
package com.garraro.android.model.notifications.rentalrecommendations;

import com.garraro.android.analytics.TrackingController;
import com.garraro.android.rxjava.CollectDisposable;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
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
    // Java evaluates arguments left to right, so the tracking factory provider is queried before
    // the disposable provider.
    return newInstance(factoryProvider.get(), collectDisposableProvider.get());
  }

  public static RentalRecommendationsTracker_Factory create(
      Provider<TrackingController.Factory> factoryProvider,
      Provider<CollectDisposable> collectDisposableProvider) {
    return new RentalRecommendationsTracker_Factory(factoryProvider, collectDisposableProvider);
  }

  // Static entry point without providers, for callers that already hold both dependencies.
  public static RentalRecommendationsTracker newInstance(TrackingController.Factory factory,
      CollectDisposable collectDisposable) {
    return new RentalRecommendationsTracker(factory, collectDisposable);
  }
}
