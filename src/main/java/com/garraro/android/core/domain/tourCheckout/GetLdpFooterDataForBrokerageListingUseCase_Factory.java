/*
 * Supplies GetLdpFooterDataForBrokerageListingUseCase instances by resolving twelve stored
 * providers and passing the results, in constructor order, to newInstance. Four of the requested
 * types have factories in this package that implement Factory of that type:
 * GetExistingToursWithNumHomesLteThresholdUseCase_Factory, GetFormattedNextTourTime_Factory,
 * GetFormattedExistingTourTime_Factory and CanShowPurchaseFlowCtaUseCase_Factory. When those back
 * the providers, one get() pulls a whole chain of dependencies, down to Resources, Bouncer and
 * Clock. Nothing is cached at this level, so each call walks the chain again unless the providers
 * themselves are scoped.
 */
package com.garraro.android.core.domain.tourCheckout;

import com.garraro.android.core.analytics.ExperimentTracker;
import com.garraro.android.core.domain.ShouldShowRoundedButtonsOnLdpUseCase;
import com.garraro.android.core.domain.TourUseCase;
import com.garraro.android.core.feature.ldp.uimodels.LdpTourCtaResources;
import com.garraro.android.core.util.Bouncer;
import com.garraro.android.core.util.bouncers.GetMortgageFooterCtaCopyUseCase;
import com.garraro.android.core.util.bouncers.GetScheduleTourCtaCopyUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Fields hold providers rather than instances, so each dependency is requested only when get()
 * runs, and requested again on every call.
 */
public final class GetLdpFooterDataForBrokerageListingUseCase_Factory implements Factory<GetLdpFooterDataForBrokerageListingUseCase> {
  private final Provider<Bouncer> bouncerProvider;

  private final Provider<GetScheduleTourCtaCopyUseCase> getScheduleTourCtaCopyUseCaseProvider;

  /**
   * When this provider is GetExistingToursWithNumHomesLteThresholdUseCase_Factory, resolving it
   * goes two levels deep: first the resources wrapper, then the Android Resources that it wraps.
   */
  private final Provider<GetExistingToursWithNumHomesLteThresholdUseCase> getExistingToursWithNumHomesLteThresholdUseCaseProvider;

  /**
   * LdpTourCtaResources reaches the footer use case here and also inside the two formatters below.
   * With unscoped factory providers, one get() requests it three times: here, for
   * GetFormattedNextTourTime and for GetFormattedExistingTourTime. It may therefore receive three
   * distinct objects.
   */
  private final Provider<LdpTourCtaResources> ldpTourCtaResourcesProvider;

  private final Provider<IsEligibleForGetPreApprovedCtaUseCase> isEligibleForGetPreApprovedCtaUseCaseProvider;

  private final Provider<ExperimentTracker> experimentTrackerProvider;

  private final Provider<GetFormattedNextTourTime> getFormattedNextTourTimeProvider;

  private final Provider<GetFormattedExistingTourTime> getFormattedExistingTourTimeProvider;

  private final Provider<TourUseCase> tourUseCaseProvider;

  /**
   * Bouncer is needed directly through bouncerProvider, and again inside the purchase-flow use
   * case when this provider is CanShowPurchaseFlowCtaUseCase_Factory. The footer use case and that
   * use case see the same Bouncer only if the Bouncer provider returns one shared object.
   */
  private final Provider<CanShowPurchaseFlowCtaUseCase> canShowPurchaseFlowCtaUseCaseProvider;

  private final Provider<ShouldShowRoundedButtonsOnLdpUseCase> shouldShowRoundedButtonsOnLdpUseCaseProvider;

  private final Provider<GetMortgageFooterCtaCopyUseCase> getMortgageFooterCtaCopyUseCaseProvider;

  /**
   * The constructor only stores the twelve providers, without resolving or checking them. A null
   * provider shows up later, as a NullPointerException thrown from get().
   */
  public GetLdpFooterDataForBrokerageListingUseCase_Factory(Provider<Bouncer> bouncerProvider,
      Provider<GetScheduleTourCtaCopyUseCase> getScheduleTourCtaCopyUseCaseProvider,
      Provider<GetExistingToursWithNumHomesLteThresholdUseCase> getExistingToursWithNumHomesLteThresholdUseCaseProvider,
      Provider<LdpTourCtaResources> ldpTourCtaResourcesProvider,
      Provider<IsEligibleForGetPreApprovedCtaUseCase> isEligibleForGetPreApprovedCtaUseCaseProvider,
      Provider<ExperimentTracker> experimentTrackerProvider,
      Provider<GetFormattedNextTourTime> getFormattedNextTourTimeProvider,
      Provider<GetFormattedExistingTourTime> getFormattedExistingTourTimeProvider,
      Provider<TourUseCase> tourUseCaseProvider,
      Provider<CanShowPurchaseFlowCtaUseCase> canShowPurchaseFlowCtaUseCaseProvider,
      Provider<ShouldShowRoundedButtonsOnLdpUseCase> shouldShowRoundedButtonsOnLdpUseCaseProvider,
      Provider<GetMortgageFooterCtaCopyUseCase> getMortgageFooterCtaCopyUseCaseProvider) {
    this.bouncerProvider = bouncerProvider;
    this.getScheduleTourCtaCopyUseCaseProvider = getScheduleTourCtaCopyUseCaseProvider;
    this.getExistingToursWithNumHomesLteThresholdUseCaseProvider = getExistingToursWithNumHomesLteThresholdUseCaseProvider;
    this.ldpTourCtaResourcesProvider = ldpTourCtaResourcesProvider;
    this.isEligibleForGetPreApprovedCtaUseCaseProvider = isEligibleForGetPreApprovedCtaUseCaseProvider;
    this.experimentTrackerProvider = experimentTrackerProvider;
    this.getFormattedNextTourTimeProvider = getFormattedNextTourTimeProvider;
    this.getFormattedExistingTourTimeProvider = getFormattedExistingTourTimeProvider;
    this.tourUseCaseProvider = tourUseCaseProvider;
    this.canShowPurchaseFlowCtaUseCaseProvider = canShowPurchaseFlowCtaUseCaseProvider;
    this.shouldShowRoundedButtonsOnLdpUseCaseProvider = shouldShowRoundedButtonsOnLdpUseCaseProvider;
    this.getMortgageFooterCtaCopyUseCaseProvider = getMortgageFooterCtaCopyUseCaseProvider;
  }

