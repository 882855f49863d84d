/*
 * Fills every @Inject field of a BouncerSettingsActivity from nineteen providers. The first
 * sixteen go through AbstractRedfinActivity_MembersInjector's static helpers, and the last three
 * set this activity's own bouncer, apiClient and refTracker. Bouncer and RefTracker therefore each
 * have two providers, and both are read on every injectMembers call. Instances come from create or
 * the constructor, which take the providers in the same fixed order.
 */
package com.garraro.android.core.activity.debug;

import com.garraro.android.core.BuildConfigData;
import com.garraro.android.core.activity.AbstractRedfinActivity_MembersInjector;
import com.garraro.android.core.analytics.login.SignInLinkTrackingController;
import com.garraro.android.core.domain.DebugSettingsUseCase;
import com.garraro.android.core.domain.DynamicAlertManager;
import com.garraro.android.core.domain.GISPersonalizationUseCase;
import com.garraro.android.core.domain.LoginManager;
import com.garraro.android.core.domain.LoginUseCase;
import com.garraro.android.core.domain.RentalSavedSearchUseCase;
import com.garraro.android.core.domain.apponboarding.AppOnboardingUseCase;
import com.garraro.android.core.feature.login.LoginResultLaunchers;
import com.garraro.android.core.model.AppState;
import com.garraro.android.core.net.ApiClient;
import com.garraro.android.core.notifications.PushNotificationManager;
import com.garraro.android.core.service.SaveAppStateRequester;
import com.garraro.android.core.util.Bouncer;
import com.garraro.android.core.util.LoginHelper;
import com.garraro.android.core.util.RefTracker;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;

/**
 * Holds one provider per injected field and no other state, so one instance can inject any number
 * of activities.
 */
public final class BouncerSettingsActivity_MembersInjector implements MembersInjector<BouncerSettingsActivity> {
  private final Provider<LoginHelper> loginHelperProvider;

  private final Provider<AppState> appStateProvider;

  /**
   * Feeds the bouncer set through AbstractRedfinActivity_MembersInjector; bouncerProvider2 feeds
   * this activity's own field.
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

  /**
   * Feeds the refTracker set through AbstractRedfinActivity_MembersInjector; refTrackerProvider2
   * feeds this activity's own field.
   */
  private final Provider<RefTracker> refTrackerProvider;

  private final Provider<AppOnboardingUseCase> appOnboardingUseCaseProvider;

  private final Provider<RentalSavedSearchUseCase> rentalSavedSearchUseCaseProvider;

  /**
   * Used only by injectBouncer in this class, for BouncerSettingsActivity.bouncer.
   */
  private final Provider<Bouncer> bouncerProvider2;

  private final Provider<ApiClient> apiClientProvider;

  /**
   * Used only by injectRefTracker in this class, for BouncerSettingsActivity.refTracker.
   */
  private final Provider<RefTracker> refTrackerProvider2;

  /**
   * Stores the providers without calling them, so nothing is resolved until injectMembers.
   * Parameters are positional, so two of the same type, such as bouncerProvider and
   * bouncerProvider2, could be swapped with no compile error.
   */
  public BouncerSettingsActivity_MembersInjector(Provider<LoginHelper> loginHelperProvider,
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
      Provider<Bouncer> bouncerProvider2, Provider<ApiClient> apiClientProvider,
      Provider<RefTracker> refTrackerProvider2) {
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
    this.bouncerProvider2 = bouncerProvider2;
    this.apiClientProvider = apiClientProvider;
    this.refTrackerProvider2 = refTrackerProvider2;
  }

  /**
   * Static factory taking the same parameters in the same order as the constructor, passed through
   * unchanged.
   */
  public static MembersInjector<BouncerSettingsActivity> create(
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
      Provider<Bouncer> bouncerProvider2, Provider<ApiClient> apiClientProvider,
      Provider<RefTracker> refTrackerProvider2) {
    return new BouncerSettingsActivity_MembersInjector(loginHelperProvider, appStateProvider, bouncerProvider, debugSettingsUseCaseProvider, gisPersonalizationUseCaseProvider, dynamicAlertManagerProvider, loginUseCaseProvider, loginManagerProvider, pushNotificationManagerProvider, signInLinkTrackingControllerProvider, saveAppStateRequesterProvider, buildConfigDataProvider, loginResultLaunchersProvider, refTrackerProvider, appOnboardingUseCaseProvider, rentalSavedSearchUseCaseProvider, bouncerProvider2, apiClientProvider, refTrackerProvider2);
  }

  @Override
  public void injectMembers(BouncerSettingsActivity instance) {
    // Fields reached through AbstractRedfinActivity_MembersInjector are set first, in a fixed
    // order, then this class's three fields. Each provider's get is called once per call, so each
    // binding's scope decides whether the two Bouncer values, and the two RefTracker values, are
    // the same object.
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
    // The activity's own bouncer field gets a separate get call, even though a Bouncer was already
    // handed over above.
    injectBouncer(instance, bouncerProvider2.get());
    injectApiClient(instance, apiClientProvider.get());
    injectRefTracker(instance, refTrackerProvider2.get());
  }

  /**
   * Writes the field directly, so it must stay visible from this package; the annotation names the
   * field being set.
   */
  @InjectedFieldSignature("com.garraro.android.core.activity.debug.BouncerSettingsActivity.bouncer")
  public static void injectBouncer(BouncerSettingsActivity instance, Bouncer bouncer) {
    instance.bouncer = bouncer;
  }

  /**
   * Same direct write for apiClient, which onCreate reads to fill the server version field.
   */
  @InjectedFieldSignature("com.garraro.android.core.activity.debug.BouncerSettingsActivity.apiClient")
  public static void injectApiClient(BouncerSettingsActivity instance, ApiClient apiClient) {
    instance.apiClient = apiClient;
  }

  /**
   * Same direct write for refTracker, which overrideBouncerValue consults before resetting counts.
   */
  @InjectedFieldSignature("com.garraro.android.core.activity.debug.BouncerSettingsActivity.refTracker")
  public static void injectRefTracker(BouncerSettingsActivity instance, RefTracker refTracker) {
    instance.refTracker = refTracker;
  }
}
