/*
 * Supplies BtcCreateTourTracker objects to Dagger from two providers, one for a
 * TrackingController.Factory and one for a TourUseCase. The constructor and create() only store
 * the providers, so nothing is built until get() runs.
 */
package com.garraro.android.core.feature.tourCheckout.brokerage.createTour;

import com.garraro.android.core.analytics.TrackingController;
import com.garraro.android.core.domain.TourUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BtcCreateTourTracker_Factory implements Factory<BtcCreateTourTracker> {
  private final Provider<TrackingController.Factory> factoryProvider;

  private final Provider<TourUseCase> tourUseCaseProvider;

  public BtcCreateTourTracker_Factory(Provider<TrackingController.Factory> factoryProvider,
      Provider<TourUseCase> tourUseCaseProvider) {
    this.factoryProvider = factoryProvider;
    this.tourUseCaseProvider = tourUseCaseProvider;
  }

  @Override
  public BtcCreateTourTracker get() {
    // Pulls one value from each provider, factory first, then hands both to newInstance. Every
    // call builds a new tracker, and whether the two dependencies are shared is up to the bindings
    // behind the providers.
    return newInstance(factoryProvider.get(), tourUseCaseProvider.get());
  }

  public static BtcCreateTourTracker_Factory create(
      Provider<TrackingController.Factory> factoryProvider,
      Provider<TourUseCase> tourUseCaseProvider) {
    return new BtcCreateTourTracker_Factory(factoryProvider, tourUseCaseProvider);
  }

  public static BtcCreateTourTracker newInstance(TrackingController.Factory factory,
      TourUseCase tourUseCase) {
    return new BtcCreateTourTracker(factory, tourUseCase);
  }
}
