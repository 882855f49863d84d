/*
 * Builds BtcAgencyAgreementQuestionTracker objects for dependency injection: the factory keeps two
 * providers, and get() resolves both and passes them to newInstance, which calls the tracker's
 * constructor. create() only wraps the providers, so nothing is resolved before get().
 */
package com.garraro.android.core.feature.tourCheckout.brokerage.agencyAgreementQuestion;

import com.garraro.android.core.feature.tourCheckout.brokerage.screens.agencyAgreementQuestion.BtcAgencyAgreementQuestionTracker;
import com.garraro.android.core.analytics.TrackingController;
import com.garraro.android.core.domain.TourUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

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
    // Both providers are queried on every call, so each get() yields a new tracker built from
    // whatever instances the providers supply then.
    return newInstance(factoryProvider.get(), tourUseCaseProvider.get());
  }

  public static BtcAgencyAgreementQuestionTracker_Factory create(
      Provider<TrackingController.Factory> factoryProvider,
      Provider<TourUseCase> tourUseCaseProvider) {
    return new BtcAgencyAgreementQuestionTracker_Factory(factoryProvider, tourUseCaseProvider);
  }

  public static BtcAgencyAgreementQuestionTracker newInstance(
      TrackingController.Factory factory, TourUseCase tourUseCase) {
    return new BtcAgencyAgreementQuestionTracker(factory, tourUseCase);
  }
}
