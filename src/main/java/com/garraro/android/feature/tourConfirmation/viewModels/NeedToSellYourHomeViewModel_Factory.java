/*
 * Builds NeedToSellYourHomeViewModel instances from three providers for any place that asks for a
 * Factory of that view model. create wraps the providers, get resolves them, and newInstance
 * passes the resolved values to the constructor.
 */
package com.garraro.android.feature.tourConfirmation.viewModels;

import com.garraro.android.domain.InlineSellerConsultationUseCase;
import com.garraro.android.feature.statsd.StatsDUseCase;
import com.garraro.android.feature.tourConfirmation.TourConfirmationRiftTracker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NeedToSellYourHomeViewModel_Factory implements Factory<NeedToSellYourHomeViewModel> {
  private final Provider<StatsDUseCase> statsDUseCaseProvider;

  private final Provider<InlineSellerConsultationUseCase> inlineSellerConsultationUseCaseProvider;

  private final Provider<TourConfirmationRiftTracker> tourConfirmationRiftTrackerProvider;

  public NeedToSellYourHomeViewModel_Factory(Provider<StatsDUseCase> statsDUseCaseProvider,
      Provider<InlineSellerConsultationUseCase> inlineSellerConsultationUseCaseProvider,
      Provider<TourConfirmationRiftTracker> tourConfirmationRiftTrackerProvider) {
    this.statsDUseCaseProvider = statsDUseCaseProvider;
    this.inlineSellerConsultationUseCaseProvider = inlineSellerConsultationUseCaseProvider;
    this.tourConfirmationRiftTrackerProvider = tourConfirmationRiftTrackerProvider;
  }

  @Override
  public NeedToSellYourHomeViewModel get() {
    return newInstance(statsDUseCaseProvider.get(), inlineSellerConsultationUseCaseProvider.get(), tourConfirmationRiftTrackerProvider.get());
  }

  /**
   * Static wrapper around the constructor; the three parameter types all differ, so a misplaced
   * argument fails to compile instead of being silently swapped.
   */
  public static NeedToSellYourHomeViewModel_Factory create(
      Provider<StatsDUseCase> statsDUseCaseProvider,
      Provider<InlineSellerConsultationUseCase> inlineSellerConsultationUseCaseProvider,
      Provider<TourConfirmationRiftTracker> tourConfirmationRiftTrackerProvider) {
    return new NeedToSellYourHomeViewModel_Factory(statsDUseCaseProvider, inlineSellerConsultationUseCaseProvider, tourConfirmationRiftTrackerProvider);
  }

  /**
   * Lets callers that already hold the three dependencies build the view model without any
   * providers; get() funnels through here, so both paths use the same constructor call.
   */
  public static NeedToSellYourHomeViewModel newInstance(StatsDUseCase statsDUseCase,
      InlineSellerConsultationUseCase inlineSellerConsultationUseCase, TourConfirmationRiftTracker tourConfirmationRiftTracker) {
    return new NeedToSellYourHomeViewModel(statsDUseCase, inlineSellerConsultationUseCase, tourConfirmationRiftTracker);
  }
}
