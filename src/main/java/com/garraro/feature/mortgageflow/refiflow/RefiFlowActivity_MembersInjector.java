/*
 * Fills the injectable fields of a RefiFlowActivity from a fixed set of twenty-eight providers.
 * The constructor or create stores the providers once. Each injectMembers call then pulls a value
 * from every provider and writes it into the activity. The first sixteen go through the
 * AbstractRedfinActivity setters for base-class fields, and the other twelve through this class's
 * own static setters. Those static setters are public, so a caller can also set a single field
 * without building the whole injector.
 */
package com.garraro.feature.mortgageflow.refiflow;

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
import com.garraro.feature.mortgageflow.data.domain.useCases.refiflow.ShouldLaunchRefiFlowWebFlowUseCase;
import com.garraro.feature.mortgageflow.data.repo.RefiFlowRepository;
import com.garraro.feature.mortgageflow.refiflow.navigation.RefiFlowNavigationHolder;

import dagger.MembersInjector;
import dagger.internal.Provider;

/**
 * Implements dagger's MembersInjector, whose one method takes an existing object and sets its
 * fields; this class never constructs the activity, it only writes into the instance passed in.
 */
public final class RefiFlowActivity_MembersInjector implements MembersInjector<RefiFlowActivity> {
  /**
   * Each field keeps a provider, not a value, so the object is fetched only when injectMembers
   * runs and fetched again on every later call; whether repeated get calls return one shared
   * object or new ones is up to the provider.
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

  private final Provider<EventEmitter> eventEmitterProvider;

  private final Provider<WebviewHelper> webviewHelperProvider;

  private final Provider<RefiFlowStateHolder> stateHolderProvider;

  private final Provider<ShouldLaunchRefiFlowWebFlowUseCase> shouldLaunchRefiWebFlowProvider;

  private final Provider<RefiFlowNavigationHolder> navHolderProvider;

  private final Provider<ExperimentTracker> experimentTrackerProvider;

  private final Provider<DDTracer> ddTracerProvider;

  private final Provider<RefiFlowRepository> refiFlowRepositoryProvider;

  private final Provider<CheckDuplicateMortgageLeadUseCase> checkDuplicateMortgageLeadUseCaseProvider;

  /**
   * Second LoginManager provider, kept apart from loginManagerProvider: that one feeds the
   * AbstractRedfinActivity setter and this one feeds injectLoginManager in this class, so the two
   * may supply different objects.
   */
  private final Provider<LoginManager> loginManagerProvider2;

  /**
   * Same pairing as loginManagerProvider2, for Bouncer: bouncerProvider goes to the base-class
   * setter and this one goes to injectBouncer here.
   */
  private final Provider<Bouncer> bouncerProvider2;

  private final Provider<TrackingController.Factory> trackingControllerFactoryProvider;

  /**
   * Parameters come in the same order as the fields and as the writes in injectMembers.
   * LoginManager and Bouncer each appear twice with identical types, so swapping
   * loginManagerProvider with loginManagerProvider2, or bouncerProvider with bouncerProvider2,
   * still compiles but sends each value to the other setter.
   */
  public RefiFlowActivity_MembersInjector(Provider<LoginHelper> loginHelperProvider,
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
      Provider<RefiFlowStateHolder> stateHolderProvider,
      Provider<ShouldLaunchRefiFlowWebFlowUseCase> shouldLaunchRefiWebFlowProvider,
      Provider<RefiFlowNavigationHolder> navHolderProvider,
      Provider<ExperimentTracker> experimentTrackerProvider, Provider<DDTracer> ddTracerProvider,
      Provider<RefiFlowRepository> refiFlowRepositoryProvider,
      Provider<CheckDuplicateMortgageLeadUseCase> checkDuplicateMortgageLeadUseCaseProvider,
      Provider<LoginManager> loginManagerProvider2, Provider<Bouncer> bouncerProvider2,
      Provider<TrackingController.Factory> trackingControllerFactoryProvider) {
    // Providers are stored without null checks; a null one goes unnoticed here and fails with
    // NullPointerException only when injectMembers calls get on it.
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
    this.shouldLaunchRefiWebFlowProvider = shouldLaunchRefiWebFlowProvider;
    this.navHolderProvider = navHolderProvider;
    this.experimentTrackerProvider = experimentTrackerProvider;
    this.ddTracerProvider = ddTracerProvider;
    this.refiFlowRepositoryProvider = refiFlowRepositoryProvider;
    this.checkDuplicateMortgageLeadUseCaseProvider = checkDuplicateMortgageLeadUseCaseProvider;
    this.loginManagerProvider2 = loginManagerProvider2;
    this.bouncerProvider2 = bouncerProvider2;
    this.trackingControllerFactoryProvider = trackingControllerFactoryProvider;
  }

