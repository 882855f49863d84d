/*
 * Builds SellerConsultFlowPartnerWrapperViewModel objects from nine dependency providers captured
 * at construction. A call to get resolves each provider once, in constructor-parameter order, and
 * hands the values to the static newInstance, which invokes the view model's constructor. The
 * static create method only forwards its providers to the constructor, so a factory built either
 * way behaves the same. No state lives in the factory beyond the stored providers, so each get
 * call constructs a new view model object; whether its dependencies are shared with earlier calls
 * is up to the providers.
 */
package com.garraro.android.core.listingdetails.viewmodel;

import android.content.res.Resources;

import com.garraro.android.core.domain.GetSellerConsultationStatusForUserUseCase;
import com.garraro.android.core.domain.LoginManager;
import com.garraro.android.core.domain.ShouldShowRoundedButtonsOnLdpUseCase;
import com.garraro.android.core.domain.askAnAgent.GetFormattedPriceRangeFromAskAnAgentResultUseCase;
import com.garraro.android.core.feature.ldp.LDPStateHolder;
import com.garraro.android.core.listingdetails.ListingDetailsEventManager;
import com.garraro.android.core.listingdetails.analytics.ListingDetailsTracker;
import com.garraro.android.core.util.Bouncer;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SellerConsultFlowPartnerWrapperViewModel_Factory implements Factory<SellerConsultFlowPartnerWrapperViewModel> {
  /**
   * Each field holds a provider rather than a value, so the factory can be built before any
   * dependency exists and resolution waits until get.
   */
  private final Provider<LDPStateHolder> ldpStateHolderProvider;

  private final Provider<GetFormattedPriceRangeFromAskAnAgentResultUseCase> getFormattedPriceRangeFromAskAnAgentResultUseCaseProvider;

  private final Provider<GetSellerConsultationStatusForUserUseCase> getSellerConsultationStatusForUserUseCaseProvider;

  private final Provider<LoginManager> loginManagerProvider;

  private final Provider<ListingDetailsEventManager> eventManagerProvider;

  private final Provider<ListingDetailsTracker> listingDetailsTrackerProvider;

  private final Provider<Resources> resourcesProvider;

  private final Provider<Bouncer> bouncerProvider;

  private final Provider<ShouldShowRoundedButtonsOnLdpUseCase> shouldShowRoundedButtonsOnLdpUseCaseProvider;

  /**
   * Stores the nine providers without resolving or checking them. A null provider only shows up
   * when get calls it, as a NullPointerException.
   */
  public SellerConsultFlowPartnerWrapperViewModel_Factory(
      Provider<LDPStateHolder> ldpStateHolderProvider,
      Provider<GetFormattedPriceRangeFromAskAnAgentResultUseCase> getFormattedPriceRangeFromAskAnAgentResultUseCaseProvider,
      Provider<GetSellerConsultationStatusForUserUseCase> getSellerConsultationStatusForUserUseCaseProvider,
      Provider<LoginManager> loginManagerProvider,
      Provider<ListingDetailsEventManager> eventManagerProvider,
      Provider<ListingDetailsTracker> listingDetailsTrackerProvider,
      Provider<Resources> resourcesProvider, Provider<Bouncer> bouncerProvider,
      Provider<ShouldShowRoundedButtonsOnLdpUseCase> shouldShowRoundedButtonsOnLdpUseCaseProvider) {
    this.ldpStateHolderProvider = ldpStateHolderProvider;
    this.getFormattedPriceRangeFromAskAnAgentResultUseCaseProvider = getFormattedPriceRangeFromAskAnAgentResultUseCaseProvider;
    this.getSellerConsultationStatusForUserUseCaseProvider = getSellerConsultationStatusForUserUseCaseProvider;
    this.loginManagerProvider = loginManagerProvider;
    this.eventManagerProvider = eventManagerProvider;
    this.listingDetailsTrackerProvider = listingDetailsTrackerProvider;
    this.resourcesProvider = resourcesProvider;
    this.bouncerProvider = bouncerProvider;
    this.shouldShowRoundedButtonsOnLdpUseCaseProvider = shouldShowRoundedButtonsOnLdpUseCaseProvider;
  }

  @Override
  public SellerConsultFlowPartnerWrapperViewModel get() {
    // Resolves the providers in the listed order, which matches newInstance's parameters. For
    // example, the resources provider is read seventh and passed as the seventh argument. An
    // exception from any provider stops the work before the view model exists.
    return newInstance(ldpStateHolderProvider.get(), getFormattedPriceRangeFromAskAnAgentResultUseCaseProvider.get(), getSellerConsultationStatusForUserUseCaseProvider.get(), loginManagerProvider.get(), eventManagerProvider.get(), listingDetailsTrackerProvider.get(), resourcesProvider.get(), bouncerProvider.get(), shouldShowRoundedButtonsOnLdpUseCaseProvider.get());
  }

  /**
   * Static entry point that forwards its nine arguments unchanged and in the same order to the
   * constructor.
   */
  public static SellerConsultFlowPartnerWrapperViewModel_Factory create(
      Provider<LDPStateHolder> ldpStateHolderProvider,
      Provider<GetFormattedPriceRangeFromAskAnAgentResultUseCase> getFormattedPriceRangeFromAskAnAgentResultUseCaseProvider,
      Provider<GetSellerConsultationStatusForUserUseCase> getSellerConsultationStatusForUserUseCaseProvider,
      Provider<LoginManager> loginManagerProvider,
      Provider<ListingDetailsEventManager> eventManagerProvider,
      Provider<ListingDetailsTracker> listingDetailsTrackerProvider,
      Provider<Resources> resourcesProvider, Provider<Bouncer> bouncerProvider,
      Provider<ShouldShowRoundedButtonsOnLdpUseCase> shouldShowRoundedButtonsOnLdpUseCaseProvider) {
    return new SellerConsultFlowPartnerWrapperViewModel_Factory(ldpStateHolderProvider, getFormattedPriceRangeFromAskAnAgentResultUseCaseProvider, getSellerConsultationStatusForUserUseCaseProvider, loginManagerProvider, eventManagerProvider, listingDetailsTrackerProvider, resourcesProvider, bouncerProvider, shouldShowRoundedButtonsOnLdpUseCaseProvider);
  }

  /**
   * Constructs the view model directly from resolved dependencies, so callers or tests can skip
   * providers. The argument order mirrors the view model constructor, and get relies on that
   * order.
   */
  public static SellerConsultFlowPartnerWrapperViewModel newInstance(LDPStateHolder ldpStateHolder,
      GetFormattedPriceRangeFromAskAnAgentResultUseCase getFormattedPriceRangeFromAskAnAgentResultUseCase,
      GetSellerConsultationStatusForUserUseCase getSellerConsultationStatusForUserUseCase,
      LoginManager loginManager, ListingDetailsEventManager eventManager,
      ListingDetailsTracker listingDetailsTracker, Resources resources, Bouncer bouncer,
      ShouldShowRoundedButtonsOnLdpUseCase shouldShowRoundedButtonsOnLdpUseCase) {
    return new SellerConsultFlowPartnerWrapperViewModel(ldpStateHolder, getFormattedPriceRangeFromAskAnAgentResultUseCase, getSellerConsultationStatusForUserUseCase, loginManager, eventManager, listingDetailsTracker, resources, bouncer, shouldShowRoundedButtonsOnLdpUseCase);
  }
}
