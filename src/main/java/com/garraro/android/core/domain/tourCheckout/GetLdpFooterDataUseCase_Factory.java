/*
 * Builds GetLdpFooterDataUseCase, which takes more dependencies than any other use case here:
 * eleven providers, among them the listing-type use case and the brokerage, partner, builder and
 * seller-consultation footer use cases. Factories for the listing-type, partner, builder and
 * seller-consultation use cases appear in this document and, being Providers, can fill those
 * slots. One get() here can therefore trigger get() on those factories and, through them, on their
 * own providers. The rounded-buttons, Bouncer, mortgage-copy and LoginManager providers are
 * requested separately at each level.
 */
package com.garraro.android.core.domain.tourCheckout;

import com.garraro.android.core.domain.LoginManager;
import com.garraro.android.core.domain.ShouldShowRoundedButtonsOnLdpUseCase;
import com.garraro.android.core.util.Bouncer;
import com.garraro.android.core.util.bouncers.GetMortgageFooterCtaCopyUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GetLdpFooterDataUseCase_Factory implements Factory<GetLdpFooterDataUseCase> {
  /**
   * Resolved first in get(). It supplies GetListingsTypeForHomeUseCase, whose own factory takes
   * LoginManager, BuilderUseCase and two listing checks.
   */
  private final Provider<GetListingsTypeForHomeUseCase> getListingsTypeForHomeUseCaseProvider;

  private final Provider<GetLdpFooterDataForBrokerageListingUseCase> getLdpFooterDataForBrokerageListingUseCaseProvider;

  private final Provider<GetLdpFooterDataForPartnerListingUseCase> getLdpFooterDataForPartnerListingUseCaseProvider;

  private final Provider<GetLdpFooterDataForBuilderListingUseCase> getLdpFooterDataForBuilderListingUseCaseProvider;

  /**
   * The seller-consultation use case is requested both here and inside the partner-listing
   * factory, so one get() call may ask that binding twice. Whether both requests return the same
   * object depends on its scope.
   */
  private final Provider<GetLdpFooterDataForSellerConsultationUseCase> getLdpFooterDataForSellerConsultationUseCaseProvider;

  /**
   * The partner-listing use case also receives an IsEligibleForGetPreApprovedCtaUseCase through
   * its own provider, so the two use cases get separate get() calls for it.
   */
  private final Provider<IsEligibleForGetPreApprovedCtaUseCase> isEligibleForGetPreApprovedCtaUseCaseProvider;

  private final Provider<CanShowPurchaseFlowCtaUseCase> canShowPurchaseFlowCtaUseCaseProvider;

  private final Provider<ShouldShowRoundedButtonsOnLdpUseCase> shouldShowRoundedButtonsOnLdpUseCaseProvider;

  private final Provider<Bouncer> bouncerProvider;

  private final Provider<GetMortgageFooterCtaCopyUseCase> getMortgageFooterCtaCopyUseCaseProvider;

  /**
   * LoginManager is the last parameter in every list of this class, but the partner and
   * listing-type factories take it first. Keep this order when adding a dependency.
   */
  private final Provider<LoginManager> loginManagerProvider;

  /**
   * Only stores the eleven providers. No dependency is resolved, and nothing is checked for null,
   * until get() runs.
   */
  public GetLdpFooterDataUseCase_Factory(
      Provider<GetListingsTypeForHomeUseCase> getListingsTypeForHomeUseCaseProvider,
      Provider<GetLdpFooterDataForBrokerageListingUseCase> getLdpFooterDataForBrokerageListingUseCaseProvider,
      Provider<GetLdpFooterDataForPartnerListingUseCase> getLdpFooterDataForPartnerListingUseCaseProvider,
      Provider<GetLdpFooterDataForBuilderListingUseCase> getLdpFooterDataForBuilderListingUseCaseProvider,
      Provider<GetLdpFooterDataForSellerConsultationUseCase> getLdpFooterDataForSellerConsultationUseCaseProvider,
      Provider<IsEligibleForGetPreApprovedCtaUseCase> isEligibleForGetPreApprovedCtaUseCaseProvider,
      Provider<CanShowPurchaseFlowCtaUseCase> canShowPurchaseFlowCtaUseCaseProvider,
      Provider<ShouldShowRoundedButtonsOnLdpUseCase> shouldShowRoundedButtonsOnLdpUseCaseProvider,
      Provider<Bouncer> bouncerProvider,
      Provider<GetMortgageFooterCtaCopyUseCase> getMortgageFooterCtaCopyUseCaseProvider,
      Provider<LoginManager> loginManagerProvider) {
    this.getListingsTypeForHomeUseCaseProvider = getListingsTypeForHomeUseCaseProvider;
    this.getLdpFooterDataForBrokerageListingUseCaseProvider = getLdpFooterDataForBrokerageListingUseCaseProvider;
    this.getLdpFooterDataForPartnerListingUseCaseProvider = getLdpFooterDataForPartnerListingUseCaseProvider;
    this.getLdpFooterDataForBuilderListingUseCaseProvider = getLdpFooterDataForBuilderListingUseCaseProvider;
    this.getLdpFooterDataForSellerConsultationUseCaseProvider = getLdpFooterDataForSellerConsultationUseCaseProvider;
    this.isEligibleForGetPreApprovedCtaUseCaseProvider = isEligibleForGetPreApprovedCtaUseCaseProvider;
    this.canShowPurchaseFlowCtaUseCaseProvider = canShowPurchaseFlowCtaUseCaseProvider;
    this.shouldShowRoundedButtonsOnLdpUseCaseProvider = shouldShowRoundedButtonsOnLdpUseCaseProvider;
    this.bouncerProvider = bouncerProvider;
    this.getMortgageFooterCtaCopyUseCaseProvider = getMortgageFooterCtaCopyUseCaseProvider;
    this.loginManagerProvider = loginManagerProvider;
  }

  @Override
  public GetLdpFooterDataUseCase get() {
    // Each call pulls exactly one value from each of the eleven providers, in field order, and
    // returns a new GetLdpFooterDataUseCase. If a nested factory or provider throws, that
    // exception leaves this method and no use case is made.
    return newInstance(getListingsTypeForHomeUseCaseProvider.get(), getLdpFooterDataForBrokerageListingUseCaseProvider.get(), getLdpFooterDataForPartnerListingUseCaseProvider.get(), getLdpFooterDataForBuilderListingUseCaseProvider.get(), getLdpFooterDataForSellerConsultationUseCaseProvider.get(), isEligibleForGetPreApprovedCtaUseCaseProvider.get(), canShowPurchaseFlowCtaUseCaseProvider.get(), shouldShowRoundedButtonsOnLdpUseCaseProvider.get(), bouncerProvider.get(), getMortgageFooterCtaCopyUseCaseProvider.get(), loginManagerProvider.get());
  }

  /**
   * Equivalent to calling the constructor. It returns a new factory each time, unlike the
   * no-argument create() of GetLikelyUnderContractTypeUseCase_Factory, which returns a shared one.
   */
  public static GetLdpFooterDataUseCase_Factory create(
      Provider<GetListingsTypeForHomeUseCase> getListingsTypeForHomeUseCaseProvider,
      Provider<GetLdpFooterDataForBrokerageListingUseCase> getLdpFooterDataForBrokerageListingUseCaseProvider,
      Provider<GetLdpFooterDataForPartnerListingUseCase> getLdpFooterDataForPartnerListingUseCaseProvider,
      Provider<GetLdpFooterDataForBuilderListingUseCase> getLdpFooterDataForBuilderListingUseCaseProvider,
      Provider<GetLdpFooterDataForSellerConsultationUseCase> getLdpFooterDataForSellerConsultationUseCaseProvider,
      Provider<IsEligibleForGetPreApprovedCtaUseCase> isEligibleForGetPreApprovedCtaUseCaseProvider,
      Provider<CanShowPurchaseFlowCtaUseCase> canShowPurchaseFlowCtaUseCaseProvider,
      Provider<ShouldShowRoundedButtonsOnLdpUseCase> shouldShowRoundedButtonsOnLdpUseCaseProvider,
      Provider<Bouncer> bouncerProvider,
      Provider<GetMortgageFooterCtaCopyUseCase> getMortgageFooterCtaCopyUseCaseProvider,
      Provider<LoginManager> loginManagerProvider) {
    return new GetLdpFooterDataUseCase_Factory(getListingsTypeForHomeUseCaseProvider, getLdpFooterDataForBrokerageListingUseCaseProvider, getLdpFooterDataForPartnerListingUseCaseProvider, getLdpFooterDataForBuilderListingUseCaseProvider, getLdpFooterDataForSellerConsultationUseCaseProvider, isEligibleForGetPreApprovedCtaUseCaseProvider, canShowPurchaseFlowCtaUseCaseProvider, shouldShowRoundedButtonsOnLdpUseCaseProvider, bouncerProvider, getMortgageFooterCtaCopyUseCaseProvider, loginManagerProvider);
  }

  /**
   * Builds the use case from dependencies already in hand, without the providers. The eleven
   * parameters are forwarded unchanged, in the order GetLdpFooterDataUseCase's constructor
   * declares them.
   */
  public static GetLdpFooterDataUseCase newInstance(
      GetListingsTypeForHomeUseCase getListingsTypeForHomeUseCase,
      GetLdpFooterDataForBrokerageListingUseCase getLdpFooterDataForBrokerageListingUseCase,
      GetLdpFooterDataForPartnerListingUseCase getLdpFooterDataForPartnerListingUseCase,
      GetLdpFooterDataForBuilderListingUseCase getLdpFooterDataForBuilderListingUseCase,
      GetLdpFooterDataForSellerConsultationUseCase getLdpFooterDataForSellerConsultationUseCase,
      IsEligibleForGetPreApprovedCtaUseCase isEligibleForGetPreApprovedCtaUseCase,
      CanShowPurchaseFlowCtaUseCase canShowPurchaseFlowCtaUseCase,
      ShouldShowRoundedButtonsOnLdpUseCase shouldShowRoundedButtonsOnLdpUseCase, Bouncer bouncer,
      GetMortgageFooterCtaCopyUseCase getMortgageFooterCtaCopyUseCase, LoginManager loginManager) {
    return new GetLdpFooterDataUseCase(getListingsTypeForHomeUseCase, getLdpFooterDataForBrokerageListingUseCase, getLdpFooterDataForPartnerListingUseCase, getLdpFooterDataForBuilderListingUseCase, getLdpFooterDataForSellerConsultationUseCase, isEligibleForGetPreApprovedCtaUseCase, canShowPurchaseFlowCtaUseCase, shouldShowRoundedButtonsOnLdpUseCase, bouncer, getMortgageFooterCtaCopyUseCase, loginManager);
  }
}
