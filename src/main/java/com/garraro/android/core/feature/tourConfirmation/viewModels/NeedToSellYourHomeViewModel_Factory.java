/*
 * Builds NeedToSellYourHomeViewModel for Dagger by holding one provider per constructor dependency
 * and resolving both each time get runs. The static create method wraps a pair of providers into a
 * new factory, while newInstance takes values that are already resolved and calls the view model
 * constructor directly, so both paths end in the same constructor call.
 */
package com.garraro.android.core.feature.tourConfirmation.viewModels;

import com.garraro.android.core.domain.InlineSellerConsultationUseCase;
import com.garraro.android.core.feature.tourConfirmation.TourConfirmationRiftTracker;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class NeedToSellYourHomeViewModel_Factory implements Factory<NeedToSellYourHomeViewModel> {
  private final Provider<InlineSellerConsultationUseCase> inlineSellerConsultationUseCaseProvider;

  private final Provider<TourConfirmationRiftTracker> tourConfirmationRiftTrackerProvider;

  public NeedToSellYourHomeViewModel_Factory(
      Provider<InlineSellerConsultationUseCase> inlineSellerConsultationUseCaseProvider,
      Provider<TourConfirmationRiftTracker> tourConfirmationRiftTrackerProvider) {
    this.inlineSellerConsultationUseCaseProvider = inlineSellerConsultationUseCaseProvider;
    this.tourConfirmationRiftTrackerProvider = tourConfirmationRiftTrackerProvider;
  }

  @Override
  public NeedToSellYourHomeViewModel get() {
    // Both providers are queried on every call and the result is not kept, so whether the use case
    // and tracker are shared or fresh depends on how those bindings are scoped, not on this
    // factory.
    return newInstance(inlineSellerConsultationUseCaseProvider.get(), tourConfirmationRiftTrackerProvider.get());
  }

  public static NeedToSellYourHomeViewModel_Factory create(
      Provider<InlineSellerConsultationUseCase> inlineSellerConsultationUseCaseProvider,
      Provider<TourConfirmationRiftTracker> tourConfirmationRiftTrackerProvider) {
    return new NeedToSellYourHomeViewModel_Factory(inlineSellerConsultationUseCaseProvider, tourConfirmationRiftTrackerProvider);
  }

  public static NeedToSellYourHomeViewModel newInstance(
      InlineSellerConsultationUseCase inlineSellerConsultationUseCase,
      TourConfirmationRiftTracker tourConfirmationRiftTracker) {
    return new NeedToSellYourHomeViewModel(inlineSellerConsultationUseCase, tourConfirmationRiftTracker);
  }
}
