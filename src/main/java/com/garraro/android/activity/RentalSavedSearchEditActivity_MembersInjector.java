/*
 * Fills the injectable fields of a RentalSavedSearchEditActivity from nineteen javax.inject
 * Provider objects held in final fields. The constructor and the static create method only store
 * the providers, and get() is not called until injectMembers runs. injectMembers passes the first
 * seventeen results to the static setters of AbstractRedfinActivity_MembersInjector, in the same
 * order RedfinNowWebViewActivity_MembersInjector uses. It then sets the activity's own factory and
 * notificationsTracker fields through the two public static setters at the end of this class.
 */
package com.garraro.android.activity;

import com.garraro.android.analytics.ColdStartTracker;
import com.garraro.android.analytics.login.SignInLinkTrackingController;
import com.garraro.android.analytics.notifications.NotificationsTracker;
import com.garraro.android.domain.DebugSettingsUseCase;
import com.garraro.android.domain.DynamicAlertManager;
import com.garraro.android.domain.GISPersonalizationUseCase;
import com.garraro.android.domain.LoginManager;
import com.garraro.android.domain.LoginUseCase;
import com.garraro.android.domain.apponboarding.AppOnboardingUseCase;
import com.garraro.android.feature.login.LoginResultLaunchers;
import com.garraro.android.feature.statsd.StatsDUseCase;
import com.garraro.android.model.AppState;
import com.garraro.android.notifications.PushNotificationManager;
import com.garraro.android.service.SaveAppStateRequester;
import com.garraro.android.util.Bouncer;
import com.garraro.android.util.GoogleOneTapModel;
import com.garraro.android.util.LoginHelper;
import com.garraro.android.util.RefTracker;
import com.garraro.android.viewmodel.RentalSavedSearchEditViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Keeps no state about any activity, so one injector can serve many activities. Calling
 * injectMembers again on the same activity replaces each field with whatever its provider returns
 * at that time.
 */
public final class RentalSavedSearchEditActivity_MembersInjector implements MembersInjector<RentalSavedSearchEditActivity> {
  /**
   * The first seventeen provider fields match those of RedfinNowWebViewActivity_MembersInjector in
   * type and order. Only the last two fields are specific to this activity.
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
   * Supplies a RentalSavedSearchEditViewModel.Factory, not a view model. The object it returns is
   * stored as-is in the activity's factory field.
   */
  private final Provider<RentalSavedSearchEditViewModel.Factory> factoryProvider;

  /**
   * Provider whose result goes into the activity's notificationsTracker field, the last field
   * injectMembers sets.
   */
  private final Provider<NotificationsTracker> notificationsTrackerProvider;

  /**
   * Stores each argument without checking it. A null provider is accepted here and only fails,
   * with a NullPointerException, when injectMembers calls get() on it. Every parameter has a
   * distinct type, so an argument passed in the wrong position fails to compile instead of wiring
   * the wrong dependency.
   */
  public RentalSavedSearchEditActivity_MembersInjector(Provider<LoginHelper> loginHelperProvider,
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
      Provider<RentalSavedSearchEditViewModel.Factory> factoryProvider,
      Provider<NotificationsTracker> notificationsTrackerProvider) {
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
    this.factoryProvider = factoryProvider;
    this.notificationsTrackerProvider = notificationsTrackerProvider;
  }

  /**
   * Static factory that forwards its nineteen arguments to the constructor in the same order.
   * Callers get back the MembersInjector interface type rather than this concrete class.
   */
  public static MembersInjector<RentalSavedSearchEditActivity> create(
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
      Provider<RentalSavedSearchEditViewModel.Factory> factoryProvider,
      Provider<NotificationsTracker> notificationsTrackerProvider) {
    return new RentalSavedSearchEditActivity_MembersInjector(loginHelperProvider, appStateProvider, bouncerProvider, coldStartTrackerProvider, debugSettingsUseCaseProvider, gisPersonalizationUseCaseProvider, dynamicAlertManagerProvider, loginUseCaseProvider, loginManagerProvider, googleOneTapModelProvider, pushNotificationManagerProvider, signInLinkTrackingControllerProvider, saveAppStateRequesterProvider, loginResultLaunchersProvider, statsDUseCaseProvider, refTrackerProvider, appOnboardingUseCaseProvider, factoryProvider, notificationsTrackerProvider);
  }

  /**
   * Makes exactly one get() call per provider on each invocation, in a fixed order. If a get() or
   * setter throws, the calls after it never run, so a failure partway leaves later fields at their
   * previous values, null on a first injection. For example, a throw at factoryProvider.get()
   * leaves factory and notificationsTracker unset.
   */
  @Override
  public void injectMembers(RentalSavedSearchEditActivity instance) {
    // These seventeen calls mirror the first seventeen in
    // RedfinNowWebViewActivity_MembersInjector.injectMembers. A dependency added to the shared
    // AbstractRedfinActivity setters has to be added in both places.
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
    // Unlike RedfinNowWebViewActivity_MembersInjector, no AbstractWebViewActivity setters are
    // called here. After the base dependencies come only this activity's two fields.
    injectFactory(instance, factoryProvider.get());
    injectNotificationsTracker(instance, notificationsTrackerProvider.get());
  }

  /**
   * Writes the field directly, so factory on the activity cannot be private; it must be visible
   * within this package. A null instance throws NullPointerException, while a null factory is
   * stored without a check. Being public and static, it can be called without an injector.
   */
  public static void injectFactory(RentalSavedSearchEditActivity instance,
      RentalSavedSearchEditViewModel.Factory factory) {
    instance.factory = factory;
  }

  /**
   * Same direct field write as injectFactory, for notificationsTracker. A null tracker is stored
   * as is.
   */
  public static void injectNotificationsTracker(RentalSavedSearchEditActivity instance,
      NotificationsTracker notificationsTracker) {
    instance.notificationsTracker = notificationsTracker;
  }
}
