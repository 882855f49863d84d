/*
 * Fills the dependency fields of a PurchaseFlowActivity from twenty-eight providers handed in at
 * construction. injectMembers first routes sixteen values through
 * AbstractRedfinActivity_MembersInjector for the base activity's fields, then assigns twelve more
 * with this class's static inject methods. The constructor only stores the providers and
 * injectMembers is the only place that reads them, so no dependency is obtained until an activity
 * is actually injected. The static inject methods are public, so other code can set a single field
 * without building the whole injector.
 */
package com.garraro.feature.mortgageflow.purchaseflow;

import com.garraro.android.core.BuildConfigData;
import com.garraro.android.core.activity.AbstractRedfinActivity_MembersInjector;
import com.garraro.android.core.analytics.ExperimentTracker;
import com.garraro.android.core.analytics.TrackingController;
import com.garraro.android.core.analytics.login.SignInLinkTrackingController;
import com.garraro.android.core.analytics.performance.DDTracer;
import com.garraro.android.core.domain.DebugSettingsUseCase;
import com.garraro.android.core.domain.DynamicAlertManager;
import com.garraro.android.core.domain.GISPersonalizationUseCase;
import com.garraro.android.core.domain.LoginManager;
import com.garraro.android.core.domain.LoginUseCase;
import com.garraro.android.core.domain.RentalSavedSearchUseCase;
import com.garraro.android.core.domain.UserHasBrokerageAgentUseCase;
import com.garraro.android.core.domain.apponboarding.AppOnboardingUseCase;
import com.garraro.android.core.feature.login.LoginResultLaunchers;
import com.garraro.android.core.model.AppState;
import com.garraro.android.core.notifications.PushNotificationManager;
import com.garraro.android.core.service.SaveAppStateRequester;
import com.garraro.android.core.util.Bouncer;
import com.garraro.android.core.util.LoginHelper;
import com.garraro.android.core.util.RefTracker;
import com.garraro.android.core.util.WebviewHelper;
import com.garraro.feature.mortgageflow.EventEmitter;
import com.garraro.feature.mortgageflow.data.domain.useCases.CheckDuplicateMortgageLeadUseCase;
import com.garraro.feature.mortgageflow.data.domain.useCases.purchaseflow.ShouldLaunchPurchaseFlowWebFlowUseCase;
import com.garraro.feature.mortgageflow.purchaseflow.navigation.PurchaseFlowNavigationHolder;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class PurchaseFlowActivity_MembersInjector implements MembersInjector<PurchaseFlowActivity> {
  /**
   * From here through rentalSavedSearchUseCaseProvider, each provider feeds one base-class field
   * through AbstractRedfinActivity_MembersInjector, in the same order that injectMembers reads
   * them.
   */
  private final Provider<LoginHelper> loginHelperProvider;

  private final Provider<AppState> appStateProvider;

  private final Provider<Bouncer> bouncerProvider;

  private final Provider<DebugSettingsUseCase> debugSettingsUseCaseProvider;

  private final Provider<GISPersonalizationUseCase> gisPersonalizationUseCaseProvider;

  private final Provider<DynamicAlertManager> dynamicAlertManagerProvider;

  private final Provider<LoginUseCase> loginUseCaseProvider;

  private final Provider<LoginManager> loginManagerProvider;

  private final Provider<PushNotificationManager> pushNotificationManagerProvider;

  private final Provider<SignInLinkTrackingController> signInLinkTrackingControllerProvider;

  private final Provider<SaveAppStateRequester> saveAppStateRequesterProvider;

  private final Provider<BuildConfigData> buildConfigDataProvider;

  private final Provider<LoginResultLaunchers> loginResultLaunchersProvider;

  private final Provider<RefTracker> refTrackerProvider;

  private final Provider<AppOnboardingUseCase> appOnboardingUseCaseProvider;

  private final Provider<RentalSavedSearchUseCase> rentalSavedSearchUseCaseProvider;

  /**
   * From eventEmitterProvider onward, each provider feeds a field that one of this class's own
   * static inject methods assigns directly.
   */
  private final Provider<EventEmitter> eventEmitterProvider;

  private final Provider<WebviewHelper> webviewHelperProvider;

  /**
   * Supplies the PurchaseFlowStateHolder. Whether each injected activity gets its own holder
   * depends on how this provider is scoped.
   */
  private final Provider<PurchaseFlowStateHolder> stateHolderProvider;

  private final Provider<UserHasBrokerageAgentUseCase> userHasBrokerageAgentProvider;

  private final Provider<ShouldLaunchPurchaseFlowWebFlowUseCase> shouldLaunchRmaWebFlowProvider;

  private final Provider<PurchaseFlowNavigationHolder> navHolderProvider;

  private final Provider<DDTracer> ddTracerProvider;

  private final Provider<CheckDuplicateMortgageLeadUseCase> checkDuplicateMortgageLeadUseCaseProvider;

  /**
   * A second LoginManager provider, held apart from loginManagerProvider. Its value goes to this
   * class's injectLoginManager, not to the base-class injector, so the two providers can supply
   * different objects.
   */
  private final Provider<LoginManager> loginManagerProvider2;

  /**
   * A second Bouncer provider, paired with this class's injectBouncer in the same way that
   * loginManagerProvider2 is paired with injectLoginManager.
   */
  private final Provider<Bouncer> bouncerProvider2;

  private final Provider<ExperimentTracker> experimentTrackerProvider;

  private final Provider<TrackingController.Factory> trackingControllerFactoryProvider;

  /**
   * Only stores the twenty-eight providers and calls none of them, so building the injector
   * creates no dependencies. Parameters are matched by position, and Provider<LoginManager> and
   * Provider<Bouncer> each appear twice. Swapping either pair would still compile but would send
   * values to the wrong fields.
   */
  public PurchaseFlowActivity_MembersInjector(Provider<LoginHelper> loginHelperProvider,
      Provider<AppState> appStateProvider, Provider<Bouncer> bouncerProvider,
      Provider<DebugSettingsUseCase> debugSettingsUseCaseProvider,
      Provider<GISPersonalizationUseCase> gisPersonalizationUseCaseProvider,
      Provider<DynamicAlertManager> dynamicAlertManagerProvider,
      Provider<LoginUseCase> loginUseCaseProvider, Provider<LoginManager> loginManagerProvider,
      Provider<PushNotificationManager> pushNotificationManagerProvider,
      Provider<SignInLinkTrackingController> signInLinkTrackingControllerProvider,
      Provider<SaveAppStateRequester> saveAppStateRequesterProvider,
      Provider<BuildConfigData> buildConfigDataProvider,
      Provider<LoginResultLaunchers> loginResultLaunchersProvider,
      Provider<RefTracker> refTrackerProvider,
      Provider<AppOnboardingUseCase> appOnboardingUseCaseProvider,
      Provider<RentalSavedSearchUseCase> rentalSavedSearchUseCaseProvider,
      Provider<EventEmitter> eventEmitterProvider, Provider<WebviewHelper> webviewHelperProvider,
      Provider<PurchaseFlowStateHolder> stateHolderProvider,
      Provider<UserHasBrokerageAgentUseCase> userHasBrokerageAgentProvider,
      Provider<ShouldLaunchPurchaseFlowWebFlowUseCase> shouldLaunchRmaWebFlowProvider,
      Provider<PurchaseFlowNavigationHolder> navHolderProvider, Provider<DDTracer> ddTracerProvider,
      Provider<CheckDuplicateMortgageLeadUseCase> checkDuplicateMortgageLeadUseCaseProvider,
      Provider<LoginManager> loginManagerProvider2, Provider<Bouncer> bouncerProvider2,
      Provider<ExperimentTracker> experimentTrackerProvider,
      Provider<TrackingController.Factory> trackingControllerFactoryProvider) {
    // The assignments mirror the parameter list. Each field is final, so the providers cannot be
    // replaced after construction.
    this.loginHelperProvider = loginHelperProvider;
    this.appStateProvider = appStateProvider;
    this.bouncerProvider = bouncerProvider;
    this.debugSettingsUseCaseProvider = debugSettingsUseCaseProvider;
    this.gisPersonalizationUseCaseProvider = gisPersonalizationUseCaseProvider;
    this.dynamicAlertManagerProvider = dynamicAlertManagerProvider;
    this.loginUseCaseProvider = loginUseCaseProvider;
    this.loginManagerProvider = loginManagerProvider;
    this.pushNotificationManagerProvider = pushNotificationManagerProvider;
    this.signInLinkTrackingControllerProvider = signInLinkTrackingControllerProvider;
    this.saveAppStateRequesterProvider = saveAppStateRequesterProvider;
    this.buildConfigDataProvider = buildConfigDataProvider;
    this.loginResultLaunchersProvider = loginResultLaunchersProvider;
    this.refTrackerProvider = refTrackerProvider;
    this.appOnboardingUseCaseProvider = appOnboardingUseCaseProvider;
    this.rentalSavedSearchUseCaseProvider = rentalSavedSearchUseCaseProvider;
    this.eventEmitterProvider = eventEmitterProvider;
    this.webviewHelperProvider = webviewHelperProvider;
    this.stateHolderProvider = stateHolderProvider;
    this.userHasBrokerageAgentProvider = userHasBrokerageAgentProvider;
    this.shouldLaunchRmaWebFlowProvider = shouldLaunchRmaWebFlowProvider;
    this.navHolderProvider = navHolderProvider;
    this.ddTracerProvider = ddTracerProvider;
    this.checkDuplicateMortgageLeadUseCaseProvider = checkDuplicateMortgageLeadUseCaseProvider;
    this.loginManagerProvider2 = loginManagerProvider2;
    this.bouncerProvider2 = bouncerProvider2;
    this.experimentTrackerProvider = experimentTrackerProvider;
    this.trackingControllerFactoryProvider = trackingControllerFactoryProvider;
  }

  /**
   * A static entry point that forwards its arguments in exactly the constructor's order. Any
   * change to the parameter list must be made the same way in both places and in every caller,
   * because the repeated provider types give no compile-time protection against misordering.
   */
  public static MembersInjector<PurchaseFlowActivity> create(
      Provider<LoginHelper> loginHelperProvider, Provider<AppState> appStateProvider,
      Provider<Bouncer> bouncerProvider, Provider<DebugSettingsUseCase> debugSettingsUseCaseProvider,
      Provider<GISPersonalizationUseCase> gisPersonalizationUseCaseProvider,
      Provider<DynamicAlertManager> dynamicAlertManagerProvider,
      Provider<LoginUseCase> loginUseCaseProvider, Provider<LoginManager> loginManagerProvider,
      Provider<PushNotificationManager> pushNotificationManagerProvider,
      Provider<SignInLinkTrackingController> signInLinkTrackingControllerProvider,
      Provider<SaveAppStateRequester> saveAppStateRequesterProvider,
      Provider<BuildConfigData> buildConfigDataProvider,
      Provider<LoginResultLaunchers> loginResultLaunchersProvider,
      Provider<RefTracker> refTrackerProvider,
      Provider<AppOnboardingUseCase> appOnboardingUseCaseProvider,
      Provider<RentalSavedSearchUseCase> rentalSavedSearchUseCaseProvider,
      Provider<EventEmitter> eventEmitterProvider, Provider<WebviewHelper> webviewHelperProvider,
      Provider<PurchaseFlowStateHolder> stateHolderProvider,
      Provider<UserHasBrokerageAgentUseCase> userHasBrokerageAgentProvider,
      Provider<ShouldLaunchPurchaseFlowWebFlowUseCase> shouldLaunchRmaWebFlowProvider,
      Provider<PurchaseFlowNavigationHolder> navHolderProvider, Provider<DDTracer> ddTracerProvider,
      Provider<CheckDuplicateMortgageLeadUseCase> checkDuplicateMortgageLeadUseCaseProvider,
      Provider<LoginManager> loginManagerProvider2, Provider<Bouncer> bouncerProvider2,
      Provider<ExperimentTracker> experimentTrackerProvider,
      Provider<TrackingController.Factory> trackingControllerFactoryProvider) {
    // The arguments pass straight through in declaration order, and no provider is read here.
    return new PurchaseFlowActivity_MembersInjector(loginHelperProvider, appStateProvider, bouncerProvider, debugSettingsUseCaseProvider, gisPersonalizationUseCaseProvider, dynamicAlertManagerProvider, loginUseCaseProvider, loginManagerProvider, pushNotificationManagerProvider, signInLinkTrackingControllerProvider, saveAppStateRequesterProvider, buildConfigDataProvider, loginResultLaunchersProvider, refTrackerProvider, appOnboardingUseCaseProvider, rentalSavedSearchUseCaseProvider, eventEmitterProvider, webviewHelperProvider, stateHolderProvider, userHasBrokerageAgentProvider, shouldLaunchRmaWebFlowProvider, navHolderProvider, ddTracerProvider, checkDuplicateMortgageLeadUseCaseProvider, loginManagerProvider2, bouncerProvider2, experimentTrackerProvider, trackingControllerFactoryProvider);
  }

  /**
   * Calls get() once on each provider for every injection, so whether the activity receives a
   * shared or a new object depends on each provider's scoping. If any provider throws, injection
   * stops partway and the later fields stay unset.
   */
  @Override
  public void injectMembers(PurchaseFlowActivity instance) {
    // The base-class fields come first, through the sixteen static setters of
    // AbstractRedfinActivity_MembersInjector, in the same order as the provider fields above.
    AbstractRedfinActivity_MembersInjector.injectLoginHelper(instance, loginHelperProvider.get());
    AbstractRedfinActivity_MembersInjector.injectAppState(instance, appStateProvider.get());
    AbstractRedfinActivity_MembersInjector.injectBouncer(instance, bouncerProvider.get());
    AbstractRedfinActivity_MembersInjector.injectDebugSettingsUseCase(instance, debugSettingsUseCaseProvider.get());
    AbstractRedfinActivity_MembersInjector.injectGisPersonalizationUseCase(instance, gisPersonalizationUseCaseProvider.get());
    AbstractRedfinActivity_MembersInjector.injectDynamicAlertManager(instance, dynamicAlertManagerProvider.get());
    AbstractRedfinActivity_MembersInjector.injectLoginUseCase(instance, loginUseCaseProvider.get());
    AbstractRedfinActivity_MembersInjector.injectLoginManager(instance, loginManagerProvider.get());
    AbstractRedfinActivity_MembersInjector.injectPushNotificationManager(instance, pushNotificationManagerProvider.get());
    AbstractRedfinActivity_MembersInjector.injectSignInLinkTrackingController(instance, signInLinkTrackingControllerProvider.get());
    AbstractRedfinActivity_MembersInjector.injectSaveAppStateRequester(instance, saveAppStateRequesterProvider.get());
    AbstractRedfinActivity_MembersInjector.injectBuildConfigData(instance, buildConfigDataProvider.get());
    AbstractRedfinActivity_MembersInjector.injectLoginResultLaunchers(instance, loginResultLaunchersProvider.get());
    AbstractRedfinActivity_MembersInjector.injectRefTracker(instance, refTrackerProvider.get());
    AbstractRedfinActivity_MembersInjector.injectAppOnboardingUseCase(instance, appOnboardingUseCaseProvider.get());
    AbstractRedfinActivity_MembersInjector.injectRentalSavedSearchUseCase(instance, rentalSavedSearchUseCaseProvider.get());
    // The remaining twelve fields use this class's own setters. They run after the base-class
    // block, so the value from loginManagerProvider2, for example, is written after the one from
    // loginManagerProvider.
    injectEventEmitter(instance, eventEmitterProvider.get());
    injectWebviewHelper(instance, webviewHelperProvider.get());
    injectStateHolder(instance, stateHolderProvider.get());
    injectUserHasBrokerageAgent(instance, userHasBrokerageAgentProvider.get());
    injectShouldLaunchRmaWebFlow(instance, shouldLaunchRmaWebFlowProvider.get());
    injectNavHolder(instance, navHolderProvider.get());
    injectDdTracer(instance, ddTracerProvider.get());
    injectCheckDuplicateMortgageLeadUseCase(instance, checkDuplicateMortgageLeadUseCaseProvider.get());
    // Assigns instance.loginManager as that name resolves from PurchaseFlowActivity. If it is the
    // same field the base injector set above, this later value is the one that remains.
    injectLoginManager(instance, loginManagerProvider2.get());
    // The same ordering rule as the line above, applied to the bouncer field with the value from
    // bouncerProvider2.
    injectBouncer(instance, bouncerProvider2.get());
    injectExperimentTracker(instance, experimentTrackerProvider.get());
    // This is the last step: once it returns, every provider listed above has been read exactly
    // once for this activity.
    injectTrackingControllerFactory(instance, trackingControllerFactoryProvider.get());
  }

  /**
   * Each static setter below writes the given value straight into the matching field of the
   * activity with no null check, so a null argument leaves that field null. Because the setters
   * access the fields directly, those fields cannot be private.
   */
  public static void injectEventEmitter(PurchaseFlowActivity instance, EventEmitter eventEmitter) {
    instance.eventEmitter = eventEmitter;
  }

  public static void injectWebviewHelper(PurchaseFlowActivity instance,
      WebviewHelper webviewHelper) {
    instance.webviewHelper = webviewHelper;
  }

  public static void injectStateHolder(PurchaseFlowActivity instance,
      PurchaseFlowStateHolder stateHolder) {
    instance.stateHolder = stateHolder;
  }

  public static void injectUserHasBrokerageAgent(PurchaseFlowActivity instance,
      UserHasBrokerageAgentUseCase userHasBrokerageAgent) {
    // Stores the use case under the field name userHasBrokerageAgent, which matches the parameter
    // name rather than the type name.
    instance.userHasBrokerageAgent = userHasBrokerageAgent;
  }

  public static void injectShouldLaunchRmaWebFlow(PurchaseFlowActivity instance,
      ShouldLaunchPurchaseFlowWebFlowUseCase shouldLaunchRmaWebFlow) {
    // The field keeps the name shouldLaunchRmaWebFlow while its type is
    // ShouldLaunchPurchaseFlowWebFlowUseCase, so callers must use that field name as written.
    instance.shouldLaunchRmaWebFlow = shouldLaunchRmaWebFlow;
  }

  public static void injectNavHolder(PurchaseFlowActivity instance,
      PurchaseFlowNavigationHolder navHolder) {
    // Assigns the navigation holder. Calling this again replaces the earlier value without any
    // cleanup, as with the other setters.
    instance.navHolder = navHolder;
  }

  public static void injectDdTracer(PurchaseFlowActivity instance, DDTracer ddTracer) {
    instance.ddTracer = ddTracer;
  }

  public static void injectCheckDuplicateMortgageLeadUseCase(PurchaseFlowActivity instance,
      CheckDuplicateMortgageLeadUseCase checkDuplicateMortgageLeadUseCase) {
    instance.checkDuplicateMortgageLeadUseCase = checkDuplicateMortgageLeadUseCase;
  }

  public static void injectLoginManager(PurchaseFlowActivity instance, LoginManager loginManager) {
    // Writes the field that loginManagerProvider2 feeds. injectMembers calls this after the
    // base-class LoginManager has been set.
    instance.loginManager = loginManager;
  }

  public static void injectBouncer(PurchaseFlowActivity instance, Bouncer bouncer) {
    // Writes the field that bouncerProvider2 feeds, after the base-class Bouncer has been set.
    instance.bouncer = bouncer;
  }

  public static void injectExperimentTracker(PurchaseFlowActivity instance,
      ExperimentTracker experimentTracker) {
    instance.experimentTracker = experimentTracker;
  }

  public static void injectTrackingControllerFactory(PurchaseFlowActivity instance,
      TrackingController.Factory trackingControllerFactory) {
    // Stores the TrackingController.Factory itself, not a TrackingController built from it.
    instance.trackingControllerFactory = trackingControllerFactory;
  }
}
