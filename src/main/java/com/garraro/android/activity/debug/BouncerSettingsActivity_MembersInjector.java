/*
 * Fills a BouncerSettingsActivity's injected fields from a fixed set of providers. The
 * constructor, or the static create factory, stores one provider per dependency without calling
 * any of them. injectMembers then fetches a value from each provider, assigns the base activity's
 * fields through the base activity's members injector, and then assigns this activity's own four
 * fields through the static inject methods. Bouncer and RefTracker each have two providers, one
 * for the base activity's field and one for the subclass's field.
 */
package com.garraro.android.activity.debug;

import com.garraro.android.activity.AbstractRedfinActivity_MembersInjector;
import com.garraro.android.analytics.ColdStartTracker;
import com.garraro.android.analytics.StatsDTiming;
import com.garraro.android.analytics.login.SignInLinkTrackingController;
import com.garraro.android.domain.DebugSettingsUseCase;
import com.garraro.android.domain.DynamicAlertManager;
import com.garraro.android.domain.GISPersonalizationUseCase;
import com.garraro.android.domain.LoginManager;
import com.garraro.android.domain.LoginUseCase;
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

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Implements MembersInjector, so an existing activity instance can be filled in place rather than
 * built. Unchecked and raw-type warnings are suppressed for the whole class.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BouncerSettingsActivity_MembersInjector implements MembersInjector<BouncerSettingsActivity> {
  // This provider and the next sixteen feed fields declared in the base activity, in the same
  // order injectMembers assigns them.
  private final Provider<LoginHelper> loginHelperProvider;

  private final Provider<AppState> appStateProvider;

  // Feeds the base activity's Bouncer field; bouncerProvider2 feeds the subclass's own field of
  // the same type.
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

  // Feeds the base activity's RefTracker; refTrackerProvider2 feeds the subclass's own refTracker.
  private final Provider<RefTracker> refTrackerProvider;

  private final Provider<AppOnboardingUseCase> appOnboardingUseCaseProvider;

  // This provider and the three after it back the fields declared in BouncerSettingsActivity
  // itself: bouncer, apiClient, refTracker and statsD.
  private final Provider<Bouncer> bouncerProvider2;

  private final Provider<ApiClient> apiClientProvider;

  private final Provider<RefTracker> refTrackerProvider2;

  private final Provider<StatsDTiming> statsDProvider;

  // Only stores the providers; no value is fetched until injectMembers runs. The parameter order
  // must match create and the call inside it. Two parameters are Provider<Bouncer> and two are
  // Provider<RefTracker>, so swapping either pair would still compile but would route values to
  // the wrong fields.
  public BouncerSettingsActivity_MembersInjector(Provider<LoginHelper> loginHelperProvider,
      Provider<AppState> appStateProvider, Provider<Bouncer> bouncerProvider,
      Provider<ColdStartTracker> coldStartTrackerProvider,
      Provider<DebugSettingsUseCase> debugSettingsUseCaseProvider,
      Provider<GISPersonalizationUseCase> gisPersonalizationUseCaseProvider,
      Provider<DynamicAlertManager> dynamicAlertManagerProvider,
      Provider<LoginUseCase> loginUseCaseProvider, Provider<LoginManager> loginManagerProvider,
      Provider<GoogleOneTapModel> googleOneTapModelProvider,
      Provider<PushNotificationManager> pushNotificationManagerProvider,
      Provider<SignInLinkTrackingController> signInLinkTrackingControllerProvider,
      Provider<SaveAppStateRequester> saveAppStateRequesterProvider,
      Provider<LoginResultLaunchers> loginResultLaunchersProvider,
      Provider<StatsDUseCase> statsDUseCaseProvider, Provider<RefTracker> refTrackerProvider,
      Provider<AppOnboardingUseCase> appOnboardingUseCaseProvider,
      Provider<Bouncer> bouncerProvider2, Provider<ApiClient> apiClientProvider,
      Provider<RefTracker> refTrackerProvider2, Provider<StatsDTiming> statsDProvider) {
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
    this.bouncerProvider2 = bouncerProvider2;
    this.apiClientProvider = apiClientProvider;
    this.refTrackerProvider2 = refTrackerProvider2;
    this.statsDProvider = statsDProvider;
  }

  // Static factory that passes its arguments to the constructor unchanged and in the same order.
  public static MembersInjector<BouncerSettingsActivity> create(
      Provider<LoginHelper> loginHelperProvider, Provider<AppState> appStateProvider,
      Provider<Bouncer> bouncerProvider, Provider<ColdStartTracker> coldStartTrackerProvider,
      Provider<DebugSettingsUseCase> debugSettingsUseCaseProvider,
      Provider<GISPersonalizationUseCase> gisPersonalizationUseCaseProvider,
      Provider<DynamicAlertManager> dynamicAlertManagerProvider,
      Provider<LoginUseCase> loginUseCaseProvider, Provider<LoginManager> loginManagerProvider,
      Provider<GoogleOneTapModel> googleOneTapModelProvider,
      Provider<PushNotificationManager> pushNotificationManagerProvider,
      Provider<SignInLinkTrackingController> signInLinkTrackingControllerProvider,
      Provider<SaveAppStateRequester> saveAppStateRequesterProvider,
      Provider<LoginResultLaunchers> loginResultLaunchersProvider,
      Provider<StatsDUseCase> statsDUseCaseProvider, Provider<RefTracker> refTrackerProvider,
      Provider<AppOnboardingUseCase> appOnboardingUseCaseProvider,
      Provider<Bouncer> bouncerProvider2, Provider<ApiClient> apiClientProvider,
      Provider<RefTracker> refTrackerProvider2, Provider<StatsDTiming> statsDProvider) {
    return new BouncerSettingsActivity_MembersInjector(loginHelperProvider, appStateProvider, bouncerProvider, coldStartTrackerProvider, debugSettingsUseCaseProvider, gisPersonalizationUseCaseProvider, dynamicAlertManagerProvider, loginUseCaseProvider, loginManagerProvider, googleOneTapModelProvider, pushNotificationManagerProvider, signInLinkTrackingControllerProvider, saveAppStateRequesterProvider, loginResultLaunchersProvider, statsDUseCaseProvider, refTrackerProvider, appOnboardingUseCaseProvider, bouncerProvider2, apiClientProvider, refTrackerProvider2, statsDProvider);
  }

  @Override
  public void injectMembers(BouncerSettingsActivity instance) {
    // Calls get() on every provider on each run, so a provider that hands out fresh objects gives
    // each activity instance its own. Base activity fields are assigned before the subclass's.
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
    // Uses the second Bouncer provider to set the field declared in BouncerSettingsActivity, which
    // the adapter and menu handlers read. Whether it holds the same object as the base activity's
    // field depends on how the two providers are scoped.
    injectBouncer(instance, bouncerProvider2.get());
    injectApiClient(instance, apiClientProvider.get());
    // The subclass's refTracker, consulted by overrideBouncerValue, comes from its own provider,
    // separate from the base activity's.
    injectRefTracker(instance, refTrackerProvider2.get());
    injectStatsD(instance, statsDProvider.get());
  }

  // Writes the field directly, which works because the target field has package access and this
  // class is in the same package.
  public static void injectBouncer(BouncerSettingsActivity instance, Bouncer bouncer) {
    instance.bouncer = bouncer;
  }

  // Sets the apiClient that onCreate reads to fill and update the server version field.
  public static void injectApiClient(BouncerSettingsActivity instance, ApiClient apiClient) {
    instance.apiClient = apiClient;
  }

  // Sets the refTracker whose experiment and counts overrideBouncerValue checks and resets.
  public static void injectRefTracker(BouncerSettingsActivity instance, RefTracker refTracker) {
    instance.refTracker = refTracker;
  }

  // Sets the StatsDTiming passed to bouncer.update for both the refresh and the clear-overrides
  // menu actions.
  public static void injectStatsD(BouncerSettingsActivity instance, StatsDTiming statsD) {
    instance.statsD = statsD;
  }
}
