/*
 * Builds BtcAboutYourselfTracker instances under Dagger's Factory contract. get takes a
 * TrackingController.Factory and a TourUseCase from the stored providers and hands them to
 * newInstance, which calls the tracker constructor.
 */
package com.garraro.android.feature.tourCheckout.brokerage.aboutYourself;

import com.garraro.android.analytics.TrackingController;
import com.garraro.android.domain.TourUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BtcAboutYourselfTracker_Factory implements Factory<BtcAboutYourselfTracker> {
  private final Provider<TrackingController.Factory> factoryProvider;

  private final Provider<TourUseCase> tourUseCaseProvider;

  public BtcAboutYourselfTracker_Factory(Provider<TrackingController.Factory> factoryProvider,
      Provider<TourUseCase> tourUseCaseProvider) {
    this.factoryProvider = factoryProvider;
    this.tourUseCaseProvider = tourUseCaseProvider;
  }

  /**
   * Both providers are asked again on every call, so whether trackers share their controller
   * factory or use case depends on how those providers are scoped.
   */
  @Override
  public BtcAboutYourselfTracker get() {
    return newInstance(factoryProvider.get(), tourUseCaseProvider.get());
  }

  public static BtcAboutYourselfTracker_Factory create(
      Provider<TrackingController.Factory> factoryProvider,
      Provider<TourUseCase> tourUseCaseProvider) {
    return new BtcAboutYourselfTracker_Factory(factoryProvider, tourUseCaseProvider);
  }

  /**
   * Static, so a tracker can be built from dependencies already in hand without constructing this
   * factory or any providers.
   */
  public static BtcAboutYourselfTracker newInstance(TrackingController.Factory factory,
      TourUseCase tourUseCase) {
    return new BtcAboutYourselfTracker(factory, tourUseCase);
  }
}
