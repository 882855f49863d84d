/*
 * Fills an OwnerDashboardWebViewActivity's dependency fields through Dagger's MembersInjector
 * contract. Building the injector, directly or through create, only stores twenty-three providers,
 * and nothing is obtained from them until injectMembers runs. injectMembers then calls get() on
 * every provider exactly once and passes each result to a static setter: sixteen through the base
 * activity injector, two through AbstractWebViewActivity's injector, two through
 * SimpleWebViewActivity's injector, and the last three through the setters defined here. The
 * injector keeps no other state, so one instance can serve any number of activities.
 */
package com.garraro.android.core.activity;

import com.garraro.android.core.BuildConfigData;
import com.garraro.android.core.analytics.login.SignInLinkTrackingController;
import com.garraro.android.core.analytics.performance.DDTracer;
import com.garraro.android.core.domain.AvmUseCase;
import com.garraro.android.core.domain.DebugSettingsUseCase;
import com.garraro.android.core.domain.DynamicAlertManager;
import com.garraro.android.core.domain.GISPersonalizationUseCase;
import com.garraro.android.core.domain.LoginManager;
import com.garraro.android.core.domain.LoginUseCase;
import com.garraro.android.core.domain.RedfinUrlUseCase;
import com.garraro.android.core.domain.RentalSavedSearchUseCase;
import com.garraro.android.core.domain.apponboarding.AppOnboardingUseCase;
import com.garraro.android.core.feature.login.LoginResultLaunchers;
import com.garraro.android.core.model.AppState;
import com.garraro.android.core.modules.mortgageflowUi.RefiFlowIntentProvider;
import com.garraro.android.core.net.ApiClient;
import com.garraro.android.core.notifications.PushNotificationManager;
import com.garraro.android.core.service.SaveAppStateRequester;
import com.garraro.android.core.util.Bouncer;
import com.garraro.android.core.util.LoginHelper;
import com.garraro.android.core.util.RefTracker;
import com.garraro.android.core.util.WebviewHelper;

import dagger.MembersInjector;
import dagger.internal.Provider;

/**
 * Its only fields are the final providers, set once in the constructor. Each one maps to exactly
 * one setter call in injectMembers, and the fields are declared in the same order as those calls.
 */
public final class OwnerDashboardWebViewActivity_MembersInjector implements MembersInjector<OwnerDashboardWebViewActivity> {
  private final Provider<LoginHelper> loginHelperProvider;

  private final Provider<AppState> appStateProvider;

  /**
   * Supplies the Bouncer for the base activity injector's setter; bouncerProvider2 below supplies
   * the Bouncer set through SimpleWebViewActivity's injector.
   */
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
   * This provider and webviewHelperProvider are the two whose values go through
   * AbstractWebViewActivity's injector.
   */
  private final Provider<ApiClient> apiClientProvider;

  private final Provider<WebviewHelper> webviewHelperProvider;

  private final Provider<RedfinUrlUseCase> redfinUrlUseCaseProvider;

  /**
   * It is called separately from bouncerProvider, so whether both Bouncer fields end up holding
   * the same object depends on how the two providers were bound, not on this class.
   */
  private final Provider<Bouncer> bouncerProvider2;

  /**
   * From here to the end, the providers feed fields that this class's own static setters assign.
   */
  private final Provider<DDTracer> ddTracerProvider;

  private final Provider<RefiFlowIntentProvider> refiFlowIntentProvider;

  private final Provider<AvmUseCase> avmUseCaseProvider;

  /**
   * Stores the providers without calling get(), so building an injector creates no dependency. No
   * argument is null-checked: a null provider only fails, with a NullPointerException, when
   * injectMembers calls get() on it.
   */
  public OwnerDashboardWebViewActivity_MembersInjector(
      Provider<LoginHelper> loginHelperProvider, Provider<AppState> appStateProvider,
      Provider<Bouncer> bouncerProvider,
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
      Provider<ApiClient> apiClientProvider, Provider<WebviewHelper> webviewHelperProvider,
      Provider<RedfinUrlUseCase> redfinUrlUseCaseProvider, Provider<Bouncer> bouncerProvider2,
      Provider<DDTracer> ddTracerProvider,
      Provider<RefiFlowIntentProvider> refiFlowIntentProvider,
      Provider<AvmUseCase> avmUseCaseProvider) {
    // These are plain assignments, and their order has no effect because nothing is read until
    // injectMembers runs.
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
    this.apiClientProvider = apiClientProvider;
    this.webviewHelperProvider = webviewHelperProvider;
    this.redfinUrlUseCaseProvider = redfinUrlUseCaseProvider;
    this.bouncerProvider2 = bouncerProvider2;
    this.ddTracerProvider = ddTracerProvider;
    this.refiFlowIntentProvider = refiFlowIntentProvider;
    this.avmUseCaseProvider = avmUseCaseProvider;
  }

