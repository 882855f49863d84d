/*
 * Builds PtcPickDateTracker objects for Dagger. The factory holds a TrackingController.Factory
 * provider and a TourUseCase provider. Each get() resolves both and passes them to the tracker
 * constructor via newInstance, and create() just stores the providers for later.
 */
package com.garraro.android.core.feature.tourCheckout.partner.screens.pickDate;

import com.garraro.android.core.analytics.TrackingController;
import com.garraro.android.core.domain.TourUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PtcPickDateTracker_Factory implements Factory<PtcPickDateTracker> {
  private final Provider<TrackingController.Factory> factoryProvider;

  private final Provider<TourUseCase> tourUseCaseProvider;

  public PtcPickDateTracker_Factory(Provider<TrackingController.Factory> factoryProvider,
      Provider<TourUseCase> tourUseCaseProvider) {
    this.factoryProvider = factoryProvider;
    this.tourUseCaseProvider = tourUseCaseProvider;
  }

  @Override
  public PtcPickDateTracker get() {
    // Both providers are resolved on every call, so whether trackers share dependencies depends on
    // each provider's scope, not on this factory.
    return newInstance(factoryProvider.get(), tourUseCaseProvider.get());
  }

  public static PtcPickDateTracker_Factory create(
      Provider<TrackingController.Factory> factoryProvider,
      Provider<TourUseCase> tourUseCaseProvider) {
    return new PtcPickDateTracker_Factory(factoryProvider, tourUseCaseProvider);
  }

  public static PtcPickDateTracker newInstance(TrackingController.Factory factory,
      TourUseCase tourUseCase) {
    return new PtcPickDateTracker(factory, tourUseCase);
  }
}
