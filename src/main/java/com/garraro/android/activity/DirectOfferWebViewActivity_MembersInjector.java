/*
 * Fills the injectable fields of a DirectOfferWebViewActivity in three groups, one for each
 * injector that owns the setters. Twenty-two providers arrive through create and the constructor.
 * injectMembers resolves each one with get in a fixed order. The first seventeen values go to the
 * shared activity injector's static setters, the next two (ApiClient and WebviewHelper) go to
 * AbstractWebViewActivity_MembersInjector, and the last three go to this class's own setters for
 * the Gson, deal use case and URL use case fields. The shared and web-view fields are therefore
 * set before the activity's own three.
 */
package com.garraro.android.activity;

import com.google.gson.Gson;
import com.garraro.android.analytics.ColdStartTracker;
import com.garraro.android.analytics.login.SignInLinkTrackingController;
import com.garraro.android.domain.DealUseCase;
import com.garraro.android.domain.DebugSettingsUseCase;
import com.garraro.android.domain.DynamicAlertManager;
import com.garraro.android.domain.GISPersonalizationUseCase;
import com.garraro.android.domain.LoginManager;
import com.garraro.android.domain.LoginUseCase;
import com.garraro.android.domain.RedfinUrlUseCase;
import com.garraro.android.domain.apponboarding.AppOnboardingUseCase;
import com.garraro.android.feature.login.LoginResultLaunchers;
import com.garraro.android.feature.statsd.StatsDUseCase;
import com.garraro.android.model.AppState;
import com.garraro.android.net.ApiClient;
import com.garraro.android.notifications.PushNotificationManager;
import com.garraro.android.service.SaveAppStateRequester;
import com.garraro.android.util.Bouncer;
import com.garraro.android.util.GoogleOneTapModel;
import com.garraro.android.util.LoginHelper;
import com.garraro.android.util.RefTracker;
import com.garraro.android.util.WebviewHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Uses the same MembersInjector contract as the other activity injectors: the object already
 * exists, and injectMembers fills its fields afterwards instead of receiving them through a
 * constructor.
 */
public final class DirectOfferWebViewActivity_MembersInjector implements MembersInjector<DirectOfferWebViewActivity> {
  /**
   * The first seventeen providers match the shared activity set used by the other activity
   * injectors, in the same order, and feed the same shared setters.
   */
  private final Provider<LoginHelper> loginHelperProvider;

  private final Provider<AppState> appStateProvider;

  private final Provider<Bouncer> bouncerProvider;

  private final Provider<ColdStartTracker> coldStartTrackerProvider;

  private final Provider<DebugSettingsUseCase> debugSettingsUseCaseProvider;

  private final Provider<GISPersonalizationUseCase> gisPersonalizationUseCaseProvider;

  private final Provider<DynamicAlertManager> dynamicAlertManagerProvider;

  private final Provider<LoginUseCase> loginUseCaseProvider;

  private final Provider<LoginManager> loginManagerProvider;

  private final Provider<GoogleOneTapModel> googleOneTapModelProvider;

  private final Provider<PushNotificationManager> pushNotificationManagerProvider;

  private final Provider<SignInLinkTrackingController> signInLinkTrackingControllerProvider;

  private final Provider<SaveAppStateRequester> saveAppStateRequesterProvider;

  private final Provider<LoginResultLaunchers> loginResultLaunchersProvider;

  private final Provider<StatsDUseCase> statsDUseCaseProvider;

  private final Provider<RefTracker> refTrackerProvider;

  private final Provider<AppOnboardingUseCase> appOnboardingUseCaseProvider;

  /**
   * This provider and webviewHelperProvider are the web-view group. Their values are written
   * through AbstractWebViewActivity_MembersInjector, not through setters in this class.
   */
  private final Provider<ApiClient> apiClientProvider;

  private final Provider<WebviewHelper> webviewHelperProvider;

  /**
   * The last three providers, Gson, the deal use case and the URL use case, are the only fields
   * that this activity declares itself.
   */
  private final Provider<Gson> gsonProvider;

  private final Provider<DealUseCase> dealUseCaseProvider;

  private final Provider<RedfinUrlUseCase> redfinUrlUseCaseProvider;

