/*
 * Fills the dependency fields of an UpgradeAlertsActivity from twenty-one providers. The providers
 * are handed in once through the constructor or create and stored without being called. Each one
 * is asked for its value only when injectMembers runs on an activity instance. That method first
 * passes seventeen values to the base activity's static injector methods, then sets the four
 * fields the activity declares itself through this class's static inject methods. AppState and
 * Bouncer each appear twice, once for the base class field and once for the subclass field, so the
 * two providers of each type must stay in their own positions.
 */
package com.garraro.android.activity.notifications;

import com.garraro.android.activity.AbstractRedfinActivity_MembersInjector;
import com.garraro.android.analytics.ColdStartTracker;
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
import com.garraro.android.notifications.PushNotificationManager;
import com.garraro.android.service.SaveAppStateRequester;
import com.garraro.android.util.Bouncer;
import com.garraro.android.util.GoogleOneTapModel;
import com.garraro.android.util.LoginHelper;
import com.garraro.android.util.NavigationHelper;
import com.garraro.android.util.RefTracker;
import com.garraro.android.util.SharedStorage;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * The class keeps only final provider references and no per-activity state, so one instance can
 * inject any number of activities.
 */
@SuppressWarnings("ALL")
public final class UpgradeAlertsActivity_MembersInjector implements MembersInjector<UpgradeAlertsActivity> {
  /**
   * Providers for the base activity's fields come first, in the order injectMembers uses them;
   * from sharedStorageProvider onward they serve fields declared on UpgradeAlertsActivity itself.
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

  private final Provider<SharedStorage> sharedStorageProvider;

  /**
   * This second AppState provider feeds the activity's own appState field, not the base class one,
   * and nothing here makes it return the same object as appStateProvider.
   */
  private final Provider<AppState> appStateProvider2;

  private final Provider<NavigationHelper> navigationHelperProvider;

  /**
   * This second Bouncer provider feeds only the bouncer field declared on UpgradeAlertsActivity,
   * while bouncerProvider feeds the base class field.
   */
  private final Provider<Bouncer> bouncerProvider2;

  /**
   * Each provider is stored without being called, so no dependency is created until injectMembers
   * runs. The parameter order is the contract: appStateProvider and appStateProvider2, like the
   * two Bouncer providers, share a type, so swapping them would still compile but fill the wrong
   * fields.
   */
  public UpgradeAlertsActivity_MembersInjector(Provider<LoginHelper> loginHelperProvider,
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
      Provider<SharedStorage> sharedStorageProvider, Provider<AppState> appStateProvider2,
      Provider<NavigationHelper> navigationHelperProvider, Provider<Bouncer> bouncerProvider2) {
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
    this.sharedStorageProvider = sharedStorageProvider;
    this.appStateProvider2 = appStateProvider2;
    this.navigationHelperProvider = navigationHelperProvider;
    this.bouncerProvider2 = bouncerProvider2;
  }

  /**
   * The factory forwards its arguments unchanged and in the same order to the constructor and
   * returns the result as the MembersInjector interface, so callers depend only on injectMembers.
   */
  public static MembersInjector<UpgradeAlertsActivity> create(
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
      Provider<SharedStorage> sharedStorageProvider, Provider<AppState> appStateProvider2,
      Provider<NavigationHelper> navigationHelperProvider, Provider<Bouncer> bouncerProvider2) {
    return new UpgradeAlertsActivity_MembersInjector(loginHelperProvider, appStateProvider, bouncerProvider, coldStartTrackerProvider, debugSettingsUseCaseProvider, gisPersonalizationUseCaseProvider, dynamicAlertManagerProvider, loginUseCaseProvider, loginManagerProvider, googleOneTapModelProvider, pushNotificationManagerProvider, signInLinkTrackingControllerProvider, saveAppStateRequesterProvider, loginResultLaunchersProvider, statsDUseCaseProvider, refTrackerProvider, appOnboardingUseCaseProvider, sharedStorageProvider, appStateProvider2, navigationHelperProvider, bouncerProvider2);
  }

  /**
   * Calls get() on every provider once per invocation and writes each result straight into the
   * instance, base class fields before the activity's own. If a get() throws, the fields set
   * before it stay set and the later ones are left untouched.
   */
  @Override
  public void injectMembers(UpgradeAlertsActivity instance) {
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
    // The activity's own fields are set after the base ones, and appState and bouncer here come
    // from the second providers, so the subclass and the base class can each hold a separate
    // object.
    injectSharedStorage(instance, sharedStorageProvider.get());
    injectAppState(instance, appStateProvider2.get());
    injectNavigationHelper(instance, navigationHelperProvider.get());
    injectBouncer(instance, bouncerProvider2.get());
  }

  /**
   * The field is assigned directly, so sharedStorage on UpgradeAlertsActivity must stay visible to
   * this package, and a null argument is stored as is. The method is public and static so an
   * injector for a subclass can reuse it, the same way injectMembers reuses the base activity's
   * methods.
   */
  public static void injectSharedStorage(UpgradeAlertsActivity instance,
      SharedStorage sharedStorage) {
    instance.sharedStorage = sharedStorage;
  }

  /**
   * Sets only the field declared on UpgradeAlertsActivity; the base class's AppState field is set
   * separately, from appStateProvider.
   */
  public static void injectAppState(UpgradeAlertsActivity instance, AppState appState) {
    instance.appState = appState;
  }

  public static void injectNavigationHelper(UpgradeAlertsActivity instance,
      NavigationHelper navigationHelper) {
    instance.navigationHelper = navigationHelper;
  }

  /**
   * Sets only the subclass's bouncer field; the base class's Bouncer comes from bouncerProvider.
   */
  public static void injectBouncer(UpgradeAlertsActivity instance, Bouncer bouncer) {
    instance.bouncer = bouncer;
  }
}
