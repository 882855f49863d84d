/*
 * Builds BtcfCreateTourTracker objects for Dagger. The factory holds providers for
 * TrackingController.Factory and TourUseCase, and each get() resolves both and passes them to
 * newInstance, which calls the tracker's constructor.
 */
package com.garraro.android.feature.multisteptourcheckout.brokerageTourCheckoutFlow.createTour;

import com.garraro.android.analytics.TrackingController;
import com.garraro.android.domain.TourUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BtcfCreateTourTracker_Factory implements Factory<BtcfCreateTourTracker> {
  private final Provider<TrackingController.Factory> factoryProvider;

  private final Provider<TourUseCase> tourUseCaseProvider;

  public BtcfCreateTourTracker_Factory(Provider<TrackingController.Factory> factoryProvider,
      Provider<TourUseCase> tourUseCaseProvider) {
    this.factoryProvider = factoryProvider;
    this.tourUseCaseProvider = tourUseCaseProvider;
  }

  @Override
  public BtcfCreateTourTracker get() {
    // A fresh tracker is built on every call; any reuse has to come from scoping outside this
    // factory.
    return newInstance(factoryProvider.get(), tourUseCaseProvider.get());
  }

  public static BtcfCreateTourTracker_Factory create(
      Provider<TrackingController.Factory> factoryProvider,
      Provider<TourUseCase> tourUseCaseProvider) {
    return new BtcfCreateTourTracker_Factory(factoryProvider, tourUseCaseProvider);
  }

  // Static, so callers with both dependencies in hand can skip the providers.
  public static BtcfCreateTourTracker newInstance(TrackingController.Factory factory,
      TourUseCase tourUseCase) {
    return new BtcfCreateTourTracker(factory, tourUseCase);
  }
}
