/*
 * Builds AskAQuestionItemViewModel from twelve dependencies. They include an AskAQuestionViewModel
 * factory, Android Resources, LoginManager and AppState, the LDPStateHolder, a tracker, a Bouncer,
 * and use cases about partner agents and rounded buttons. The factory keeps one provider per
 * dependency. The get method resolves all twelve and forwards them to newInstance, which calls the
 * constructor. The create method builds a factory from providers, and newInstance serves callers
 * that already hold resolved values.
 */
package com.garraro.android.core.listingdetails.viewmodel;

import android.content.res.Resources;

import com.garraro.android.core.domain.LoginManager;
import com.garraro.android.core.domain.ShouldShowRoundedButtonsOnLdpUseCase;
import com.garraro.android.core.domain.UserHasPartnerAgentOrPendingAgentRequestUseCase;
import com.garraro.android.core.feature.ldp.LDPStateHolder;
import com.garraro.android.core.listingdetails.ListingDetailsEventManager;
import com.garraro.android.core.listingdetails.analytics.ListingDetailsTracker;
import com.garraro.android.core.model.AppState;
import com.garraro.android.core.util.AgentDisplayUtil;
import com.garraro.android.core.util.Bouncer;
import com.garraro.android.core.util.VisibilityHelper;
import com.garraro.android.core.viewmodel.home.AskAQuestionViewModel;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AskAQuestionItemViewModel_Factory implements Factory<AskAQuestionItemViewModel> {
  /**
   * Yields AskAQuestionViewModel.Factory, so the item view model is handed a factory object rather
   * than an AskAQuestionViewModel instance.
   */
  private final Provider<AskAQuestionViewModel.Factory> askAQuestionViewModelFactoryProvider;

  private final Provider<UserHasPartnerAgentOrPendingAgentRequestUseCase> userHasPartnerAgentUseCaseProvider;

  private final Provider<ListingDetailsEventManager> eventManagerProvider;

  private final Provider<VisibilityHelper> visibilityHelperProvider;

  private final Provider<Resources> resourcesProvider;

  private final Provider<ListingDetailsTracker> trackerProvider;

  private final Provider<AgentDisplayUtil> agentDisplayUtilProvider;

  private final Provider<LoginManager> loginManagerProvider;

  /**
   * AppState is pulled through a provider like every other dependency, so each get receives
   * whatever AppState the graph supplies at that moment.
   */
  private final Provider<AppState> appStateProvider;

  private final Provider<LDPStateHolder> ldpStateHolderProvider;

  private final Provider<ShouldShowRoundedButtonsOnLdpUseCase> shouldShowRoundedButtonsOnLdpUseCaseProvider;

  private final Provider<Bouncer> bouncerProvider;

  /**
   * Only stores the twelve providers; no dependency is resolved until get, so creating the factory
   * stays cheap.
   */
  public AskAQuestionItemViewModel_Factory(
      Provider<AskAQuestionViewModel.Factory> askAQuestionViewModelFactoryProvider,
      Provider<UserHasPartnerAgentOrPendingAgentRequestUseCase> userHasPartnerAgentUseCaseProvider,
      Provider<ListingDetailsEventManager> eventManagerProvider,
      Provider<VisibilityHelper> visibilityHelperProvider, Provider<Resources> resourcesProvider,
      Provider<ListingDetailsTracker> trackerProvider,
      Provider<AgentDisplayUtil> agentDisplayUtilProvider,
      Provider<LoginManager> loginManagerProvider, Provider<AppState> appStateProvider,
      Provider<LDPStateHolder> ldpStateHolderProvider,
      Provider<ShouldShowRoundedButtonsOnLdpUseCase> shouldShowRoundedButtonsOnLdpUseCaseProvider,
      Provider<Bouncer> bouncerProvider) {
    this.askAQuestionViewModelFactoryProvider = askAQuestionViewModelFactoryProvider;
    this.userHasPartnerAgentUseCaseProvider = userHasPartnerAgentUseCaseProvider;
    this.eventManagerProvider = eventManagerProvider;
    this.visibilityHelperProvider = visibilityHelperProvider;
    this.resourcesProvider = resourcesProvider;
    this.trackerProvider = trackerProvider;
    this.agentDisplayUtilProvider = agentDisplayUtilProvider;
    this.loginManagerProvider = loginManagerProvider;
    this.appStateProvider = appStateProvider;
    this.ldpStateHolderProvider = ldpStateHolderProvider;
    this.shouldShowRoundedButtonsOnLdpUseCaseProvider = shouldShowRoundedButtonsOnLdpUseCaseProvider;
    this.bouncerProvider = bouncerProvider;
  }

  @Override
  public AskAQuestionItemViewModel get() {
    // All twelve providers are resolved on every call, in the exact order of the constructor's
    // parameters. Provider scope decides whether two view models share, for example, one
    // LoginManager or tracker; this factory adds no caching of its own.
    return newInstance(askAQuestionViewModelFactoryProvider.get(), userHasPartnerAgentUseCaseProvider.get(), eventManagerProvider.get(), visibilityHelperProvider.get(), resourcesProvider.get(), trackerProvider.get(), agentDisplayUtilProvider.get(), loginManagerProvider.get(), appStateProvider.get(), ldpStateHolderProvider.get(), shouldShowRoundedButtonsOnLdpUseCaseProvider.get(), bouncerProvider.get());
  }

  /**
   * Wraps the twelve providers in a new factory. The parameter list mirrors the constructor, so a
   * new dependency must be added here, in the fields, the factory constructor, get and
   * newInstance.
   */
  public static AskAQuestionItemViewModel_Factory create(
      Provider<AskAQuestionViewModel.Factory> askAQuestionViewModelFactoryProvider,
      Provider<UserHasPartnerAgentOrPendingAgentRequestUseCase> userHasPartnerAgentUseCaseProvider,
      Provider<ListingDetailsEventManager> eventManagerProvider,
      Provider<VisibilityHelper> visibilityHelperProvider, Provider<Resources> resourcesProvider,
      Provider<ListingDetailsTracker> trackerProvider,
      Provider<AgentDisplayUtil> agentDisplayUtilProvider,
      Provider<LoginManager> loginManagerProvider, Provider<AppState> appStateProvider,
      Provider<LDPStateHolder> ldpStateHolderProvider,
      Provider<ShouldShowRoundedButtonsOnLdpUseCase> shouldShowRoundedButtonsOnLdpUseCaseProvider,
      Provider<Bouncer> bouncerProvider) {
    return new AskAQuestionItemViewModel_Factory(askAQuestionViewModelFactoryProvider, userHasPartnerAgentUseCaseProvider, eventManagerProvider, visibilityHelperProvider, resourcesProvider, trackerProvider, agentDisplayUtilProvider, loginManagerProvider, appStateProvider, ldpStateHolderProvider, shouldShowRoundedButtonsOnLdpUseCaseProvider, bouncerProvider);
  }

  /**
   * Calls the constructor directly with already-resolved values, bypassing providers. The get
   * method funnels through here, so a change to the view model's constructor signature lands in
   * this method and in get's argument list.
   */
  public static AskAQuestionItemViewModel newInstance(
      AskAQuestionViewModel.Factory askAQuestionViewModelFactory,
      UserHasPartnerAgentOrPendingAgentRequestUseCase userHasPartnerAgentUseCase,
      ListingDetailsEventManager eventManager, VisibilityHelper visibilityHelper,
      Resources resources, ListingDetailsTracker tracker, AgentDisplayUtil agentDisplayUtil,
      LoginManager loginManager, AppState appState, LDPStateHolder ldpStateHolder,
      ShouldShowRoundedButtonsOnLdpUseCase shouldShowRoundedButtonsOnLdpUseCase,
      Bouncer bouncer) {
    return new AskAQuestionItemViewModel(askAQuestionViewModelFactory, userHasPartnerAgentUseCase, eventManager, visibilityHelper, resources, tracker, agentDisplayUtil, loginManager, appState, ldpStateHolder, shouldShowRoundedButtonsOnLdpUseCase, bouncer);
  }
}
