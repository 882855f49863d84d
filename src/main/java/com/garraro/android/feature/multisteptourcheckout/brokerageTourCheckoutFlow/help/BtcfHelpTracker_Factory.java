/*
 * Builds BtcfHelpTracker instances for the injector. It keeps one provider for a
 * TrackingController.Factory and one for a TourUseCase, and each get() call takes a value from
 * both and passes them to the tracker's constructor.
 */
package com.garraro.android.feature.multisteptourcheckout.brokerageTourCheckoutFlow.help;

import com.garraro.android.analytics.TrackingController;
import com.garraro.android.domain.TourUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BtcfHelpTracker_Factory implements Factory<BtcfHelpTracker> {
  private final Provider<TrackingController.Factory> factoryProvider;

  private final Provider<TourUseCase> tourUseCaseProvider;

  public BtcfHelpTracker_Factory(Provider<TrackingController.Factory> factoryProvider,
      Provider<TourUseCase> tourUseCaseProvider) {
    this.factoryProvider = factoryProvider;
    this.tourUseCaseProvider = tourUseCaseProvider;
  }

  @Override
  public BtcfHelpTracker get() {
    // Both providers are asked again on every call. Whether two trackers share a tracking factory
    // or tour use case therefore depends only on how those providers are scoped.
    return newInstance(factoryProvider.get(), tourUseCaseProvider.get());
  }

  public static BtcfHelpTracker_Factory create(Provider<TrackingController.Factory> factoryProvider,
      Provider<TourUseCase> tourUseCaseProvider) {
    return new BtcfHelpTracker_Factory(factoryProvider, tourUseCaseProvider);
  }

  public static BtcfHelpTracker newInstance(TrackingController.Factory factory,
      TourUseCase tourUseCase) {
    return new BtcfHelpTracker(factory, tourUseCase);
  }
}
