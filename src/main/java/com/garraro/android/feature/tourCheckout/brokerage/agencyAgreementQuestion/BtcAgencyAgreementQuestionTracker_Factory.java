/*
 * Builds BtcAgencyAgreementQuestionTracker instances. get asks the stored
 * TrackingController.Factory and TourUseCase providers for values and passes them to newInstance,
 * which calls the tracker constructor. Its structure matches the about-yourself tracker factory
 * and differs only in the type it produces.
 */
package com.garraro.android.feature.tourCheckout.brokerage.agencyAgreementQuestion;

import com.garraro.android.analytics.TrackingController;
import com.garraro.android.domain.TourUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BtcAgencyAgreementQuestionTracker_Factory implements Factory<BtcAgencyAgreementQuestionTracker> {
  private final Provider<TrackingController.Factory> factoryProvider;

  private final Provider<TourUseCase> tourUseCaseProvider;

  public BtcAgencyAgreementQuestionTracker_Factory(
      Provider<TrackingController.Factory> factoryProvider,
      Provider<TourUseCase> tourUseCaseProvider) {
    this.factoryProvider = factoryProvider;
    this.tourUseCaseProvider = tourUseCaseProvider;
  }

  /**
   * Both providers are queried again on each call, so whether the controller factory or use case
   * is shared across trackers is decided by how the providers are scoped.
   */
  @Override
  public BtcAgencyAgreementQuestionTracker get() {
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
