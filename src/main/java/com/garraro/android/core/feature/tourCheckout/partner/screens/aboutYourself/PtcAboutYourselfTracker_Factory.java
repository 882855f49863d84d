/*
 * Builds PtcAboutYourselfTracker objects from a TrackingController.Factory and a TourUseCase, each
 * drawn from its Dagger provider. create stores the providers, and get resolves both on every call
 * before passing them to newInstance.
 */
package com.garraro.android.core.feature.tourCheckout.partner.screens.aboutYourself;

import com.garraro.android.core.analytics.TrackingController;
import com.garraro.android.core.domain.TourUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PtcAboutYourselfTracker_Factory implements Factory<PtcAboutYourselfTracker> {
  private final Provider<TrackingController.Factory> factoryProvider;

  private final Provider<TourUseCase> tourUseCaseProvider;

  public PtcAboutYourselfTracker_Factory(Provider<TrackingController.Factory> factoryProvider,
      Provider<TourUseCase> tourUseCaseProvider) {
    this.factoryProvider = factoryProvider;
    this.tourUseCaseProvider = tourUseCaseProvider;
  }

  @Override
  public PtcAboutYourselfTracker get() {
    // Resolves the providers per call, so each tracker is a new object even when the injected
    // services are shared.
    return newInstance(factoryProvider.get(), tourUseCaseProvider.get());
  }

  public static PtcAboutYourselfTracker_Factory create(
      Provider<TrackingController.Factory> factoryProvider,
      Provider<TourUseCase> tourUseCaseProvider) {
    return new PtcAboutYourselfTracker_Factory(factoryProvider, tourUseCaseProvider);
  }

  /**
   * Parameter order follows the tracker's constructor.
   */
  public static PtcAboutYourselfTracker newInstance(TrackingController.Factory factory,
      TourUseCase tourUseCase) {
    return new PtcAboutYourselfTracker(factory, tourUseCase);
  }
}