  /**
   * Callers can use this in place of the constructor; it adds no checks or caching, so two calls
   * give two separate injectors, each holding the providers it was given.
   */
  public static MembersInjector<RefiFlowActivity> create(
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
      Provider<RefiFlowStateHolder> stateHolderProvider,
      Provider<ShouldLaunchRefiFlowWebFlowUseCase> shouldLaunchRefiWebFlowProvider,
      Provider<RefiFlowNavigationHolder> navHolderProvider,
      Provider<ExperimentTracker> experimentTrackerProvider, Provider<DDTracer> ddTracerProvider,
      Provider<RefiFlowRepository> refiFlowRepositoryProvider,
      Provider<CheckDuplicateMortgageLeadUseCase> checkDuplicateMortgageLeadUseCaseProvider,
      Provider<LoginManager> loginManagerProvider2, Provider<Bouncer> bouncerProvider2,
      Provider<TrackingController.Factory> trackingControllerFactoryProvider) {
    // The argument list must follow the constructor's parameter order exactly, including the
    // same-type LoginManager and Bouncer pairs.
    return new RefiFlowActivity_MembersInjector(loginHelperProvider, appStateProvider, bouncerProvider, debugSettingsUseCaseProvider, gisPersonalizationUseCaseProvider, dynamicAlertManagerProvider, loginUseCaseProvider, loginManagerProvider, pushNotificationManagerProvider, signInLinkTrackingControllerProvider, saveAppStateRequesterProvider, buildConfigDataProvider, loginResultLaunchersProvider, refTrackerProvider, appOnboardingUseCaseProvider, rentalSavedSearchUseCaseProvider, eventEmitterProvider, webviewHelperProvider, stateHolderProvider, shouldLaunchRefiWebFlowProvider, navHolderProvider, experimentTrackerProvider, ddTracerProvider, refiFlowRepositoryProvider, checkDuplicateMortgageLeadUseCaseProvider, loginManagerProvider2, bouncerProvider2, trackingControllerFactoryProvider);
  }

  /**
   * Runs all twenty-eight writes in a fixed sequence with no early exit. If any provider's get
   * throws, the exception escapes; fields written before it keep their new values and those after
   * it stay unset.
   */
  @Override
  public void injectMembers(RefiFlowActivity instance) {
    // These sixteen writes go through AbstractRedfinActivity_MembersInjector, so the names and
    // access rules for the base-class fields are kept in that class rather than here.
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
    // From here on, values go into fields reached through the RefiFlowActivity type, using this
    // class's static setters.
    injectEventEmitter(instance, eventEmitterProvider.get());
    injectWebviewHelper(instance, webviewHelperProvider.get());
    injectStateHolder(instance, stateHolderProvider.get());
    injectShouldLaunchRefiWebFlow(instance, shouldLaunchRefiWebFlowProvider.get());
    injectNavHolder(instance, navHolderProvider.get());
    injectExperimentTracker(instance, experimentTrackerProvider.get());
    injectDdTracer(instance, ddTracerProvider.get());
    injectRefiFlowRepository(instance, refiFlowRepositoryProvider.get());
    injectCheckDuplicateMortgageLeadUseCase(instance, checkDuplicateMortgageLeadUseCaseProvider.get());
    // This write comes after the base-class injectLoginManager call. If instance.loginManager
    // resolves to the same inherited field, the value from loginManagerProvider2 replaces the one
    // from loginManagerProvider; otherwise the two objects end up in separate fields.
    injectLoginManager(instance, loginManagerProvider2.get());
    // Same ordering rule as the LoginManager write above, here for the Bouncer from
    // bouncerProvider2.
    injectBouncer(instance, bouncerProvider2.get());
    injectTrackingControllerFactory(instance, trackingControllerFactoryProvider.get());
  }

