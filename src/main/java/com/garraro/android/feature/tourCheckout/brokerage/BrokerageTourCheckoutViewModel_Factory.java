/*
 * Supplies BrokerageTourCheckoutViewModel instances, each built from the single use case that
 * checks for a partner agent or a pending agent request. The provider is captured once and
 * resolved again on every get call.
 */
package com.garraro.android.feature.tourCheckout.brokerage;

import com.garraro.android.domain.UserHasPartnerAgentOrPendingAgentRequestUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BrokerageTourCheckoutViewModel_Factory implements Factory<BrokerageTourCheckoutViewModel> {
  private final Provider<UserHasPartnerAgentOrPendingAgentRequestUseCase> userHasPartnerAgentOrPendingAgentRequestUseCaseProvider;

  public BrokerageTourCheckoutViewModel_Factory(
      Provider<UserHasPartnerAgentOrPendingAgentRequestUseCase> userHasPartnerAgentOrPendingAgentRequestUseCaseProvider) {
    this.userHasPartnerAgentOrPendingAgentRequestUseCaseProvider = userHasPartnerAgentOrPendingAgentRequestUseCaseProvider;
  }

  /**
   * Resolves the provider at call time, so each call returns a fresh view model.
   */
  @Override
  public BrokerageTourCheckoutViewModel get() {
    return newInstance(userHasPartnerAgentOrPendingAgentRequestUseCaseProvider.get());
  }

  public static BrokerageTourCheckoutViewModel_Factory create(
      Provider<UserHasPartnerAgentOrPendingAgentRequestUseCase> userHasPartnerAgentOrPendingAgentRequestUseCaseProvider) {
    return new BrokerageTourCheckoutViewModel_Factory(userHasPartnerAgentOrPendingAgentRequestUseCaseProvider);
  }

  /**
   * Builds the view model from a use case that is already resolved, without consulting any
   * provider.
   */
  public static BrokerageTourCheckoutViewModel newInstance(
      UserHasPartnerAgentOrPendingAgentRequestUseCase userHasPartnerAgentOrPendingAgentRequestUseCase) {
    return new BrokerageTourCheckoutViewModel(userHasPartnerAgentOrPendingAgentRequestUseCase);
  }
}
