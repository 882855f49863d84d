/*
 * Fills the injectable fields of a PushSettingsActivity from twenty-two providers held since
 * construction. Callers get an instance through create, which only forwards to the constructor,
 * and then call injectMembers on each activity object. injectMembers pulls a value from every
 * provider with get() and passes it to a setter helper in a fixed order. The
 * AbstractRedfinActivity_MembersInjector setters run first, then the
 * AbstractNotificationSettingsActivity_MembersInjector one, and last the static inject methods of
 * this class. Each static helper does one plain field assignment and can also be called on its
 * own.
 */
package com.garraro.feature.settings.ui.activity.notifications;

import com.garraro.android.core.BuildConfigData;
import com.garraro.android.core.activity.AbstractRedfinActivity_MembersInjector;
import com.garraro.android.core.activity.notifications.AbstractNotificationSettingsActivity_MembersInjector;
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
import com.garraro.android.core.util.LoginHelper;
import com.garraro.android.core.util.RefTracker;

import dagger.MembersInjector;
import dagger.internal.Provider;

/**
 * Beyond its final provider fields it keeps no state and no reference to any activity it fills, so
 * one injector can serve many activity objects.
 */
public final class PushSettingsActivity_MembersInjector implements MembersInjector<PushSettingsActivity> {
  /**
   * Providers are stored here and not resolved at construction; nothing is fetched until
   * injectMembers runs, so a failing provider only throws then.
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

  private final Provider<AlertSettingsUseCase> alertSettingsUseCaseProvider;

  /**
   * A second provider of the same PushNotificationManager type as pushNotificationManagerProvider.
   * The first feeds the superclass setter and this one feeds this class's
   * injectPushNotificationManager. Each is queried with its own get() call, so the two assignments
   * receive the same object only if the provider bindings make it so.
   */
  private final Provider<PushNotificationManager> pushNotificationManagerProvider2;

  private final Provider<NotificationsTracker> notificationsTrackerProvider;

  private final Provider<RentalSavedSearchSettingsUseCase> rentalSavedSearchSettingsUseCaseProvider;

  private final Provider<RentalRecommendationsSettingsUseCase> rentalRecommendationsSettingsUseCaseProvider;

  /**
   * A second LoginManager provider, separate from loginManagerProvider; it feeds this class's
   * injectLoginManager and not the superclass setter.
   */
  private final Provider<LoginManager> loginManagerProvider2;

  /**
   * Parameter order must match create and the field list exactly. Two pairs share a type
   * (PushNotificationManager and LoginManager), so swapping either pair would still compile but
   * would wire each provider to the other's setter.
   */
  public PushSettingsActivity_MembersInjector(Provider<LoginHelper> loginHelperProvider,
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
      Provider<AlertSettingsUseCase> alertSettingsUseCaseProvider,
      Provider<PushNotificationManager> pushNotificationManagerProvider2,
      Provider<NotificationsTracker> notificationsTrackerProvider,
      Provider<RentalSavedSearchSettingsUseCase> rentalSavedSearchSettingsUseCaseProvider,
      Provider<RentalRecommendationsSettingsUseCase> rentalRecommendationsSettingsUseCaseProvider,
      Provider<LoginManager> loginManagerProvider2) {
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
    this.alertSettingsUseCaseProvider = alertSettingsUseCaseProvider;
    this.pushNotificationManagerProvider2 = pushNotificationManagerProvider2;
    this.notificationsTrackerProvider = notificationsTrackerProvider;
    this.rentalSavedSearchSettingsUseCaseProvider = rentalSavedSearchSettingsUseCaseProvider;
    this.rentalRecommendationsSettingsUseCaseProvider = rentalRecommendationsSettingsUseCaseProvider;
    this.loginManagerProvider2 = loginManagerProvider2;
  }