  /**
   * Stores all twenty-two providers without checking them or calling them. A null provider only
   * surfaces as a NullPointerException at its get call during injectMembers.
   */
  public DirectOfferWebViewActivity_MembersInjector(Provider<LoginHelper> loginHelperProvider,
      Provider<AppState> appStateProvider, Provider<Bouncer> bouncerProvider,
      Provider<ColdStartTracker> coldStartTrackerProvider,
      Provider<DebugSettingsUseCase> debugSettingsUseCaseProvider,
      Provider<GISPersonalizationUseCase> gisPersonalizationUseCaseProvider,
      Provider<DynamicAlertManager> dynamicAlertManagerProvider,
      Provider<LoginUseCase> loginUseCaseProvider,
      Provider<LoginManager> loginManagerProvider,
      Provider<GoogleOneTapModel> googleOneTapModelProvider,
      Provider<PushNotificationManager> pushNotificationManagerProvider,
      Provider<SignInLinkTrackingController> signInLinkTrackingControllerProvider,
      Provider<SaveAppStateRequester> saveAppStateRequesterProvider,
      Provider<LoginResultLaunchers> loginResultLaunchersProvider,
      Provider<StatsDUseCase> statsDUseCaseProvider, Provider<RefTracker> refTrackerProvider,
      Provider<AppOnboardingUseCase> appOnboardingUseCaseProvider,
      Provider<ApiClient> apiClientProvider, Provider<WebviewHelper> webviewHelperProvider,
      Provider<Gson> gsonProvider, Provider<DealUseCase> dealUseCaseProvider,
      Provider<RedfinUrlUseCase> redfinUrlUseCaseProvider) {
    this.loginHelperProvider = loginHelperProvider;
    this.appStateProvider = appStateProvider;
    this.bouncerProvider = bouncerProvider;
    this.coldStartTrackerProvider = coldStartTrackerProvider;
    this.debugSettingsUseCaseProvider = debugSettingsUseCaseProvider;
    this.gisPersonalizationUseCaseProvider = gisPersonalizationUseCaseProvider;
    this.dynamicAlertManagerProvider = dynamicAlertManagerProvider;
    this.loginUseCaseProvider = loginUseCaseProvider;
    this.loginManagerProvider = loginManagerProvider;
    this.googleOneTapModelProvider = googleOneTapModelProvider;
    this.pushNotificationManagerProvider = pushNotificationManagerProvider;
    this.signInLinkTrackingControllerProvider = signInLinkTrackingControllerProvider;
    this.saveAppStateRequesterProvider = saveAppStateRequesterProvider;
    this.loginResultLaunchersProvider = loginResultLaunchersProvider;
    this.statsDUseCaseProvider = statsDUseCaseProvider;
    this.refTrackerProvider = refTrackerProvider;
    this.appOnboardingUseCaseProvider = appOnboardingUseCaseProvider;
    this.apiClientProvider = apiClientProvider;
    this.webviewHelperProvider = webviewHelperProvider;
    this.gsonProvider = gsonProvider;
    this.dealUseCaseProvider = dealUseCaseProvider;
    this.redfinUrlUseCaseProvider = redfinUrlUseCaseProvider;
  }

  /**
   * Static factory that forwards its twenty-two providers to the constructor unchanged and in the
   * same order. It exposes the result only as MembersInjector<DirectOfferWebViewActivity>.
   */
  public static MembersInjector<DirectOfferWebViewActivity> create(
      Provider<LoginHelper> loginHelperProvider, Provider<AppState> appStateProvider,
      Provider<Bouncer> bouncerProvider, Provider<ColdStartTracker> coldStartTrackerProvider,
      Provider<DebugSettingsUseCase> debugSettingsUseCaseProvider,
      Provider<GISPersonalizationUseCase> gisPersonalizationUseCaseProvider,
      Provider<DynamicAlertManager> dynamicAlertManagerProvider,
      Provider<LoginUseCase> loginUseCaseProvider,
      Provider<LoginManager> loginManagerProvider,
      Provider<GoogleOneTapModel> googleOneTapModelProvider,
      Provider<PushNotificationManager> pushNotificationManagerProvider,
      Provider<SignInLinkTrackingController> signInLinkTrackingControllerProvider,
      Provider<SaveAppStateRequester> saveAppStateRequesterProvider,
      Provider<LoginResultLaunchers> loginResultLaunchersProvider,
      Provider<StatsDUseCase> statsDUseCaseProvider, Provider<RefTracker> refTrackerProvider,
      Provider<AppOnboardingUseCase> appOnboardingUseCaseProvider,
      Provider<ApiClient> apiClientProvider, Provider<WebviewHelper> webviewHelperProvider,
      Provider<Gson> gsonProvider, Provider<DealUseCase> dealUseCaseProvider,
      Provider<RedfinUrlUseCase> redfinUrlUseCaseProvider) {
    return new DirectOfferWebViewActivity_MembersInjector(loginHelperProvider, appStateProvider, bouncerProvider, coldStartTrackerProvider, debugSettingsUseCaseProvider, gisPersonalizationUseCaseProvider, dynamicAlertManagerProvider, loginUseCaseProvider, loginManagerProvider, googleOneTapModelProvider, pushNotificationManagerProvider, signInLinkTrackingControllerProvider, saveAppStateRequesterProvider, loginResultLaunchersProvider, statsDUseCaseProvider, refTrackerProvider, appOnboardingUseCaseProvider, apiClientProvider, webviewHelperProvider, gsonProvider, dealUseCaseProvider, redfinUrlUseCaseProvider);
  }

