/*
 * Builds BtcCreateTourTracker objects for Dagger. The factory keeps two providers, and each get()
 * call pulls a TrackingController.Factory and a TourUseCase from them and passes both to
 * newInstance, which runs the tracker's constructor.
 */
package com.garraro.android.feature.tourCheckout.brokerage.createTour;

import com.garraro.android.analytics.TrackingController;
import com.garraro.android.domain.TourUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked"
})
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
    // Both providers are asked on every call, so reuse of the dependencies depends on their own
    // bindings and not on this factory.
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
