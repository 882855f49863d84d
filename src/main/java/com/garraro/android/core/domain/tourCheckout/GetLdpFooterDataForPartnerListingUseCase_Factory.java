/*
 * Builds GetLdpFooterDataForPartnerListingUseCase from nine providers. One of its dependencies is
 * GetLdpFooterDataForSellerConsultationUseCase, whose factory appears in this document. Because
 * Dagger's Factory is itself a Provider, that factory can be passed in as the matching provider.
 * The constructor and create() only store the providers. get() resolves each one and passes the
 * values through newInstance() into the use case constructor, so the constructor, create() and
 * newInstance() must keep their nine parameters in the same order.
 */
package com.garraro.android.core.domain.tourCheckout;

import com.garraro.android.core.domain.LoginManager;
import com.garraro.android.core.domain.ShouldShowRoundedButtonsOnLdpUseCase;
import com.garraro.android.core.domain.UserHasPartnerAgentOrPendingAgentRequestUseCase;
import com.garraro.android.core.util.Bouncer;
import com.garraro.android.core.util.bouncers.GetMortgageFooterCtaCopyUseCase;
import com.garraro.android.core.util.bouncers.GetScheduleTourCtaCopyUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GetLdpFooterDataForPartnerListingUseCase_Factory implements Factory<GetLdpFooterDataForPartnerListingUseCase> {
  private final Provider<LoginManager> loginManagerProvider;

  private final Provider<UserHasPartnerAgentOrPendingAgentRequestUseCase> userHasPartnerAgentUseCaseProvider;

  /**
   * Resolved on every get(), so each partner-listing use case makes its own request to the
   * seller-consultation provider. Whether that yields a shared object depends on how that binding
   * is scoped.
   */
  private final Provider<GetLdpFooterDataForSellerConsultationUseCase> getLdpFooterDataForSellerConsultationUseCaseProvider;

  private final Provider<GetScheduleTourCtaCopyUseCase> getScheduleTourCtaCopyUseCaseProvider;

  private final Provider<IsEligibleForGetPreApprovedCtaUseCase> isEligibleForGetPreApprovedCTAUseCaseProvider;

  private final Provider<ShouldShowRoundedButtonsOnLdpUseCase> shouldShowRoundedButtonsOnLdpUseCaseProvider;

  /**
   * Supplies the Bouncer that newInstance() passes seventh, between the rounded-buttons use case
   * and GetFormattedNextTourTime.
   */
  private final Provider<Bouncer> bouncerProvider;

  private final Provider<GetFormattedNextTourTime> getFormattedNextTourTimeProvider;

  private final Provider<GetMortgageFooterCtaCopyUseCase> getMortgageFooterCtaCopyUseCaseProvider;

  /**
   * Takes nine providers in the exact order newInstance() expects. No argument is checked, so a
   * null one surfaces as a NullPointerException only when get() calls it.
   */
  public GetLdpFooterDataForPartnerListingUseCase_Factory(
      Provider<LoginManager> loginManagerProvider,
      Provider<UserHasPartnerAgentOrPendingAgentRequestUseCase> userHasPartnerAgentUseCaseProvider,
      Provider<GetLdpFooterDataForSellerConsultationUseCase> getLdpFooterDataForSellerConsultationUseCaseProvider,
      Provider<GetScheduleTourCtaCopyUseCase> getScheduleTourCtaCopyUseCaseProvider,
      Provider<IsEligibleForGetPreApprovedCtaUseCase> isEligibleForGetPreApprovedCTAUseCaseProvider,
      Provider<ShouldShowRoundedButtonsOnLdpUseCase> shouldShowRoundedButtonsOnLdpUseCaseProvider,
      Provider<Bouncer> bouncerProvider,
      Provider<GetFormattedNextTourTime> getFormattedNextTourTimeProvider,
      Provider<GetMortgageFooterCtaCopyUseCase> getMortgageFooterCtaCopyUseCaseProvider) {
    this.loginManagerProvider = loginManagerProvider;
    this.userHasPartnerAgentUseCaseProvider = userHasPartnerAgentUseCaseProvider;
    this.getLdpFooterDataForSellerConsultationUseCaseProvider = getLdpFooterDataForSellerConsultationUseCaseProvider;
    this.getScheduleTourCtaCopyUseCaseProvider = getScheduleTourCtaCopyUseCaseProvider;
    this.isEligibleForGetPreApprovedCTAUseCaseProvider = isEligibleForGetPreApprovedCTAUseCaseProvider;
    this.shouldShowRoundedButtonsOnLdpUseCaseProvider = shouldShowRoundedButtonsOnLdpUseCaseProvider;
    this.bouncerProvider = bouncerProvider;
    this.getFormattedNextTourTimeProvider = getFormattedNextTourTimeProvider;
    this.getMortgageFooterCtaCopyUseCaseProvider = getMortgageFooterCtaCopyUseCaseProvider;
  }

  @Override
  public GetLdpFooterDataForPartnerListingUseCase get() {
    // Resolves the providers left to right, one get() each, and builds a new use case per call. If
    // any provider throws, no use case is created and the exception propagates out of this method.
    return newInstance(loginManagerProvider.get(), userHasPartnerAgentUseCaseProvider.get(), getLdpFooterDataForSellerConsultationUseCaseProvider.get(), getScheduleTourCtaCopyUseCaseProvider.get(), isEligibleForGetPreApprovedCTAUseCaseProvider.get(), shouldShowRoundedButtonsOnLdpUseCaseProvider.get(), bouncerProvider.get(), getFormattedNextTourTimeProvider.get(), getMortgageFooterCtaCopyUseCaseProvider.get());
  }

  /**
   * Static shortcut to the constructor, taking the same nine providers in the same order. It does
   * no caching, so each call returns a distinct factory.
   */
  public static GetLdpFooterDataForPartnerListingUseCase_Factory create(
      Provider<LoginManager> loginManagerProvider,
      Provider<UserHasPartnerAgentOrPendingAgentRequestUseCase> userHasPartnerAgentUseCaseProvider,
      Provider<GetLdpFooterDataForSellerConsultationUseCase> getLdpFooterDataForSellerConsultationUseCaseProvider,
      Provider<GetScheduleTourCtaCopyUseCase> getScheduleTourCtaCopyUseCaseProvider,
      Provider<IsEligibleForGetPreApprovedCtaUseCase> isEligibleForGetPreApprovedCTAUseCaseProvider,
      Provider<ShouldShowRoundedButtonsOnLdpUseCase> shouldShowRoundedButtonsOnLdpUseCaseProvider,
      Provider<Bouncer> bouncerProvider,
      Provider<GetFormattedNextTourTime> getFormattedNextTourTimeProvider,
      Provider<GetMortgageFooterCtaCopyUseCase> getMortgageFooterCtaCopyUseCaseProvider) {
    return new GetLdpFooterDataForPartnerListingUseCase_Factory(loginManagerProvider, userHasPartnerAgentUseCaseProvider, getLdpFooterDataForSellerConsultationUseCaseProvider, getScheduleTourCtaCopyUseCaseProvider, isEligibleForGetPreApprovedCTAUseCaseProvider, shouldShowRoundedButtonsOnLdpUseCaseProvider, bouncerProvider, getFormattedNextTourTimeProvider, getMortgageFooterCtaCopyUseCaseProvider);
  }

  /**
   * Builds the use case directly from nine dependencies already in hand, without touching any
   * provider. Here loginManager comes first, whereas GetLdpFooterDataUseCase takes it last, so
   * each newInstance() must follow its own use case's constructor.
   */
  public static GetLdpFooterDataForPartnerListingUseCase newInstance(LoginManager loginManager,
      UserHasPartnerAgentOrPendingAgentRequestUseCase userHasPartnerAgentUseCase,
      GetLdpFooterDataForSellerConsultationUseCase getLdpFooterDataForSellerConsultationUseCase,
      GetScheduleTourCtaCopyUseCase getScheduleTourCtaCopyUseCase,
      IsEligibleForGetPreApprovedCtaUseCase isEligibleForGetPreApprovedCTAUseCase,
      ShouldShowRoundedButtonsOnLdpUseCase shouldShowRoundedButtonsOnLdpUseCase, Bouncer bouncer,
      GetFormattedNextTourTime getFormattedNextTourTime,
      GetMortgageFooterCtaCopyUseCase getMortgageFooterCtaCopyUseCase) {
    return new GetLdpFooterDataForPartnerListingUseCase(loginManager, userHasPartnerAgentUseCase, getLdpFooterDataForSellerConsultationUseCase, getScheduleTourCtaCopyUseCase, isEligibleForGetPreApprovedCTAUseCase, shouldShowRoundedButtonsOnLdpUseCase, bouncer, getFormattedNextTourTime, getMortgageFooterCtaCopyUseCase);
  }
}
