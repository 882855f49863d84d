/*
 * Creates PtcAboutYourselfViewModel objects from a caller-supplied
 * PtcAboutYourselfModel.FlowHandler and nine services supplied by Dagger providers, among them the
 * fields delegate, verification and login services, the tracker, two use cases, the flow data and
 * Bouncer. create stores the providers; get resolves every provider on each call and hands the
 * results, after the flow handler, to newInstance, which calls the constructor. The flow handler
 * is the only value that varies per call, so the same factory can build view models for different
 * handlers.
 */
package com.garraro.android.core.feature.tourCheckout.partner.screens.aboutYourself;

import com.garraro.android.core.domain.LoginManager;
import com.garraro.android.core.domain.UserHasBrokerageAgentUseCase;
import com.garraro.android.core.domain.UserHasPartnerAgentOrPendingAgentRequestUseCase;
import com.garraro.android.core.domain.VerificationUseCase;
import com.garraro.android.core.feature.tourCheckout.base.compose.aboutYourself.fields.TcAboutYourselfFieldsDelegate;
import com.garraro.android.core.feature.tourCheckout.partner.util.PtcFlowData;
import com.garraro.android.core.feature.tourCheckout.partner.util.PtcResources;
import com.garraro.android.core.util.Bouncer;

import dagger.internal.Provider;

public final class PtcAboutYourselfViewModel_Factory {
  /**
   * Providers for the injected constructor parameters; they are held unresolved and queried only
   * in get.
   */
  private final Provider<TcAboutYourselfFieldsDelegate> userFieldsDelegateProvider;

  private final Provider<VerificationUseCase> verificationUseCaseProvider;

  private final Provider<LoginManager> loginManagerProvider;

  private final Provider<PtcResources> resourcesProvider;

  private final Provider<PtcAboutYourselfTracker> trackerProvider;

  private final Provider<UserHasPartnerAgentOrPendingAgentRequestUseCase> userHasPartnerAgentOrPendingAgentRequestUseCaseProvider;

  private final Provider<UserHasBrokerageAgentUseCase> userHasBrokerageAgentUseCaseProvider;

  private final Provider<PtcFlowData> flowDataProvider;

  private final Provider<Bouncer> bouncerProvider;

  /**
   * Stores the nine providers without calling them, so construction succeeds even if a binding
   * would fail later when get runs.
   */
  public PtcAboutYourselfViewModel_Factory(
      Provider<TcAboutYourselfFieldsDelegate> userFieldsDelegateProvider,
      Provider<VerificationUseCase> verificationUseCaseProvider,
      Provider<LoginManager> loginManagerProvider, Provider<PtcResources> resourcesProvider,
      Provider<PtcAboutYourselfTracker> trackerProvider,
      Provider<UserHasPartnerAgentOrPendingAgentRequestUseCase> userHasPartnerAgentOrPendingAgentRequestUseCaseProvider,
      Provider<UserHasBrokerageAgentUseCase> userHasBrokerageAgentUseCaseProvider,
      Provider<PtcFlowData> flowDataProvider, Provider<Bouncer> bouncerProvider) {
    // Assignments only; a null provider is stored as is and fails with a NullPointerException once
    // get calls it.
    this.userFieldsDelegateProvider = userFieldsDelegateProvider;
    this.verificationUseCaseProvider = verificationUseCaseProvider;
    this.loginManagerProvider = loginManagerProvider;
    this.resourcesProvider = resourcesProvider;
    this.trackerProvider = trackerProvider;
    this.userHasPartnerAgentOrPendingAgentRequestUseCaseProvider = userHasPartnerAgentOrPendingAgentRequestUseCaseProvider;
    this.userHasBrokerageAgentUseCaseProvider = userHasBrokerageAgentUseCaseProvider;
    this.flowDataProvider = flowDataProvider;
    this.bouncerProvider = bouncerProvider;
  }

  /**
   * Resolves all nine providers in field order and places the flow handler first; for example,
   * calling get twice with the same handler still yields two distinct view models, because
   * newInstance always uses new.
   */
  public PtcAboutYourselfViewModel get(PtcAboutYourselfModel.FlowHandler flowHandler) {
    return newInstance(flowHandler, userFieldsDelegateProvider.get(), verificationUseCaseProvider.get(), loginManagerProvider.get(), resourcesProvider.get(), trackerProvider.get(), userHasPartnerAgentOrPendingAgentRequestUseCaseProvider.get(), userHasBrokerageAgentUseCaseProvider.get(), flowDataProvider.get(), bouncerProvider.get());
  }

  /**
   * Static counterpart of the constructor, taking the providers in the same order.
   */
  public static PtcAboutYourselfViewModel_Factory create(
      Provider<TcAboutYourselfFieldsDelegate> userFieldsDelegateProvider,
      Provider<VerificationUseCase> verificationUseCaseProvider,
      Provider<LoginManager> loginManagerProvider, Provider<PtcResources> resourcesProvider,
      Provider<PtcAboutYourselfTracker> trackerProvider,
      Provider<UserHasPartnerAgentOrPendingAgentRequestUseCase> userHasPartnerAgentOrPendingAgentRequestUseCaseProvider,
      Provider<UserHasBrokerageAgentUseCase> userHasBrokerageAgentUseCaseProvider,
      Provider<PtcFlowData> flowDataProvider, Provider<Bouncer> bouncerProvider) {
    return new PtcAboutYourselfViewModel_Factory(userFieldsDelegateProvider, verificationUseCaseProvider, loginManagerProvider, resourcesProvider, trackerProvider, userHasPartnerAgentOrPendingAgentRequestUseCaseProvider, userHasBrokerageAgentUseCaseProvider, flowDataProvider, bouncerProvider);
  }

  /**
   * Parameters follow the PtcAboutYourselfViewModel constructor one for one; changing that
   * constructor requires updating this signature, the call in get, the provider fields and create.
   */
  public static PtcAboutYourselfViewModel newInstance(PtcAboutYourselfModel.FlowHandler flowHandler,
      TcAboutYourselfFieldsDelegate userFieldsDelegate, VerificationUseCase verificationUseCase,
      LoginManager loginManager, PtcResources resources, PtcAboutYourselfTracker tracker,
      UserHasPartnerAgentOrPendingAgentRequestUseCase userHasPartnerAgentOrPendingAgentRequestUseCase,
      UserHasBrokerageAgentUseCase userHasBrokerageAgentUseCase, PtcFlowData flowData,
      Bouncer bouncer) {
    // Returns a fresh view model; no instance is cached here.
    return new PtcAboutYourselfViewModel(flowHandler, userFieldsDelegate, verificationUseCase, loginManager, resources, tracker, userHasPartnerAgentOrPendingAgentRequestUseCase, userHasBrokerageAgentUseCase, flowData, bouncer);
  }
}
