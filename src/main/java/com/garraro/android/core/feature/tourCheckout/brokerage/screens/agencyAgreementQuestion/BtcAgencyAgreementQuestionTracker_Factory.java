/*
 * Builds the analytics tracker for the agency agreement question screen for Dagger. The container
 * hands in two providers, and each get() pulls one TrackingController.Factory and one TourUseCase
 * from them and passes both to the tracker's constructor.
 */
package com.garraro.android.core.feature.tourCheckout.brokerage.screens.agencyAgreementQuestion;

import com.garraro.android.core.analytics.TrackingController;
import com.garraro.android.core.domain.TourUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class BtcAgencyAgreementQuestionTracker_Factory implements Factory<BtcAgencyAgreementQuestionTracker> {
  private final Provider<TrackingController.Factory> factoryProvider;

  private final Provider<TourUseCase> tourUseCaseProvider;

  public BtcAgencyAgreementQuestionTracker_Factory(Provider<TrackingController.Factory> factoryProvider,
      Provider<TourUseCase> tourUseCaseProvider) {
    this.factoryProvider = factoryProvider;
    this.tourUseCaseProvider = tourUseCaseProvider;
  }

  @Override
  public BtcAgencyAgreementQuestionTracker get() {
    // Providers are read on every call, not at construction, so each get() makes a new tracker
    // from whatever instances the providers return at that moment.
    return newInstance(factoryProvider.get(), tourUseCaseProvider.get());
  }

  public static BtcAgencyAgreementQuestionTracker_Factory create(
      Provider<TrackingController.Factory> factoryProvider,
      Provider<TourUseCase> tourUseCaseProvider) {
    return new BtcAgencyAgreementQuestionTracker_Factory(factoryProvider, tourUseCaseProvider);
  }

  public static BtcAgencyAgreementQuestionTracker newInstance(TrackingController.Factory factory,
      TourUseCase tourUseCase) {
    return new BtcAgencyAgreementQuestionTracker(factory, tourUseCase);
  }
}
