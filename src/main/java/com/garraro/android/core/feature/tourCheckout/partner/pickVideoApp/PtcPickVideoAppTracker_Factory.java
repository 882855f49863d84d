/*
 * Builds PtcPickVideoAppTracker objects from a tracking-controller factory and a tour use case.
 * The providers are captured at construction and queried on each get(), whose results go in order
 * to newInstance; create() and the constructor are equivalent entry points.
 */
package com.garraro.android.core.feature.tourCheckout.partner.pickVideoApp;

import com.garraro.android.core.analytics.TrackingController;
import com.garraro.android.core.domain.TourUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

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
    // Nothing is cached here: every call constructs a new tracker, even if the providers return
    // shared dependencies.
    return newInstance(factoryProvider.get(), tourUseCaseProvider.get());
  }

  public static PtcPickVideoAppTracker_Factory create(
      Provider<TrackingController.Factory> factoryProvider,
      Provider<TourUseCase> tourUseCaseProvider) {
    return new PtcPickVideoAppTracker_Factory(factoryProvider, tourUseCaseProvider);
  }

  public static PtcPickVideoAppTracker newInstance(TrackingController.Factory factory,
      TourUseCase tourUseCase) {
    return new PtcPickVideoAppTracker(factory, tourUseCase);
  }
}
