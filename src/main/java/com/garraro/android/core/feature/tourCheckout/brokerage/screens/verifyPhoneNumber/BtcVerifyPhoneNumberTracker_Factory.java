/*
 * Builds a verify-phone-number tracker from a tracking controller factory and a tour use case. The
 * providers are kept unresolved until get, which asks each provider again on every call and hands
 * the results to newInstance, the one place here that invokes the tracker constructor.
 */
package com.garraro.android.core.feature.tourCheckout.brokerage.screens.verifyPhoneNumber;

import com.garraro.android.core.analytics.TrackingController;
import com.garraro.android.core.domain.TourUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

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
    // Argument order must match newInstance: tracking controller factory first, tour use case
    // second.
    return newInstance(factoryProvider.get(), tourUseCaseProvider.get());
  }

  public static BtcVerifyPhoneNumberTracker_Factory create(
      Provider<TrackingController.Factory> factoryProvider,
      Provider<TourUseCase> tourUseCaseProvider) {
    return new BtcVerifyPhoneNumberTracker_Factory(factoryProvider, tourUseCaseProvider);
  }

  public static BtcVerifyPhoneNumberTracker newInstance(TrackingController.Factory factory,
      TourUseCase tourUseCase) {
    return new BtcVerifyPhoneNumberTracker(factory, tourUseCase);
  }
}
