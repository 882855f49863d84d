/*
 * Builds BtcVerifyPhoneNumberTracker objects for the injection graph from a tracking controller
 * factory provider and a tour use case provider. create wraps the two providers in a factory, get
 * resolves both and passes them to newInstance, and newInstance calls the tracker's constructor.
 */
package com.garraro.android.core.feature.tourCheckout.brokerage.verifyPhoneNumber;

import com.garraro.android.core.feature.tourCheckout.brokerage.screens.verifyPhoneNumber.BtcVerifyPhoneNumberTracker;
import com.garraro.android.core.analytics.TrackingController;
import com.garraro.android.core.domain.TourUseCase;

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
    // No result is cached, so each call builds a new tracker. The tracking factory is resolved
    // before the tour use case because Java evaluates arguments left to right.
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
