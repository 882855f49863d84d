/*
 * Fills the dependency fields of a PushSettingsActivity under Dagger's MembersInjector contract.
 * Twenty-five Providers are stored at construction, through the constructor or the static create
 * factory, and nothing is fetched from them until injectMembers runs. Each injectMembers call
 * invokes get() once on every provider and passes the result to a static setter: nineteen go to
 * the base activity's injector, one goes to AbstractNotificationSettingsActivity_MembersInjector,
 * and five go to this class's own setters, which assign fields directly. PushNotificationManager
 * and LoginManager each arrive through two distinct providers, one for the base-activity layer and
 * one for the PushSettingsActivity layer.
 */
package com.garraro.android.core.activity.notifications;

import com.garraro.android.core.BuildConfigData;
import com.garraro.android.core.activity.AbstractRedfinActivity_MembersInjector;
import com.garraro.android.core.analytics.ColdStartTracker;
import com.garraro.android.core.analytics.login.SignInLinkTrackingController;
import com.garraro.android.core.analytics.notifications.NotificationsTracker;
import com.garraro.android.core.domain.AlertSettingsUseCase;
import com.garraro.android.core.domain.DebugSettingsUseCase;
import com.garraro.android.core.domain.DynamicAlertManager;
import com.garraro.android.core.domain.GISPersonalizationUseCase;
import com.garraro.android.core.domain.LoginManager;
import com.garraro.android.core.domain.LoginUseCase;
import com.garraro.android.core.domain.RentalSavedSearchSettingsUseCase;
import com.garraro.android.core.domain.RentalSavedSearchUseCase;
import com.garraro.android.core.domain.apponboarding.AppOnboardingUseCase;
import com.garraro.android.core.feature.login.LoginResultLaunchers;
import com.garraro.android.core.model.AppState;
import com.garraro.android.core.model.notifications.rentalrecommendations.RentalRecommendationsSettingsUseCase;
import com.garraro.android.core.notifications.PushNotificationManager;
import com.garraro.android.core.service.SaveAppStateRequester;
import com.garraro.android.core.util.Bouncer;
import com.garraro.android.core.util.GoogleOneTapModel;
import com.garraro.android.core.util.LoginHelper;
import com.garraro.android.core.util.RefTracker;
import com.garraro.android.feature.statsd.StatsDUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Holds no state besides the providers, so one instance can inject any number of activities. Each
 * injection draws new get() results, and whether those are shared objects depends on each
 * binding's scope.
 */
public final class PushSettingsActivity_MembersInjector implements MembersInjector<PushSettingsActivity> {
  /**
   * First of the nineteen providers, from this field through rentalSavedSearchUseCaseProvider,
   * whose values are handed to the base activity's injector.
   */
  private final Provider<LoginHelper> loginHelperProvider;

  private final Provider<AppState> appStateProvider;

  private final Provider<Bouncer> bouncerProvider;

  private final Provider<ColdStartTracker> coldStartTrackerProvider;

  private final Provider<DebugSettingsUseCase> debugSettingsUseCaseProvider;

  private final Provider<GISPersonalizationUseCase> gisPersonalizationUseCaseProvider;

  private final Provider<DynamicAlertManager> dynamicAlertManagerProvider;

  private final Provider<LoginUseCase> loginUseCaseProvider;

  /**
   * Supplies the base layer's LoginManager; localLoginManagerProvider is a separate provider of
   * the same type used only for this class's own setter.
   */
  private final Provider<LoginManager> loginManagerProvider;

  private final Provider<GoogleOneTapModel> googleOneTapModelProvider;

  /**
   * Supplies the base layer's PushNotificationManager; localPushNotificationManagerProvider is a
   * separate provider of the same type used only for this class's own setter.
   */
  private final Provider<PushNotificationManager> pushNotificationManagerProvider;

  private final Provider<SignInLinkTrackingController> signInLinkTrackingControllerProvider;

  private final Provider<SaveAppStateRequester> saveAppStateRequesterProvider;

  private final Provider<BuildConfigData> buildConfigDataProvider;

  private final Provider<LoginResultLaunchers> loginResultLaunchersProvider;

  private final Provider<StatsDUseCase> statsDUseCaseProvider;

  private final Provider<RefTracker> refTrackerProvider;

  private final Provider<AppOnboardingUseCase> appOnboardingUseCaseProvider;

  private final Provider<RentalSavedSearchUseCase> rentalSavedSearchUseCaseProvider;