  /**
   * Forwards every argument to the constructor in the same order. Two parameters share the type
   * Provider<Bouncer>, so swapping bouncerProvider and bouncerProvider2 here or at a call site
   * still compiles but sends each Bouncer to the other field.
   */
  public static MembersInjector<OwnerDashboardWebViewActivity> create(
      Provider<LoginHelper> loginHelperProvider, Provider<AppState> appStateProvider,
      Provider<Bouncer> bouncerProvider,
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
      Provider<ApiClient> apiClientProvider, Provider<WebviewHelper> webviewHelperProvider,
      Provider<RedfinUrlUseCase> redfinUrlUseCaseProvider, Provider<Bouncer> bouncerProvider2,
      Provider<DDTracer> ddTracerProvider,
      Provider<RefiFlowIntentProvider> refiFlowIntentProvider,
      Provider<AvmUseCase> avmUseCaseProvider) {
    // This is a positional call, so the argument list must stay in step with the constructor's
    // parameter list.
    return new OwnerDashboardWebViewActivity_MembersInjector(loginHelperProvider, appStateProvider, bouncerProvider, 
        debugSettingsUseCaseProvider, gisPersonalizationUseCaseProvider, dynamicAlertManagerProvider, loginUseCaseProvider, loginManagerProvider, pushNotificationManagerProvider, signInLinkTrackingControllerProvider, saveAppStateRequesterProvider, buildConfigDataProvider, loginResultLaunchersProvider, refTrackerProvider, appOnboardingUseCaseProvider, rentalSavedSearchUseCaseProvider, apiClientProvider, webviewHelperProvider, redfinUrlUseCaseProvider, bouncerProvider2, ddTracerProvider, refiFlowIntentProvider, avmUseCaseProvider);
  }

  /**
   * Runs the setters in sequence with no error handling, parent-level fields first and this
   * activity's own fields last. get() is called again on every call of this method, so whether a
   * second activity gets new objects or shared ones depends on each provider. If a get() throws,
   * fields assigned before it stay set and the rest are left untouched.
   */
  @Override
  public void injectMembers(OwnerDashboardWebViewActivity instance) {
    // These sixteen calls use the base activity injector's setters, one per field, in the same
    // order as the fields above.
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
    // AbstractWebViewActivity level: the API client and the web-view helper.
    AbstractWebViewActivity_MembersInjector.injectApiClient(instance, apiClientProvider.get());
    AbstractWebViewActivity_MembersInjector.injectWebviewHelper(instance, webviewHelperProvider.get());
    // SimpleWebViewActivity level, which takes its Bouncer from bouncerProvider2 rather than
    // bouncerProvider.
    SimpleWebViewActivity_MembersInjector.injectRedfinUrlUseCase(instance, redfinUrlUseCaseProvider.get());
    SimpleWebViewActivity_MembersInjector.injectBouncer(instance, bouncerProvider2.get());
    // Last come the three fields that this activity's own setters assign.
    injectDdTracer(instance, ddTracerProvider.get());
    injectRefiFlowIntentProvider(instance, refiFlowIntentProvider.get());
    injectAvmUseCase(instance, avmUseCaseProvider.get());
  }

  /**
   * Writes the field directly with no check, so any value the provider returns, null included, is
   * stored; the field must therefore be visible from this package. Like the parent setters called
   * above, it is public and static, so it needs no injector instance.
   */
  public static void injectDdTracer(OwnerDashboardWebViewActivity instance, DDTracer ddTracer) {
    instance.ddTracer = ddTracer;
  }

  /**
   * Same direct, unchecked assignment, for the refiFlowIntentProvider field.
   */
  public static void injectRefiFlowIntentProvider(OwnerDashboardWebViewActivity instance,
      RefiFlowIntentProvider refiFlowIntentProvider) {
    instance.refiFlowIntentProvider = refiFlowIntentProvider;
  }

  /**
   * Unchecked assignment of avmUseCase, the last field injectMembers sets.
   */
  public static void injectAvmUseCase(OwnerDashboardWebViewActivity instance,
      AvmUseCase avmUseCase) {
    instance.avmUseCase = avmUseCase;
  }
}
