/*
 * Supplies Dagger with the date-and-time step tracker, built from a tracking-controller factory
 * and a tour use case. Both providers are stored at construction and read on each get(), and
 * newInstance passes their values on to the tracker constructor.
 */
package com.garraro.android.feature.tourCheckout.brokerage.pickDateTime;

import com.garraro.android.analytics.TrackingController;
import com.garraro.android.domain.TourUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BtcPickDateTimeTracker_Factory implements Factory<BtcPickDateTimeTracker> {
  private final Provider<TrackingController.Factory> factoryProvider;

  private final Provider<TourUseCase> tourUseCaseProvider;

  public BtcPickDateTimeTracker_Factory(Provider<TrackingController.Factory> factoryProvider,
      Provider<TourUseCase> tourUseCaseProvider) {
    this.factoryProvider = factoryProvider;
    this.tourUseCaseProvider = tourUseCaseProvider;
  }

  @Override
  public BtcPickDateTimeTracker get() {
    // Both providers are called and a new tracker is built on every get(); any sharing has to come
    // from how this factory's own provider is scoped.
    return newInstance(factoryProvider.get(), tourUseCaseProvider.get());
  }

  public static BtcPickDateTimeTracker_Factory create(
      Provider<TrackingController.Factory> factoryProvider,
      Provider<TourUseCase> tourUseCaseProvider) {
    return new BtcPickDateTimeTracker_Factory(factoryProvider, tourUseCaseProvider);
  }

  /**
   * Static path for callers that already hold the values; the order must follow the tracker
   * constructor, with the factory first and the tour use case second.
   */
  public static BtcPickDateTimeTracker newInstance(TrackingController.Factory trackingControllerFactory,
      TourUseCase tourUseCase) {
    return new BtcPickDateTimeTracker(trackingControllerFactory, tourUseCase);
  }
}
