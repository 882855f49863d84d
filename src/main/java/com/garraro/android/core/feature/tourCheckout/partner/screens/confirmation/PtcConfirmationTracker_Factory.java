/*
 * Builds PtcConfirmationTracker objects for Dagger. The factory holds two providers, and each
 * get() pulls a TrackingController.Factory and a TourUseCase from them and passes both to the
 * tracker constructor through newInstance. create() only wraps the providers, so nothing is
 * resolved until get() runs.
 */
package com.garraro.android.core.feature.tourCheckout.partner.screens.confirmation;

import com.garraro.android.core.analytics.TrackingController;
import com.garraro.android.core.domain.TourUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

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
    // Both providers are resolved again on every call, so whether two trackers share a controller
    // factory or use case depends on how those providers are scoped.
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
