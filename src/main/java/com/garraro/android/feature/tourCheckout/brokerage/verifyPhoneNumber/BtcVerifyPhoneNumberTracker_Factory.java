/*
 * Supplies BtcVerifyPhoneNumberTracker objects: get pulls a TrackingController.Factory and a
 * TourUseCase from their providers and passes them, in that order, to newInstance, which calls the
 * tracker's constructor. The static create and the constructor build the same factory, so callers
 * holding providers can use either.
 */
package com.garraro.android.feature.tourCheckout.brokerage.verifyPhoneNumber;

import com.garraro.android.analytics.TrackingController;
import com.garraro.android.domain.TourUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BtcVerifyPhoneNumberTracker_Factory implements Factory<BtcVerifyPhoneNumberTracker> {
  private final Provider<TrackingController.Factory> factoryProvider;

  private final Provider<TourUseCase> tourUseCaseProvider;

  public BtcVerifyPhoneNumberTracker_Factory(Provider<TrackingController.Factory> factoryProvider,
      Provider<TourUseCase> tourUseCaseProvider) {
    this.factoryProvider = factoryProvider;
    this.tourUseCaseProvider = tourUseCaseProvider;
  }

  @Override
  public BtcVerifyPhoneNumberTracker get() {
    // Both providers are queried on every call, so each get yields a new tracker.
    return newInstance(factoryProvider.get(), tourUseCaseProvider.get());
  }

  public static BtcVerifyPhoneNumberTracker_Factory create(
      Provider<TrackingController.Factory> factoryProvider,
      Provider<TourUseCase> tourUseCaseProvider) {
    return new BtcVerifyPhoneNumberTracker_Factory(factoryProvider, tourUseCaseProvider);
  }

  /**
   * Skips providers entirely, for callers that already hold both dependencies.
   */
  public static BtcVerifyPhoneNumberTracker newInstance(TrackingController.Factory factory,
      TourUseCase tourUseCase) {
    return new BtcVerifyPhoneNumberTracker(factory, tourUseCase);
  }
}
