/*
 * Creates IsEligibleForGetPreApprovedCtaUseCase objects for Dagger from four providers, one of
 * them supplying a Bouncer. The providers are only stored at construction. get() resolves each one
 * in turn and forwards the results through newInstance to the use case constructor, producing a
 * new object on each call.
 */
package com.garraro.android.core.domain.tourCheckout;

import com.garraro.android.core.domain.UserHasBrokerageAgentUseCase;
import com.garraro.android.core.domain.UserHasPartnerAgentUseCase;
import com.garraro.android.core.util.Bouncer;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class IsEligibleForGetPreApprovedCtaUseCase_Factory implements Factory<IsEligibleForGetPreApprovedCtaUseCase> {
  /**
   * Held as providers, so nothing is resolved until get() runs, and each run resolves them afresh.
   */
  private final Provider<UserHasBrokerageAgentUseCase> userHasBrokerageAgentUseCaseProvider;

  private final Provider<UserHasPartnerAgentUseCase> userHasPartnerAgentUseCaseProvider;

  private final Provider<CanShowPurchaseFlowCtaUseCase> canShowPurchaseFlowCtaUseCaseProvider;

  private final Provider<Bouncer> bouncerProvider;

  public IsEligibleForGetPreApprovedCtaUseCase_Factory(
      Provider<UserHasBrokerageAgentUseCase> userHasBrokerageAgentUseCaseProvider,
      Provider<UserHasPartnerAgentUseCase> userHasPartnerAgentUseCaseProvider,
      Provider<CanShowPurchaseFlowCtaUseCase> canShowPurchaseFlowCtaUseCaseProvider,
      Provider<Bouncer> bouncerProvider) {
    // Nulls are not checked here. A null provider fails only once get() calls it.
    this.userHasBrokerageAgentUseCaseProvider = userHasBrokerageAgentUseCaseProvider;
    this.userHasPartnerAgentUseCaseProvider = userHasPartnerAgentUseCaseProvider;
    this.canShowPurchaseFlowCtaUseCaseProvider = canShowPurchaseFlowCtaUseCaseProvider;
    this.bouncerProvider = bouncerProvider;
  }

  @Override
  public IsEligibleForGetPreApprovedCtaUseCase get() {
    // The resolution order is userHasBrokerageAgentUseCaseProvider,
    // userHasPartnerAgentUseCaseProvider, canShowPurchaseFlowCtaUseCaseProvider, then
    // bouncerProvider. An exception from any of them aborts the build.
    return newInstance(userHasBrokerageAgentUseCaseProvider.get(), userHasPartnerAgentUseCaseProvider.get(), canShowPurchaseFlowCtaUseCaseProvider.get(), bouncerProvider.get());
  }

  public static IsEligibleForGetPreApprovedCtaUseCase_Factory create(
      Provider<UserHasBrokerageAgentUseCase> userHasBrokerageAgentUseCaseProvider,
      Provider<UserHasPartnerAgentUseCase> userHasPartnerAgentUseCaseProvider,
      Provider<CanShowPurchaseFlowCtaUseCase> canShowPurchaseFlowCtaUseCaseProvider,
      Provider<Bouncer> bouncerProvider) {
    // Static shorthand for the constructor, taking identical arguments.
    return new IsEligibleForGetPreApprovedCtaUseCase_Factory(userHasBrokerageAgentUseCaseProvider, userHasPartnerAgentUseCaseProvider, canShowPurchaseFlowCtaUseCaseProvider, bouncerProvider);
  }

  public static IsEligibleForGetPreApprovedCtaUseCase newInstance(
      UserHasBrokerageAgentUseCase userHasBrokerageAgentUseCase,
      UserHasPartnerAgentUseCase userHasPartnerAgentUseCase,
      CanShowPurchaseFlowCtaUseCase canShowPurchaseFlowCtaUseCase, Bouncer bouncer) {
    // Always constructs a fresh instance. Callers holding the four dependencies can use this
    // directly and bypass the providers.
    return new IsEligibleForGetPreApprovedCtaUseCase(userHasBrokerageAgentUseCase, userHasPartnerAgentUseCase, canShowPurchaseFlowCtaUseCase, bouncer);
  }
}
