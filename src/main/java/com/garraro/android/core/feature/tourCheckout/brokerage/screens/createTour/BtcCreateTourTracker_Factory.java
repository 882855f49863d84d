/*
 * Builds the analytics tracker for the create tour screen for Dagger. Each get() pulls one
 * TrackingController.Factory and one TourUseCase from the providers given at construction and
 * passes them to the tracker's constructor.
 */
package com.garraro.android.core.feature.tourCheckout.brokerage.screens.createTour;

import com.garraro.android.core.analytics.TrackingController;
import com.garraro.android.core.domain.TourUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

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
    // Providers are queried on each call, so each get() returns a newly constructed tracker rather
    // than one cached in this factory.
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
