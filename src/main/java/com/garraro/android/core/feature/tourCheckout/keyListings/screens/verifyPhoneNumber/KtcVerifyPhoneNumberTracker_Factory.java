/*
 * Supplies the verify-phone-number tracker to Dagger from a tracking-controller factory, a tour
 * use case and a tracker helper. These are passed through newInstance to the tracker's
 * constructor. create() only wraps the three providers, so nothing is looked up until get() runs,
 * and each get() looks all three up again.
 */
package com.garraro.android.core.feature.tourCheckout.keyListings.screens.verifyPhoneNumber;

import com.garraro.android.core.analytics.TrackingController;
import com.garraro.android.core.domain.TourUseCase;
import com.garraro.android.core.feature.tourCheckout.keyListings.KtcTrackerHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class KtcVerifyPhoneNumberTracker_Factory implements Factory<KtcVerifyPhoneNumberTracker> {
  private final Provider<TrackingController.Factory> factoryProvider;

  private final Provider<TourUseCase> tourUseCaseProvider;

  private final Provider<KtcTrackerHelper> helperProvider;

  public KtcVerifyPhoneNumberTracker_Factory(Provider<TrackingController.Factory> factoryProvider,
      Provider<TourUseCase> tourUseCaseProvider, Provider<KtcTrackerHelper> helperProvider) {
    this.factoryProvider = factoryProvider;
    this.tourUseCaseProvider = tourUseCaseProvider;
    this.helperProvider = helperProvider;
  }

  /**
   * Calls the providers once each, left to right in constructor-parameter order, and returns a
   * newly built tracker per call.
   */
  @Override
  public KtcVerifyPhoneNumberTracker get() {
    return newInstance(factoryProvider.get(), tourUseCaseProvider.get(), helperProvider.get());
  }

  public static KtcVerifyPhoneNumberTracker_Factory create(
      Provider<TrackingController.Factory> factoryProvider,
      Provider<TourUseCase> tourUseCaseProvider, Provider<KtcTrackerHelper> helperProvider) {
    return new KtcVerifyPhoneNumberTracker_Factory(factoryProvider, tourUseCaseProvider, helperProvider);
  }

  /**
   * Builds the tracker directly from resolved values, skipping the providers; argument order must
   * stay in step with the tracker's constructor.
   */
  public static KtcVerifyPhoneNumberTracker newInstance(TrackingController.Factory factory,
      TourUseCase tourUseCase, KtcTrackerHelper helper) {
    return new KtcVerifyPhoneNumberTracker(factory, tourUseCase, helper);
  }
}
