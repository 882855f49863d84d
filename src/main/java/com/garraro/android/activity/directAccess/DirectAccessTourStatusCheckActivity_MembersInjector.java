/*
 * Fills the dependency fields of a DirectAccessTourStatusCheckActivity from twenty-two Dagger
 * Providers held in final fields. create and the constructor take those providers in one fixed
 * order. injectMembers then calls get() on each provider once per activity. It passes the first
 * seventeen results to AbstractRedfinActivity_MembersInjector for the base-class fields and sets
 * the remaining five through this class's static inject helpers. Two providers share the type
 * StatsDUseCase: statsDUseCaseProvider feeds the base-class injection, and statsDUseCaseProvider2
 * feeds injectStatsDUseCase, which runs last.
 */
package com.garraro.android.activity.directAccess;

import com.garraro.android.activity.AbstractRedfinActivity_MembersInjector;
import com.garraro.android.analytics.ColdStartTracker;
import com.garraro.android.analytics.login.SignInLinkTrackingController;
import com.garraro.android.domain.DebugSettingsUseCase;
import com.garraro.android.domain.DynamicAlertManager;
import com.garraro.android.domain.GISPersonalizationUseCase;
import com.garraro.android.domain.LoginManager;
import com.garraro.android.domain.LoginUseCase;
import com.garraro.android.domain.apponboarding.AppOnboardingUseCase;
import com.garraro.android.domain.directAccess.DirectAccessTourStatusCheckUseCase;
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
import com.garraro.android.util.VisibilityHelper;
import com.garraro.android.util.WebviewHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DirectAccessTourStatusCheckActivity_MembersInjector implements MembersInjector<DirectAccessTourStatusCheckActivity> {
  /**
   * Each provider field is assigned once in the constructor. Values are fetched only inside
   * injectMembers, so object sharing between activities depends on the scope of each binding.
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

  /**
   * This provider feeds the base-class StatsDUseCase injection. It is distinct from
   * statsDUseCaseProvider2, which has the same type.
   */
  private final Provider<StatsDUseCase> statsDUseCaseProvider;

  private final Provider<RefTracker> refTrackerProvider;

  private final Provider<AppOnboardingUseCase> appOnboardingUseCaseProvider;

  /**
   * The providers from here on serve this activity's own fields, which are set by the static
   * helpers at the bottom of the class.
   */
  private final Provider<DirectAccessTourStatusCheckUseCase> directAccessTourStatusCheckUseCaseProvider;

  private final Provider<VisibilityHelper> visibilityHelperProvider;

  private final Provider<NavigationHelper> navigationHelperProvider;

  private final Provider<WebviewHelper> webviewHelperProvider;

  /**
   * This is a second provider of the same type as statsDUseCaseProvider. Only its argument
   * position tells the two apart.
   */
  private final Provider<StatsDUseCase> statsDUseCaseProvider2;

  /**
   * Arguments are positional. statsDUseCaseProvider (fifteenth) and statsDUseCaseProvider2 (last)
   * have the same type, so swapping them still compiles and silently changes which value reaches
   * which field.
   */
  public DirectAccessTourStatusCheckActivity_MembersInjector(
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
      Provider<DirectAccessTourStatusCheckUseCase> directAccessTourStatusCheckUseCaseProvider,
      Provider<VisibilityHelper> visibilityHelperProvider,
      Provider<NavigationHelper> navigationHelperProvider,
      Provider<WebviewHelper> webviewHelperProvider, Provider<StatsDUseCase> statsDUseCaseProvider2) {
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
    this.directAccessTourStatusCheckUseCaseProvider = directAccessTourStatusCheckUseCaseProvider;
    this.visibilityHelperProvider = visibilityHelperProvider;
    this.navigationHelperProvider = navigationHelperProvider;
    this.webviewHelperProvider = webviewHelperProvider;
    this.statsDUseCaseProvider2 = statsDUseCaseProvider2;
  }

  /**
   * This forwards to the constructor in the same order. Any new dependency must be added to both
   * parameter lists, at the same position in each.
   */
  public static MembersInjector<DirectAccessTourStatusCheckActivity> create(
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
      Provider<DirectAccessTourStatusCheckUseCase> directAccessTourStatusCheckUseCaseProvider,
      Provider<VisibilityHelper> visibilityHelperProvider,
      Provider<NavigationHelper> navigationHelperProvider,
      Provider<WebviewHelper> webviewHelperProvider,
      Provider<StatsDUseCase> statsDUseCaseProvider2) {
    return new DirectAccessTourStatusCheckActivity_MembersInjector(loginHelperProvider, appStateProvider, bouncerProvider, coldStartTrackerProvider, debugSettingsUseCaseProvider, gisPersonalizationUseCaseProvider, dynamicAlertManagerProvider, loginUseCaseProvider, loginManagerProvider, googleOneTapModelProvider, pushNotificationManagerProvider, signInLinkTrackingControllerProvider, saveAppStateRequesterProvider, loginResultLaunchersProvider, statsDUseCaseProvider, refTrackerProvider, appOnboardingUseCaseProvider, directAccessTourStatusCheckUseCaseProvider, visibilityHelperProvider, navigationHelperProvider, webviewHelperProvider, statsDUseCaseProvider2);
  }

  /**
   * The steps run in a fixed order: the seventeen base-class fields, then
   * directAccessTourStatusCheckUseCase, visibilityHelper, navigationHelper, webviewHelper and
   * statsDUseCase. Each provider's get() is called once per call of this method. If one throws,
   * the earlier fields stay set and the later ones stay untouched.
   */
  @Override
  public void injectMembers(DirectAccessTourStatusCheckActivity instance) {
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
    // The first StatsDUseCase value, from statsDUseCaseProvider, goes to the base-class helper.
    AbstractRedfinActivity_MembersInjector.injectStatsDUseCase(instance, statsDUseCaseProvider.get());
    AbstractRedfinActivity_MembersInjector.injectRefTracker(instance, refTrackerProvider.get());
    AbstractRedfinActivity_MembersInjector.injectAppOnboardingUseCase(instance, appOnboardingUseCaseProvider.get());
    injectDirectAccessTourStatusCheckUseCase(instance, directAccessTourStatusCheckUseCaseProvider.get());
    injectVisibilityHelper(instance, visibilityHelperProvider.get());
    injectNavigationHelper(instance, navigationHelperProvider.get());
    injectWebviewHelper(instance, webviewHelperProvider.get());
    // This runs after the base-class StatsDUseCase injection above. If instance.statsDUseCase
    // resolves to the same field that helper sets, the value from statsDUseCaseProvider2 is the
    // one left in place; moving this line earlier would reverse that.
    injectStatsDUseCase(instance, statsDUseCaseProvider2.get());
  }

  /**
   * Each helper below is a plain assignment with no null check, so a null argument is stored as it
   * is. The target fields must stay reachable from this package for these helpers to compile.
   */
  public static void injectDirectAccessTourStatusCheckUseCase(
      DirectAccessTourStatusCheckActivity instance,
      DirectAccessTourStatusCheckUseCase directAccessTourStatusCheckUseCase) {
    instance.directAccessTourStatusCheckUseCase = directAccessTourStatusCheckUseCase;
  }

  public static void injectVisibilityHelper(DirectAccessTourStatusCheckActivity instance,
      VisibilityHelper visibilityHelper) {
    instance.visibilityHelper = visibilityHelper;
  }

  public static void injectNavigationHelper(DirectAccessTourStatusCheckActivity instance,
      NavigationHelper navigationHelper) {
    instance.navigationHelper = navigationHelper;
  }

  public static void injectWebviewHelper(DirectAccessTourStatusCheckActivity instance,
      WebviewHelper webviewHelper) {
    instance.webviewHelper = webviewHelper;
  }

  /**
   * instance.statsDUseCase is resolved on DirectAccessTourStatusCheckActivity. It names the field
   * declared there or, if that class declares none, a field inherited from a superclass.
   */
  public static void injectStatsDUseCase(DirectAccessTourStatusCheckActivity instance,
      StatsDUseCase statsDUseCase) {
    instance.statsDUseCase = statsDUseCase;
  }
}
