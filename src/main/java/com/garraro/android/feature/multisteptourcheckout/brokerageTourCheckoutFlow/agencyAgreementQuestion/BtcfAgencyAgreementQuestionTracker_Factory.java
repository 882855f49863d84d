/*
 * Builds BtcfAgencyAgreementQuestionTracker objects for Dagger. The factory keeps two providers,
 * and each get() pulls one TrackingController.Factory and one TourUseCase from them and hands both
 * to newInstance, which calls the tracker's constructor.
 */
package com.garraro.android.feature.multisteptourcheckout.brokerageTourCheckoutFlow.agencyAgreementQuestion;

import com.garraro.android.analytics.TrackingController;
import com.garraro.android.domain.TourUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BtcfAgencyAgreementQuestionTracker_Factory implements Factory<BtcfAgencyAgreementQuestionTracker> {
  private final Provider<TrackingController.Factory> factoryProvider;

  private final Provider<TourUseCase> tourUseCaseProvider;

  public BtcfAgencyAgreementQuestionTracker_Factory(
      Provider<TrackingController.Factory> factoryProvider,
      Provider<TourUseCase> tourUseCaseProvider) {
    this.factoryProvider = factoryProvider;
    this.tourUseCaseProvider = tourUseCaseProvider;
  }

  @Override
  public BtcfAgencyAgreementQuestionTracker get() {
    // Nothing is cached, so every call makes a new tracker; whether its two dependencies are
    // shared or fresh depends on how those providers are scoped.
    return newInstance(factoryProvider.get(), tourUseCaseProvider.get());
  }

  public static BtcfAgencyAgreementQuestionTracker_Factory create(
      Provider<TrackingController.Factory> factoryProvider,
      Provider<TourUseCase> tourUseCaseProvider) {
    return new BtcfAgencyAgreementQuestionTracker_Factory(factoryProvider, tourUseCaseProvider);
  }

  // Static, so code that already holds both dependencies can build a tracker without going through
  // providers.
  public static BtcfAgencyAgreementQuestionTracker newInstance(TrackingController.Factory factory,
      TourUseCase tourUseCase) {
    return new BtcfAgencyAgreementQuestionTracker(factory, tourUseCase);
  }
}
