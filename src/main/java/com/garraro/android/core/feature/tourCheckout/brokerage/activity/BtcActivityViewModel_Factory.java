/*
 * Dagger factory for BtcActivityViewModel. It stores providers for the partner-agent check use
 * case, the tour use case, the flow data and the tracker. Each get() reads all four providers and
 * constructs a new view model from them, and create() and newInstance() give the usual
 * provider-based and direct construction routes.
 */
package com.garraro.android.core.feature.tourCheckout.brokerage.activity;

import com.garraro.android.core.domain.TourUseCase;
import com.garraro.android.core.domain.UserHasPartnerAgentOrPendingAgentRequestUseCase;
import com.garraro.android.core.feature.tourCheckout.brokerage.util.BtcFlowData;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class BtcActivityViewModel_Factory implements Factory<BtcActivityViewModel> {
  private final Provider<UserHasPartnerAgentOrPendingAgentRequestUseCase> userHasPartnerAgentOrPendingAgentRequestUseCaseProvider;

  private final Provider<TourUseCase> tourUseCaseProvider;

  private final Provider<BtcFlowData> flowDataProvider;

  private final Provider<BtcActivityTracker> trackerProvider;

  /**
   * Keeps the four providers unresolved, so none of the view model's dependencies are built until
   * get() runs.
   */
  public BtcActivityViewModel_Factory(
      Provider<UserHasPartnerAgentOrPendingAgentRequestUseCase> userHasPartnerAgentOrPendingAgentRequestUseCaseProvider,
      Provider<TourUseCase> tourUseCaseProvider, Provider<BtcFlowData> flowDataProvider,
      Provider<BtcActivityTracker> trackerProvider) {
    this.userHasPartnerAgentOrPendingAgentRequestUseCaseProvider = userHasPartnerAgentOrPendingAgentRequestUseCaseProvider;
    this.tourUseCaseProvider = tourUseCaseProvider;
    this.flowDataProvider = flowDataProvider;
    this.trackerProvider = trackerProvider;
  }

  @Override
  public BtcActivityViewModel get() {
    // Each call builds a new view model and pulls each dependency once, in constructor order;
    // whether flowData or tracker instances are shared across view models depends on how their
    // providers are scoped.
    return newInstance(userHasPartnerAgentOrPendingAgentRequestUseCaseProvider.get(), tourUseCaseProvider.get(), flowDataProvider.get(), trackerProvider.get());
  }

  public static BtcActivityViewModel_Factory create(
      Provider<UserHasPartnerAgentOrPendingAgentRequestUseCase> userHasPartnerAgentOrPendingAgentRequestUseCaseProvider,
      Provider<TourUseCase> tourUseCaseProvider, Provider<BtcFlowData> flowDataProvider,
      Provider<BtcActivityTracker> trackerProvider) {
    return new BtcActivityViewModel_Factory(userHasPartnerAgentOrPendingAgentRequestUseCaseProvider, tourUseCaseProvider, flowDataProvider, trackerProvider);
  }

  /**
   * Bypasses providers for callers that already hold all four dependencies; the argument order
   * must match BtcActivityViewModel's constructor.
   */
  public static BtcActivityViewModel newInstance(
      UserHasPartnerAgentOrPendingAgentRequestUseCase userHasPartnerAgentOrPendingAgentRequestUseCase,
      TourUseCase tourUseCase, BtcFlowData flowData, BtcActivityTracker tracker) {
    return new BtcActivityViewModel(userHasPartnerAgentOrPendingAgentRequestUseCase, tourUseCase, flowData, tracker);
  }
}
