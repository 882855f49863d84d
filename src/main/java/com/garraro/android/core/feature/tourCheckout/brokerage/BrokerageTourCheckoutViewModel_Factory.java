/*
 * Builds BrokerageTourCheckoutViewModel from three providers: the partner-agent check use case,
 * the tour use case and BrokerageTourCheckoutData. get() resolves all three on each call and
 * passes them to newInstance, which invokes the view model constructor. create only stores the
 * providers.
 */
package com.garraro.android.core.feature.tourCheckout.brokerage;

import com.garraro.android.core.domain.TourUseCase;
import com.garraro.android.core.domain.UserHasPartnerAgentOrPendingAgentRequestUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BrokerageTourCheckoutViewModel_Factory implements Factory<BrokerageTourCheckoutViewModel> {
  private final Provider<UserHasPartnerAgentOrPendingAgentRequestUseCase> userHasPartnerAgentOrPendingAgentRequestUseCaseProvider;

  private final Provider<TourUseCase> tourUseCaseProvider;

  private final Provider<BrokerageTourCheckoutData> tourDataProvider;

  public BrokerageTourCheckoutViewModel_Factory(
      Provider<UserHasPartnerAgentOrPendingAgentRequestUseCase> userHasPartnerAgentOrPendingAgentRequestUseCaseProvider,
      Provider<TourUseCase> tourUseCaseProvider,
      Provider<BrokerageTourCheckoutData> tourDataProvider) {
    this.userHasPartnerAgentOrPendingAgentRequestUseCaseProvider = userHasPartnerAgentOrPendingAgentRequestUseCaseProvider;
    this.tourUseCaseProvider = tourUseCaseProvider;
    this.tourDataProvider = tourDataProvider;
  }

  /**
   * A single get() call resolves each provider exactly once, so each new view model receives
   * whatever objects the three bindings supply at that moment.
   */
  @Override
  public BrokerageTourCheckoutViewModel get() {
    return newInstance(userHasPartnerAgentOrPendingAgentRequestUseCaseProvider.get(), tourUseCaseProvider.get(), tourDataProvider.get());
  }

  public static BrokerageTourCheckoutViewModel_Factory create(
      Provider<UserHasPartnerAgentOrPendingAgentRequestUseCase> userHasPartnerAgentOrPendingAgentRequestUseCaseProvider,
      Provider<TourUseCase> tourUseCaseProvider,
      Provider<BrokerageTourCheckoutData> tourDataProvider) {
    return new BrokerageTourCheckoutViewModel_Factory(userHasPartnerAgentOrPendingAgentRequestUseCaseProvider, tourUseCaseProvider, tourDataProvider);
  }

  /**
   * Lets a caller skip the providers and pass the three dependencies directly, in the
   * constructor's order.
   */
  public static BrokerageTourCheckoutViewModel newInstance(
      UserHasPartnerAgentOrPendingAgentRequestUseCase userHasPartnerAgentOrPendingAgentRequestUseCase,
      TourUseCase tourUseCase, BrokerageTourCheckoutData tourData) {
    return new BrokerageTourCheckoutViewModel(userHasPartnerAgentOrPendingAgentRequestUseCase, tourUseCase, tourData);
  }
}
