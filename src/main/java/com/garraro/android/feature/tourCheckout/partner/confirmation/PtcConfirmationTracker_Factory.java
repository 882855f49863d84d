/*
 * Builds PtcConfirmationTracker objects for Dagger from two dependencies, a
 * TrackingController.Factory and a TourUseCase. The constructor and create() only store the
 * providers. get() calls both providers on each call and passes the results to newInstance, which
 * invokes the tracker's constructor.
 */
package com.garraro.android.feature.tourCheckout.partner.confirmation;

import com.garraro.android.analytics.TrackingController;
import com.garraro.android.domain.TourUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PtcConfirmationTracker_Factory implements Factory<PtcConfirmationTracker> {
  private final Provider<TrackingController.Factory> factoryProvider;

  private final Provider<TourUseCase> tourUseCaseProvider;

  public PtcConfirmationTracker_Factory(Provider<TrackingController.Factory> factoryProvider,
      Provider<TourUseCase> tourUseCaseProvider) {
    this.factoryProvider = factoryProvider;
    this.tourUseCaseProvider = tourUseCaseProvider;
  }

  @Override
  public PtcConfirmationTracker get() {
    // The argument order, factoryProvider and then tourUseCaseProvider, matches the tracker
    // constructor. Each get() yields a new tracker.
    return newInstance(factoryProvider.get(), tourUseCaseProvider.get());
  }

  public static PtcConfirmationTracker_Factory create(
      Provider<TrackingController.Factory> factoryProvider,
      Provider<TourUseCase> tourUseCaseProvider) {
    return new PtcConfirmationTracker_Factory(factoryProvider, tourUseCaseProvider);
  }

  public static PtcConfirmationTracker newInstance(TrackingController.Factory factory,
      TourUseCase tourUseCase) {
    return new PtcConfirmationTracker(factory, tourUseCase);
  }
}
