/*
 * Builds BtcAboutYourselfTracker from two providers, a TrackingController.Factory and a
 * TourUseCase. create() wraps the providers without calling them. get() resolves both on each call
 * and passes them to newInstance, which calls the tracker's constructor directly and can also take
 * values built by hand.
 */
package com.garraro.android.core.feature.tourCheckout.brokerage.screens.aboutYourself;

import com.garraro.android.core.analytics.TrackingController;
import com.garraro.android.core.domain.TourUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class BtcAboutYourselfTracker_Factory implements Factory<BtcAboutYourselfTracker> {
  private final Provider<TrackingController.Factory> factoryProvider;

  private final Provider<TourUseCase> tourUseCaseProvider;

  public BtcAboutYourselfTracker_Factory(Provider<TrackingController.Factory> factoryProvider,
      Provider<TourUseCase> tourUseCaseProvider) {
    this.factoryProvider = factoryProvider;
    this.tourUseCaseProvider = tourUseCaseProvider;
  }

  @Override
  public BtcAboutYourselfTracker get() {
    // Arguments go in the constructor's order, factory first and tour use case second, and both
    // providers are resolved again on every call.
    return newInstance(factoryProvider.get(), tourUseCaseProvider.get());
  }

  public static BtcAboutYourselfTracker_Factory create(
      Provider<TrackingController.Factory> factoryProvider,
      Provider<TourUseCase> tourUseCaseProvider) {
    return new BtcAboutYourselfTracker_Factory(factoryProvider, tourUseCaseProvider);
  }

  public static BtcAboutYourselfTracker newInstance(TrackingController.Factory factory,
      TourUseCase tourUseCase) {
    return new BtcAboutYourselfTracker(factory, tourUseCase);
  }
}