  /**
   * Forwards all twenty-two providers, in the same order, to the constructor and adds no checks; a
   * null provider only shows up as a NullPointerException later, inside injectMembers.
   */
  public static MembersInjector<PushSettingsActivity> create(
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
      Provider<AlertSettingsUseCase> alertSettingsUseCaseProvider,
      Provider<PushNotificationManager> pushNotificationManagerProvider2,
      Provider<NotificationsTracker> notificationsTrackerProvider,
      Provider<RentalSavedSearchSettingsUseCase> rentalSavedSearchSettingsUseCaseProvider,
      Provider<RentalRecommendationsSettingsUseCase> rentalRecommendationsSettingsUseCaseProvider,
      Provider<LoginManager> loginManagerProvider2) {
    return new PushSettingsActivity_MembersInjector(loginHelperProvider, appStateProvider, bouncerProvider, debugSettingsUseCaseProvider, gisPersonalizationUseCaseProvider, dynamicAlertManagerProvider, loginUseCaseProvider, loginManagerProvider, pushNotificationManagerProvider, signInLinkTrackingControllerProvider, saveAppStateRequesterProvider, buildConfigDataProvider, loginResultLaunchersProvider, refTrackerProvider, appOnboardingUseCaseProvider, rentalSavedSearchUseCaseProvider, alertSettingsUseCaseProvider, pushNotificationManagerProvider2, notificationsTrackerProvider, rentalSavedSearchSettingsUseCaseProvider, rentalRecommendationsSettingsUseCaseProvider, loginManagerProvider2);
  }

  /**
   * Each field gets exactly one get() call per invocation. An unscoped provider therefore yields a
   * new object for every activity filled, while a scoped one hands back its shared instance.
   */
  @Override
  public void injectMembers(PushSettingsActivity instance) {
    // Setters run in a fixed order: the AbstractRedfinActivity ones, then the
    // notification-settings base class, then this class's own. If a provider throws partway
    // through, every field after it stays unset and the exception reaches the caller.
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
    // Sets the one field handled by the intermediate notification-settings base injector, between
    // the AbstractRedfinActivity setters and this class's own helpers.
    AbstractNotificationSettingsActivity_MembersInjector.injectAlertSettingsUseCase(instance, alertSettingsUseCaseProvider.get());
    // These unqualified calls go to this class's static helpers below, not to
    // AbstractRedfinActivity_MembersInjector. This holds even where the name matches a superclass
    // setter, as with injectPushNotificationManager and injectLoginManager.
    injectPushNotificationManager(instance, pushNotificationManagerProvider2.get());
    injectNotificationsTracker(instance, notificationsTrackerProvider.get());
    injectRentalSavedSearchSettingsUseCase(instance, rentalSavedSearchSettingsUseCaseProvider.get());
    injectRentalRecommendationsSettingsUseCase(instance, rentalRecommendationsSettingsUseCaseProvider.get());
    injectLoginManager(instance, loginManagerProvider2.get());
  }

  /**
   * Plain assignment with no null check, so a null argument is stored as is; the target field must
   * not be private for this class to reach it.
   */
  public static void injectPushNotificationManager(PushSettingsActivity instance,
      PushNotificationManager pushNotificationManager) {
    instance.pushNotificationManager = pushNotificationManager;
  }

  public static void injectNotificationsTracker(PushSettingsActivity instance,
      NotificationsTracker notificationsTracker) {
    instance.notificationsTracker = notificationsTracker;
  }

  public static void injectRentalSavedSearchSettingsUseCase(PushSettingsActivity instance,
      RentalSavedSearchSettingsUseCase rentalSavedSearchSettingsUseCase) {
    instance.rentalSavedSearchSettingsUseCase = rentalSavedSearchSettingsUseCase;
  }

  public static void injectRentalRecommendationsSettingsUseCase(PushSettingsActivity instance,
      RentalRecommendationsSettingsUseCase rentalRecommendationsSettingsUseCase) {
    instance.rentalRecommendationsSettingsUseCase = rentalRecommendationsSettingsUseCase;
  }

  /**
   * Receives the value from loginManagerProvider2, and injectMembers calls it last, after the
   * superclass LoginManager setter has already run.
   */
  public static void injectLoginManager(PushSettingsActivity instance, LoginManager loginManager) {
    instance.loginManager = loginManager;
  }
}