  /**
   * The only provider routed to AbstractNotificationSettingsActivity_MembersInjector.
   */
  private final Provider<AlertSettingsUseCase> alertSettingsUseCaseProvider;

  /**
   * Feeds injectPushNotificationManager on this class. It is kept apart from
   * pushNotificationManagerProvider so each layer's field gets the instance bound for it, even
   * when both bindings resolve to the same object.
   */
  private final Provider<PushNotificationManager> localPushNotificationManagerProvider;

  private final Provider<NotificationsTracker> notificationsTrackerProvider;

  private final Provider<RentalSavedSearchSettingsUseCase> rentalSavedSearchSettingsUseCaseProvider;

  private final Provider<RentalRecommendationsSettingsUseCase> rentalRecommendationsSettingsUseCaseProvider;

  /**
   * Feeds this class's injectLoginManager and is distinct from loginManagerProvider, which serves
   * the base layer.
   */
  private final Provider<LoginManager> localLoginManagerProvider;

  /**
   * Only stores references and performs no null checks, so a null provider surfaces as a
   * NullPointerException on the first injectMembers call. Two parameter pairs share a type
   * (PushNotificationManager and LoginManager), so swapping their positions here or in create
   * still compiles but routes each instance to the other layer's field.
   */
  public PushSettingsActivity_MembersInjector(Provider<LoginHelper> loginHelperProvider,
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
      Provider<BuildConfigData> buildConfigDataProvider,
      Provider<LoginResultLaunchers> loginResultLaunchersProvider,
      Provider<StatsDUseCase> statsDUseCaseProvider, Provider<RefTracker> refTrackerProvider,
      Provider<AppOnboardingUseCase> appOnboardingUseCaseProvider,
      Provider<RentalSavedSearchUseCase> rentalSavedSearchUseCaseProvider,
      Provider<AlertSettingsUseCase> alertSettingsUseCaseProvider,
      Provider<PushNotificationManager> localPushNotificationManagerProvider,
      Provider<NotificationsTracker> notificationsTrackerProvider,
      Provider<RentalSavedSearchSettingsUseCase> rentalSavedSearchSettingsUseCaseProvider,
      Provider<RentalRecommendationsSettingsUseCase> rentalRecommendationsSettingsUseCaseProvider,
      Provider<LoginManager> localLoginManagerProvider) {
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
    this.buildConfigDataProvider = buildConfigDataProvider;
    this.loginResultLaunchersProvider = loginResultLaunchersProvider;
    this.statsDUseCaseProvider = statsDUseCaseProvider;
    this.refTrackerProvider = refTrackerProvider;
    this.appOnboardingUseCaseProvider = appOnboardingUseCaseProvider;
    this.rentalSavedSearchUseCaseProvider = rentalSavedSearchUseCaseProvider;
    this.alertSettingsUseCaseProvider = alertSettingsUseCaseProvider;
    this.localPushNotificationManagerProvider = localPushNotificationManagerProvider;
    this.notificationsTrackerProvider = notificationsTrackerProvider;
    this.rentalSavedSearchSettingsUseCaseProvider = rentalSavedSearchSettingsUseCaseProvider;
    this.rentalRecommendationsSettingsUseCaseProvider = rentalRecommendationsSettingsUseCaseProvider;
    this.localLoginManagerProvider = localLoginManagerProvider;
  }

  /**
   * Static factory that forwards every argument, in the same order, to the constructor. Callers
   * get back the MembersInjector interface rather than this concrete class.
   */
  public static MembersInjector<PushSettingsActivity> create(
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
      Provider<BuildConfigData> buildConfigDataProvider,
      Provider<LoginResultLaunchers> loginResultLaunchersProvider,
      Provider<StatsDUseCase> statsDUseCaseProvider, Provider<RefTracker> refTrackerProvider,
      Provider<AppOnboardingUseCase> appOnboardingUseCaseProvider,
      Provider<RentalSavedSearchUseCase> rentalSavedSearchUseCaseProvider,
      Provider<AlertSettingsUseCase> alertSettingsUseCaseProvider,
      Provider<PushNotificationManager> localPushNotificationManagerProvider,
      Provider<NotificationsTracker> notificationsTrackerProvider,
      Provider<RentalSavedSearchSettingsUseCase> rentalSavedSearchSettingsUseCaseProvider,
      Provider<RentalRecommendationsSettingsUseCase> rentalRecommendationsSettingsUseCaseProvider,
      Provider<LoginManager> localLoginManagerProvider) {
    return new PushSettingsActivity_MembersInjector(loginHelperProvider, appStateProvider, bouncerProvider, coldStartTrackerProvider, debugSettingsUseCaseProvider, gisPersonalizationUseCaseProvider, dynamicAlertManagerProvider, loginUseCaseProvider, loginManagerProvider, googleOneTapModelProvider, pushNotificationManagerProvider, signInLinkTrackingControllerProvider, saveAppStateRequesterProvider, buildConfigDataProvider, loginResultLaunchersProvider, statsDUseCaseProvider, refTrackerProvider, appOnboardingUseCaseProvider, rentalSavedSearchUseCaseProvider, alertSettingsUseCaseProvider, localPushNotificationManagerProvider, notificationsTrackerProvider, rentalSavedSearchSettingsUseCaseProvider, rentalRecommendationsSettingsUseCaseProvider, localLoginManagerProvider);
  }

