/*
 * Builds BtcPickVideoAppTracker objects for the injection graph from two providers, one for the
 * tracking controller factory and one for the tour use case. create stores the providers, get
 * resolves both and passes the results to newInstance, and newInstance calls the tracker's
 * constructor.
 */
package com.garraro.android.core.feature.tourCheckout.brokerage.pickVideoApp;

import com.garraro.android.core.feature.tourCheckout.brokerage.screens.pickVideoApp.BtcPickVideoAppTracker;
import com.garraro.android.core.analytics.TrackingController;
import com.garraro.android.core.domain.TourUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BtcPickVideoAppTracker_Factory implements Factory<BtcPickVideoAppTracker> {
  /**
   * Only the provider is stored here; no value is resolved until get runs.
   */
  private final Provider<TrackingController.Factory> factoryProvider;

  private final Provider<TourUseCase> tourUseCaseProvider;

  public BtcPickVideoAppTracker_Factory(Provider<TrackingController.Factory> factoryProvider,
      Provider<TourUseCase> tourUseCaseProvider) {
    this.factoryProvider = factoryProvider;
    this.tourUseCaseProvider = tourUseCaseProvider;
  }

  @Override
  public BtcPickVideoAppTracker get() {
    // Java evaluates the arguments left to right, so the tracking factory is requested before the
    // tour use case, and every call builds a new tracker.
    return newInstance(factoryProvider.get(), tourUseCaseProvider.get());
  }

  public static BtcPickVideoAppTracker_Factory create(
      Provider<TrackingController.Factory> factoryProvider,
      Provider<TourUseCase> tourUseCaseProvider) {
    return new BtcPickVideoAppTracker_Factory(factoryProvider, tourUseCaseProvider);
  }

  public static BtcPickVideoAppTracker newInstance(TrackingController.Factory factory,
      TourUseCase tourUseCase) {
    return new BtcPickVideoAppTracker(factory, tourUseCase);
  }
}