  /**
   * The instance must not be null, because the three setters of this class dereference it
   * directly. The order runs from shared fields, to web-view fields, to own fields. A provider
   * whose get throws stops injection partway through, leaving every field after it unset.
   */
  @Override
  public void injectMembers(DirectOfferWebViewActivity instance) {
    // Each provider is resolved at this point rather than in advance, so a fresh get happens for
    // every activity that is injected.
    AbstractRedfinActivity_MembersInjector.injectLoginHelper(instance, loginHelperProvider.get());
    AbstractRedfinActivity_MembersInjector.injectAppState(instance, appStateProvider.get());
    AbstractRedfinActivity_MembersInjector.injectBouncer(instance, bouncerProvider.get());
    AbstractRedfinActivity_MembersInjector.injectColdStartTracker(instance, coldStartTrackerProvider.get());
    AbstractRedfinActivity_MembersInjector.injectDebugSettingsUseCase(instance, debugSettingsUseCaseProvider.get());
    AbstractRedfinActivity_MembersInjector.injectGisPersonalizationUseCase(instance, gisPersonalizationUseCaseProvider.get());
    AbstractRedfinActivity_MembersInjector.injectDynamicAlertManager(instance, dynamicAlertManagerProvider.get());
    AbstractRedfinActivity_MembersInjector.injectLoginUseCase(instance, loginUseCaseProvider.get());
    AbstractRedfinActivity_MembersInjector.injectLoginManager(instance, loginManagerProvider.get());
    AbstractRedfinActivity_MembersInjector.injectGoogleOneTapModel(instance, googleOneTapModelProvider.get());
    AbstractRedfinActivity_MembersInjector.injectPushNotificationManager(instance, pushNotificationManagerProvider.get());
    AbstractRedfinActivity_MembersInjector.injectSignInLinkTrackingController(instance, signInLinkTrackingControllerProvider.get());
    AbstractRedfinActivity_MembersInjector.injectSaveAppStateRequester(instance, saveAppStateRequesterProvider.get());
    AbstractRedfinActivity_MembersInjector.injectLoginResultLaunchers(instance, loginResultLaunchersProvider.get());
    AbstractRedfinActivity_MembersInjector.injectStatsDUseCase(instance, statsDUseCaseProvider.get());
    AbstractRedfinActivity_MembersInjector.injectRefTracker(instance, refTrackerProvider.get());
    AbstractRedfinActivity_MembersInjector.injectAppOnboardingUseCase(instance, appOnboardingUseCaseProvider.get());
    // The instance is passed to AbstractWebViewActivity_MembersInjector's setters, so it must be
    // assignable to whatever type those setters accept. These two fields come after the shared
    // group and before this activity's own fields.
    AbstractWebViewActivity_MembersInjector.injectApiClient(instance, apiClientProvider.get());
    AbstractWebViewActivity_MembersInjector.injectWebviewHelper(instance, webviewHelperProvider.get());
    // This and the next two calls use this class's own setters because the fields belong to
    // DirectOfferWebViewActivity itself.
    injectGson(instance, gsonProvider.get());
    injectDealUseCase(instance, dealUseCaseProvider.get());
    injectRedfinUrlUseCase(instance, redfinUrlUseCaseProvider.get());
  }

  /**
   * Public static setter that assigns the field directly, so the activity's gson field must be
   * visible from this package. A null value is stored as is.
   */
  public static void injectGson(DirectOfferWebViewActivity instance, Gson gson) {
    instance.gson = gson;
  }

  /**
   * Same direct assignment as injectGson, here for the deal use case field.
   */
  public static void injectDealUseCase(DirectOfferWebViewActivity instance, DealUseCase dealUseCase) {
    instance.dealUseCase = dealUseCase;
  }

  /**
   * Same direct assignment as the other two setters, here for the URL use case field, and the last
   * one called by injectMembers.
   */
  public static void injectRedfinUrlUseCase(DirectOfferWebViewActivity instance,
      RedfinUrlUseCase redfinUrlUseCase) {
    instance.redfinUrlUseCase = redfinUrlUseCase;
  }
}