  /**
   * Injects one activity by calling get() on each provider exactly once and handing every result
   * to a setter. A provider that throws stops injection partway, leaving the fields that come
   * after it unassigned.
   */
  @Override
  public void injectMembers(PushSettingsActivity instance) {
    // Base-activity fields are assigned first, then the notification-settings layer, then this
    // class's fields. If a later setter writes a field that an earlier one already set, the later
    // value stands.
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
    AbstractRedfinActivity_MembersInjector.injectBuildConfigData(instance, buildConfigDataProvider.get());
    AbstractRedfinActivity_MembersInjector.injectLoginResultLaunchers(instance, loginResultLaunchersProvider.get());
    AbstractRedfinActivity_MembersInjector.injectStatsDUseCase(instance, statsDUseCaseProvider.get());
    AbstractRedfinActivity_MembersInjector.injectRefTracker(instance, refTrackerProvider.get());
    AbstractRedfinActivity_MembersInjector.injectAppOnboardingUseCase(instance, appOnboardingUseCaseProvider.get());
    AbstractRedfinActivity_MembersInjector.injectRentalSavedSearchUseCase(instance, rentalSavedSearchUseCaseProvider.get());
    AbstractNotificationSettingsActivity_MembersInjector.injectAlertSettingsUseCase(instance, alertSettingsUseCaseProvider.get());
    // From here on, the values come from the local providers and go through this class's own
    // setters, so these assignments happen last.
    injectPushNotificationManager(instance, localPushNotificationManagerProvider.get());
    injectNotificationsTracker(instance, notificationsTrackerProvider.get());
    injectRentalSavedSearchSettingsUseCase(instance, rentalSavedSearchSettingsUseCaseProvider.get());
    injectRentalRecommendationsSettingsUseCase(instance, rentalRecommendationsSettingsUseCaseProvider.get());
    injectLoginManager(instance, localLoginManagerProvider.get());
  }

  /**
   * Static, so it can be called without an instance of this injector. It is a plain assignment
   * that overwrites any previous value and accepts null.
   */
  public static void injectPushNotificationManager(PushSettingsActivity instance,
      PushNotificationManager pushNotificationManager) {
    instance.pushNotificationManager = pushNotificationManager;
  }

  /**
   * Direct field write, with the same rules as injectPushNotificationManager.
   */
  public static void injectNotificationsTracker(PushSettingsActivity instance,
      NotificationsTracker notificationsTracker) {
    instance.notificationsTracker = notificationsTracker;
  }

  /**
   * Direct field write, with no check on the value.
   */
  public static void injectRentalSavedSearchSettingsUseCase(PushSettingsActivity instance,
      RentalSavedSearchSettingsUseCase rentalSavedSearchSettingsUseCase) {
    instance.rentalSavedSearchSettingsUseCase = rentalSavedSearchSettingsUseCase;
  }

  /**
   * Direct field write, with no check on the value.
   */
  public static void injectRentalRecommendationsSettingsUseCase(PushSettingsActivity instance,
      RentalRecommendationsSettingsUseCase rentalRecommendationsSettingsUseCase) {
    instance.rentalRecommendationsSettingsUseCase = rentalRecommendationsSettingsUseCase;
  }

  /**
   * Writes the LoginManager reached through PushSettingsActivity; injectMembers feeds it from
   * localLoginManagerProvider.
   */
  public static void injectLoginManager(PushSettingsActivity instance, LoginManager loginManager) {
    instance.loginManager = loginManager;
  }
}
