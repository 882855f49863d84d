/*
 * Supplies BtcfVerifyPhoneNumberTracker instances for dependency injection from two providers, one
 * for a TrackingController.Factory and one for a TourUseCase. create stores the providers, and get
 * resolves both at call time in that order and passes them to newInstance, which constructs a new
 * tracker each time.
 */
package com.garraro.android.feature.multisteptourcheckout.brokerageTourCheckoutFlow.verifyPhoneNumber;

import com.garraro.android.analytics.TrackingController;
import com.garraro.android.domain.TourUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BtcfVerifyPhoneNumberTracker_Factory implements Factory<BtcfVerifyPhoneNumberTracker> {
  /**
   * Provider of the TrackingController factory that the tracker receives, not of a
   * TrackingController itself.
   */
  private final Provider<TrackingController.Factory> factoryProvider;

  private final Provider<TourUseCase> tourUseCaseProvider;

  public BtcfVerifyPhoneNumberTracker_Factory(Provider<TrackingController.Factory> factoryProvider,
      Provider<TourUseCase> tourUseCaseProvider) {
    this.factoryProvider = factoryProvider;
    this.tourUseCaseProvider = tourUseCaseProvider;
  }

  @Override
  public BtcfVerifyPhoneNumberTracker get() {
    return newInstance(factoryProvider.get(), tourUseCaseProvider.get());
  }

  public static BtcfVerifyPhoneNumberTracker_Factory create(
      Provider<TrackingController.Factory> factoryProvider,
      Provider<TourUseCase> tourUseCaseProvider) {
    return new BtcfVerifyPhoneNumberTracker_Factory(factoryProvider, tourUseCaseProvider);
  }

  public static BtcfVerifyPhoneNumberTracker newInstance(TrackingController.Factory factory,
      TourUseCase tourUseCase) {
    return new BtcfVerifyPhoneNumberTracker(factory, tourUseCase);
  }
}
