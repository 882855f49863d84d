/*
 * Builds a PtcConfirmationTracker for Dagger from a TrackingController.Factory and a TourUseCase.
 * Both providers are stored at construction and read on each get(), whose arguments feed
 * newInstance in the order of the tracker's constructor. newInstance also serves callers that
 * already hold both values.
 */
package com.garraro.android.core.feature.tourCheckout.partner.confirmation;

import com.garraro.android.core.analytics.TrackingController;
import com.garraro.android.core.domain.TourUseCase;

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
    // Each call asks both providers again, so whether two trackers share a TourUseCase depends on
    // how that binding is scoped.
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
