/*
 * Builds PtcPickVideoAppTracker for Dagger from a tracking controller factory and the tour use
 * case. Unlike the pick-date tracker factory, it uses no experiment tracker. get() resolves both
 * providers on each call and forwards them to newInstance.
 */
package com.garraro.android.feature.tourCheckout.partner.pickVideoApp;

import com.garraro.android.analytics.TrackingController;
import com.garraro.android.domain.TourUseCase;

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
    // Nothing is cached, so each get() constructs a new tracker unless the binding is scoped
    // elsewhere.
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
