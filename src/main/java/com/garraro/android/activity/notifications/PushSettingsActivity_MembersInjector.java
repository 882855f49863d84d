/*
 * Fills every injectable field of a PushSettingsActivity from Dagger providers, acting as its
 * MembersInjector. The constructor stores twenty-three providers in a fixed order, and the static
 * create factory only forwards to it. injectMembers later calls get() once on each provider and
 * hands the value to a static setter. The setters for fields declared on base activities live in
 * those classes' injectors, while the five public static inject methods here write
 * PushSettingsActivity's own fields. PushNotificationManager and LoginManager each arrive through
 * two separate providers: one for the base-class field and one for this class's field.
 */
package com.garraro.android.activity.notifications;

import com.garraro.android.activity.AbstractRedfinActivity_MembersInjector;
import com.garraro.android.analytics.ColdStartTracker;
import com.garraro.android.analytics.login.SignInLinkTrackingController;
import com.garraro.android.analytics.notifications.NotificationsTracker;
import com.garraro.android.domain.AlertSettingsUseCase;
import com.garraro.android.domain.DebugSettingsUseCase;
import com.garraro.android.domain.DynamicAlertManager;
import com.garraro.android.domain.GISPersonalizationUseCase;
import com.garraro.android.domain.LoginManager;
import com.garraro.android.domain.LoginUseCase;
import com.garraro.android.domain.RentalSavedSearchSettingsUseCase;
import com.garraro.android.domain.apponboarding.AppOnboardingUseCase;
import com.garraro.android.feature.login.LoginResultLaunchers;
import com.garraro.android.feature.statsd.StatsDUseCase;
import com.garraro.android.model.AppState;
import com.garraro.android.model.notifications.rentalrecommendations.RentalRecommendationsSettingsUseCase;
import com.garraro.android.notifications.PushNotificationManager;
import com.garraro.android.service.SaveAppStateRequester;
import com.garraro.android.util.Bouncer;
import com.garraro.android.util.GoogleOneTapModel;
import com.garraro.android.util.LoginHelper;
import com.garraro.android.util.RefTracker;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PushSettingsActivity_MembersInjector implements MembersInjector<PushSettingsActivity> {
  /**
   * The first seventeen providers, down to appOnboardingUseCaseProvider, feed fields that are set
   * through AbstractRedfinActivity's injector.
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
   * Feeds the alert settings use case, the one dependency routed through
   * AbstractNotificationSettingsActivity's injector.
   */
  private final Provider<AlertSettingsUseCase> alertSettingsUseCaseProvider;

  /**
   * Second PushNotificationManager provider, used for PushSettingsActivity's own field, while
   * pushNotificationManagerProvider feeds the base activity's field. Whether both yield the same
   * object depends on how that binding is scoped.
   */
  private final Provider<PushNotificationManager> pushNotificationManagerProvider2;

  private final Provider<NotificationsTracker> notificationsTrackerProvider;

  private final Provider<RentalSavedSearchSettingsUseCase> rentalSavedSearchSettingsUseCaseProvider;

  private final Provider<RentalRecommendationsSettingsUseCase> rentalRecommendationsSettingsUseCaseProvider;

  /**
   * Second LoginManager provider, used by this class's injectLoginManager; loginManagerProvider
   * goes to the base activity's injector instead.
   */
  private final Provider<LoginManager> loginManagerProvider2;

  /**
   * Only stores the providers and calls no get(), so nothing is created until injectMembers runs.
   * Argument order must match create and the field list, because several parameters share a type
   * and a swap between them would still compile.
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
      Provider<LoginResultLaunchers> loginResultLaunchersProvider,
      Provider<StatsDUseCase> statsDUseCaseProvider, Provider<RefTracker> refTrackerProvider,
      Provider<AppOnboardingUseCase> appOnboardingUseCaseProvider,
      Provider<AlertSettingsUseCase> alertSettingsUseCaseProvider,
      Provider<PushNotificationManager> pushNotificationManagerProvider2,
      Provider<NotificationsTracker> notificationsTrackerProvider,
      Provider<RentalSavedSearchSettingsUseCase> rentalSavedSearchSettingsUseCaseProvider,
      Provider<RentalRecommendationsSettingsUseCase> rentalRecommendationsSettingsUseCaseProvider,
      Provider<LoginManager> loginManagerProvider2) {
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
    this.alertSettingsUseCaseProvider = alertSettingsUseCaseProvider;
    this.pushNotificationManagerProvider2 = pushNotificationManagerProvider2;
    this.notificationsTrackerProvider = notificationsTrackerProvider;
    this.rentalSavedSearchSettingsUseCaseProvider = rentalSavedSearchSettingsUseCaseProvider;
    this.rentalRecommendationsSettingsUseCaseProvider = rentalRecommendationsSettingsUseCaseProvider;
    this.loginManagerProvider2 = loginManagerProvider2;
  }

  /**
   * Static factory that passes its arguments unchanged and in the same order to the constructor.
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
      Provider<LoginResultLaunchers> loginResultLaunchersProvider,
      Provider<StatsDUseCase> statsDUseCaseProvider, Provider<RefTracker> refTrackerProvider,
      Provider<AppOnboardingUseCase> appOnboardingUseCaseProvider,
      Provider<AlertSettingsUseCase> alertSettingsUseCaseProvider,
      Provider<PushNotificationManager> pushNotificationManagerProvider2,
      Provider<NotificationsTracker> notificationsTrackerProvider,
      Provider<RentalSavedSearchSettingsUseCase> rentalSavedSearchSettingsUseCaseProvider,
      Provider<RentalRecommendationsSettingsUseCase> rentalRecommendationsSettingsUseCaseProvider,
      Provider<LoginManager> loginManagerProvider2) {
    return new PushSettingsActivity_MembersInjector(loginHelperProvider, appStateProvider, bouncerProvider, coldStartTrackerProvider, debugSettingsUseCaseProvider, gisPersonalizationUseCaseProvider, dynamicAlertManagerProvider, loginUseCaseProvider, loginManagerProvider, googleOneTapModelProvider, pushNotificationManagerProvider, signInLinkTrackingControllerProvider, saveAppStateRequesterProvider, loginResultLaunchersProvider, statsDUseCaseProvider, refTrackerProvider, appOnboardingUseCaseProvider, alertSettingsUseCaseProvider, pushNotificationManagerProvider2, notificationsTrackerProvider, rentalSavedSearchSettingsUseCaseProvider, rentalRecommendationsSettingsUseCaseProvider, loginManagerProvider2);
  }

  /**
   * Fields declared higher in the class hierarchy are set first, then this class's own fields.
   * Each call invokes each provider's get() once, so every injected activity instance asks its
   * providers afresh.
   */
  @Override
  public void injectMembers(PushSettingsActivity instance) {
    // Seventeen assignments through AbstractRedfinActivity's injector follow, one per provider
    // from loginHelperProvider to appOnboardingUseCaseProvider.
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
    // Fills the base activity's PushNotificationManager field; the activity's own field is filled
    // further down from pushNotificationManagerProvider2.
    AbstractRedfinActivity_MembersInjector.injectPushNotificationManager(instance, pushNotificationManagerProvider.get());
    AbstractRedfinActivity_MembersInjector.injectSignInLinkTrackingController(instance, signInLinkTrackingControllerProvider.get());
    AbstractRedfinActivity_MembersInjector.injectSaveAppStateRequester(instance, saveAppStateRequesterProvider.get());
    AbstractRedfinActivity_MembersInjector.injectLoginResultLaunchers(instance, loginResultLaunchersProvider.get());
    AbstractRedfinActivity_MembersInjector.injectStatsDUseCase(instance, statsDUseCaseProvider.get());
    AbstractRedfinActivity_MembersInjector.injectRefTracker(instance, refTrackerProvider.get());
    AbstractRedfinActivity_MembersInjector.injectAppOnboardingUseCase(instance, appOnboardingUseCaseProvider.get());
    // Sets the alert settings use case through AbstractNotificationSettingsActivity's injector,
    // after all the AbstractRedfinActivity fields.
    AbstractNotificationSettingsActivity_MembersInjector.injectAlertSettingsUseCase(instance, alertSettingsUseCaseProvider.get());
    // These unqualified calls resolve to this class's static setters below, not to the base
    // injectors' methods of the same name.
    injectPushNotificationManager(instance, pushNotificationManagerProvider2.get());
    injectNotificationsTracker(instance, notificationsTrackerProvider.get());
    injectRentalSavedSearchSettingsUseCase(instance, rentalSavedSearchSettingsUseCaseProvider.get());
    injectRentalRecommendationsSettingsUseCase(instance, rentalRecommendationsSettingsUseCaseProvider.get());
    // Runs last, after the base-class LoginManager assignment made above from
    // loginManagerProvider.
    injectLoginManager(instance, loginManagerProvider2.get());
  }

  /**
   * Public and static so a caller holding an instance and a value can set the field without
   * building a whole injector. It writes the field directly, so
   * PushSettingsActivity.pushNotificationManager must stay non-private and visible from this
   * package. No null check is made, so a null value is stored as is.
   */
  public static void injectPushNotificationManager(PushSettingsActivity instance,
      PushNotificationManager pushNotificationManager) {
    instance.pushNotificationManager = pushNotificationManager;
  }

  /**
   * Same direct field write, here for the notifications tracker.
   */
  public static void injectNotificationsTracker(PushSettingsActivity instance,
      NotificationsTracker notificationsTracker) {
    instance.notificationsTracker = notificationsTracker;
  }

  /**
   * Same direct field write, for the rental saved search settings use case.
   */
  public static void injectRentalSavedSearchSettingsUseCase(PushSettingsActivity instance,
      RentalSavedSearchSettingsUseCase rentalSavedSearchSettingsUseCase) {
    instance.rentalSavedSearchSettingsUseCase = rentalSavedSearchSettingsUseCase;
  }

  /**
   * Same direct field write, for the rental recommendations settings use case.
   */
  public static void injectRentalRecommendationsSettingsUseCase(PushSettingsActivity instance,
      RentalRecommendationsSettingsUseCase rentalRecommendationsSettingsUseCase) {
    instance.rentalRecommendationsSettingsUseCase = rentalRecommendationsSettingsUseCase;
  }

  /**
   * injectMembers calls this after the base-class injectLoginManager, so if both writes reach the
   * same field, this value is the one that stays.
   */
  public static void injectLoginManager(PushSettingsActivity instance, LoginManager loginManager) {
    instance.loginManager = loginManager;
  }
}