  /**
   * Each static setter assigns the field directly, so the RefiFlowActivity field must stay visible
   * from this package; making it private or renaming it breaks this class at compile time. No null
   * check is made, so a null argument simply leaves the field null.
   */
  public static void injectEventEmitter(RefiFlowActivity instance, EventEmitter eventEmitter) {
    instance.eventEmitter = eventEmitter;
  }

  public static void injectWebviewHelper(RefiFlowActivity instance, WebviewHelper webviewHelper) {
    instance.webviewHelper = webviewHelper;
  }

  /**
   * Stores whatever object it is given. RefiFlowStateHolder_Factory.get builds a new
   * RefiFlowStateHolder on each call, so if that factory backs stateHolderProvider, every
   * injectMembers call hands the activity a fresh holder.
   */
  public static void injectStateHolder(RefiFlowActivity instance, RefiFlowStateHolder stateHolder) {
    instance.stateHolder = stateHolder;
  }

  public static void injectShouldLaunchRefiWebFlow(RefiFlowActivity instance,
      ShouldLaunchRefiFlowWebFlowUseCase shouldLaunchRefiWebFlow) {
    instance.shouldLaunchRefiWebFlow = shouldLaunchRefiWebFlow;
  }

  public static void injectNavHolder(RefiFlowActivity instance, RefiFlowNavigationHolder navHolder) {
    instance.navHolder = navHolder;
  }

  public static void injectExperimentTracker(RefiFlowActivity instance,
      ExperimentTracker experimentTracker) {
    instance.experimentTracker = experimentTracker;
  }

  public static void injectDdTracer(RefiFlowActivity instance, DDTracer ddTracer) {
    instance.ddTracer = ddTracer;
  }

  public static void injectRefiFlowRepository(RefiFlowActivity instance,
      RefiFlowRepository refiFlowRepository) {
    instance.refiFlowRepository = refiFlowRepository;
  }

  public static void injectCheckDuplicateMortgageLeadUseCase(RefiFlowActivity instance,
      CheckDuplicateMortgageLeadUseCase checkDuplicateMortgageLeadUseCase) {
    instance.checkDuplicateMortgageLeadUseCase = checkDuplicateMortgageLeadUseCase;
  }

  /**
   * Shares its name and parameter types with
   * AbstractRedfinActivity_MembersInjector.injectLoginManager, but it is a separate method in a
   * separate class, and it writes instance.loginManager as seen through the RefiFlowActivity type.
   */
  public static void injectLoginManager(RefiFlowActivity instance, LoginManager loginManager) {
    instance.loginManager = loginManager;
  }

  /**
   * As with injectLoginManager, the base-class injectBouncer is a different method; this one
   * writes instance.bouncer through the RefiFlowActivity type.
   */
  public static void injectBouncer(RefiFlowActivity instance, Bouncer bouncer) {
    instance.bouncer = bouncer;
  }

  /**
   * The field receives the nested TrackingController.Factory type, not a TrackingController, and
   * is written last in injectMembers.
   */
  public static void injectTrackingControllerFactory(RefiFlowActivity instance,
      TrackingController.Factory trackingControllerFactory) {
    instance.trackingControllerFactory = trackingControllerFactory;
  }
}