  @Override
  public GetLdpFooterDataForBrokerageListingUseCase get() {
    // Arguments are evaluated left to right, so bouncerProvider is resolved first and
    // getMortgageFooterCtaCopyUseCaseProvider last. If any provider throws, the later ones are not
    // asked and no use case is built.
    return newInstance(bouncerProvider.get(), getScheduleTourCtaCopyUseCaseProvider.get(), getExistingToursWithNumHomesLteThresholdUseCaseProvider.get(), ldpTourCtaResourcesProvider.get(), isEligibleForGetPreApprovedCtaUseCaseProvider.get(), experimentTrackerProvider.get(), getFormattedNextTourTimeProvider.get(), getFormattedExistingTourTimeProvider.get(), tourUseCaseProvider.get(), canShowPurchaseFlowCtaUseCaseProvider.get(), shouldShowRoundedButtonsOnLdpUseCaseProvider.get(), getMortgageFooterCtaCopyUseCaseProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor, taking the providers in the same twelve-slot
   * order.
   */
  public static GetLdpFooterDataForBrokerageListingUseCase_Factory create(
      Provider<Bouncer> bouncerProvider,
      Provider<GetScheduleTourCtaCopyUseCase> getScheduleTourCtaCopyUseCaseProvider,
      Provider<GetExistingToursWithNumHomesLteThresholdUseCase> getExistingToursWithNumHomesLteThresholdUseCaseProvider,
      Provider<LdpTourCtaResources> ldpTourCtaResourcesProvider,
      Provider<IsEligibleForGetPreApprovedCtaUseCase> isEligibleForGetPreApprovedCtaUseCaseProvider,
      Provider<ExperimentTracker> experimentTrackerProvider,
      Provider<GetFormattedNextTourTime> getFormattedNextTourTimeProvider,
      Provider<GetFormattedExistingTourTime> getFormattedExistingTourTimeProvider,
      Provider<TourUseCase> tourUseCaseProvider,
      Provider<CanShowPurchaseFlowCtaUseCase> canShowPurchaseFlowCtaUseCaseProvider,
      Provider<ShouldShowRoundedButtonsOnLdpUseCase> shouldShowRoundedButtonsOnLdpUseCaseProvider,
      Provider<GetMortgageFooterCtaCopyUseCase> getMortgageFooterCtaCopyUseCaseProvider) {
    return new GetLdpFooterDataForBrokerageListingUseCase_Factory(bouncerProvider, getScheduleTourCtaCopyUseCaseProvider, getExistingToursWithNumHomesLteThresholdUseCaseProvider, ldpTourCtaResourcesProvider, isEligibleForGetPreApprovedCtaUseCaseProvider, experimentTrackerProvider, getFormattedNextTourTimeProvider, getFormattedExistingTourTimeProvider, tourUseCaseProvider, canShowPurchaseFlowCtaUseCaseProvider, shouldShowRoundedButtonsOnLdpUseCaseProvider, getMortgageFooterCtaCopyUseCaseProvider);
  }

  /**
   * Builds the use case directly from ready objects and skips the providers, so a caller holding
   * hand-made dependencies, such as a GetFormattedNextTourTime built with a fixed Clock, can use
   * this path.
   */
  public static GetLdpFooterDataForBrokerageListingUseCase newInstance(Bouncer bouncer,
      GetScheduleTourCtaCopyUseCase getScheduleTourCtaCopyUseCase,
      GetExistingToursWithNumHomesLteThresholdUseCase getExistingToursWithNumHomesLteThresholdUseCase,
      LdpTourCtaResources ldpTourCtaResources,
      IsEligibleForGetPreApprovedCtaUseCase isEligibleForGetPreApprovedCtaUseCase,
      ExperimentTracker experimentTracker, GetFormattedNextTourTime getFormattedNextTourTime,
      GetFormattedExistingTourTime getFormattedExistingTourTime, TourUseCase tourUseCase,
      CanShowPurchaseFlowCtaUseCase canShowPurchaseFlowCtaUseCase,
      ShouldShowRoundedButtonsOnLdpUseCase shouldShowRoundedButtonsOnLdpUseCase,
      GetMortgageFooterCtaCopyUseCase getMortgageFooterCtaCopyUseCase) {
    // All twelve parameter types are distinct, so an argument placed in the wrong slot fails to
    // compile instead of silently swapping two dependencies.
    return new GetLdpFooterDataForBrokerageListingUseCase(bouncer, getScheduleTourCtaCopyUseCase, getExistingToursWithNumHomesLteThresholdUseCase, ldpTourCtaResources, isEligibleForGetPreApprovedCtaUseCase, experimentTracker, getFormattedNextTourTime, getFormattedExistingTourTime, tourUseCase, canShowPurchaseFlowCtaUseCase, shouldShowRoundedButtonsOnLdpUseCase, getMortgageFooterCtaCopyUseCase);
  }
}
