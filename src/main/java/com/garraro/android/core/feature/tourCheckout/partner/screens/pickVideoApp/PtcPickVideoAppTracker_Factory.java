/*
 * Builds PtcPickVideoAppTracker objects for Dagger by resolving a TrackingController.Factory and a
 * TourUseCase through the two providers stored at construction, then handing both to the tracker's
 * constructor.
 */
package com.garraro.android.core.feature.tourCheckout.partner.screens.pickVideoApp;

import com.garraro.android.core.analytics.TrackingController;
import com.garraro.android.core.domain.TourUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PtcPickVideoAppTracker_Factory implements Factory<PtcPickVideoAppTracker> {
  private final Provider<TrackingController.Factory> factoryProvider;

  private final Provider<TourUseCase> tourUseCaseProvider;

  public PtcPickVideoAppTracker_Factory(Provider<TrackingController.Factory> factoryProvider,
      Provider<TourUseCase> tourUseCaseProvider) {
    this.factoryProvider = factoryProvider;
    this.tourUseCaseProvider = tourUseCaseProvider;
  }

  @Override
  public PtcPickVideoAppTracker get() {
    // Each call reads both providers at that moment and returns a new tracker, reading the
    // tracking factory first and the tour use case second.
    return newInstance(factoryProvider.get(), tourUseCaseProvider.get());
  }

  public static PtcPickVideoAppTracker_Factory create(
      Provider<TrackingController.Factory> factoryProvider,
      Provider<TourUseCase> tourUseCaseProvider) {
    return new PtcPickVideoAppTracker_Factory(factoryProvider, tourUseCaseProvider);
  }

  /**
   * Lets callers build a tracker from ready values without going through any provider.
   */
  public static PtcPickVideoAppTracker newInstance(TrackingController.Factory factory,
      TourUseCase tourUseCase) {
    return new PtcPickVideoAppTracker(factory, tourUseCase);
  }
}
