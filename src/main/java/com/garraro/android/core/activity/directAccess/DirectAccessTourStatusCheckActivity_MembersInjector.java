/*
 * Fills in the dependencies of a DirectAccessTourStatusCheckActivity after the object already
 * exists. The injector is built through create or the constructor from twenty-three providers,
 * which it keeps in final fields. injectMembers then asks each provider for one value and writes
 * it into the activity. The first eighteen values go into inherited fields through the same static
 * base-injector setters that the safety-notice injector uses. The last five are assigned straight
 * to fields of the activity by this class's own static setters. StatsDUseCase is requested twice:
 * statsDUseCaseProvider feeds the inherited setter and statsDUseCaseProvider2 feeds this class's
 * injectStatsDUseCase.
 */
package com.garraro.android.core.activity.directAccess;

import com.garraro.android.core.BuildConfigData;
import com.garraro.android.core.activity.AbstractRedfinActivity_MembersInjector;
import com.garraro.android.core.analytics.ColdStartTracker;
import com.garraro.android.core.analytics.login.SignInLinkTrackingController;
import com.garraro.android.core.domain.DebugSettingsUseCase;
import com.garraro.android.core.domain.DynamicAlertManager;
import com.garraro.android.core.domain.GISPersonalizationUseCase;
import com.garraro.android.core.domain.LoginManager;
import com.garraro.android.core.domain.LoginUseCase;
import com.garraro.android.core.domain.apponboarding.AppOnboardingUseCase;
import com.garraro.android.core.domain.directAccess.DirectAccessTourStatusCheckUseCase;
import com.garraro.android.core.feature.login.LoginResultLaunchers;
import com.garraro.android.core.model.AppState;
import com.garraro.android.core.notifications.PushNotificationManager;
import com.garraro.android.core.service.SaveAppStateRequester;
import com.garraro.android.core.util.Bouncer;
import com.garraro.android.core.util.GoogleOneTapModel;
import com.garraro.android.core.util.LoginHelper;
import com.garraro.android.core.util.NavigationHelper;
import com.garraro.android.core.util.RefTracker;
import com.garraro.android.core.util.VisibilityHelper;
import com.garraro.android.core.util.WebviewHelper;
import com.garraro.android.feature.statsd.StatsDUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DirectAccessTourStatusCheckActivity_MembersInjector implements MembersInjector<DirectAccessTourStatusCheckActivity> {
  /**
   * Each provider field is read only by injectMembers, once per injected activity. Whether
   * repeated get() calls share an object depends on how the provider was bound.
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

  private final Provider<BuildConfigData> buildConfigDataProvider;

  private final Provider<LoginResultLaunchers> loginResultLaunchersProvider;

  private final Provider<StatsDUseCase> statsDUseCaseProvider;

  private final Provider<RefTracker> refTrackerProvider;

  private final Provider<AppOnboardingUseCase> appOnboardingUseCaseProvider;

  /**
   * This and the following providers feed the fields written by this class's own setters, not the
   * inherited ones.
   */
  private final Provider<DirectAccessTourStatusCheckUseCase> directAccessTourStatusCheckUseCaseProvider;

  private final Provider<VisibilityHelper> visibilityHelperProvider;

  private final Provider<NavigationHelper> navigationHelperProvider;

  private final Provider<WebviewHelper> webviewHelperProvider;

  /**
   * A second StatsDUseCase provider, kept apart from statsDUseCaseProvider. Whether the two
   * written fields end up holding the same object depends only on what each provider returns from
   * get().
   */
  private final Provider<StatsDUseCase> statsDUseCaseProvider2;

  /**
   * Stores each provider with no null check, so a null one fails only when injectMembers calls
   * get(). Two parameters share the type Provider<StatsDUseCase>. Swapping those two compiles
   * without complaint and sends each value to the other field, while swapping any other pair is a
   * type error.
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
      Provider<BuildConfigData> buildConfigDataProvider,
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
    this.buildConfigDataProvider = buildConfigDataProvider;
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
   * Forwards all twenty-three providers to the constructor in the same positions. The two
   * StatsDUseCase providers must keep their order here as well, since the compiler cannot tell
   * them apart.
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
      Provider<BuildConfigData> buildConfigDataProvider,
      Provider<LoginResultLaunchers> loginResultLaunchersProvider,
      Provider<StatsDUseCase> statsDUseCaseProvider, Provider<RefTracker> refTrackerProvider,
      Provider<AppOnboardingUseCase> appOnboardingUseCaseProvider,
      Provider<DirectAccessTourStatusCheckUseCase> directAccessTourStatusCheckUseCaseProvider,
      Provider<VisibilityHelper> visibilityHelperProvider,
      Provider<NavigationHelper> navigationHelperProvider,
      Provider<WebviewHelper> webviewHelperProvider, Provider<StatsDUseCase> statsDUseCaseProvider2) {
    return new DirectAccessTourStatusCheckActivity_MembersInjector(loginHelperProvider, appStateProvider, bouncerProvider, coldStartTrackerProvider, debugSettingsUseCaseProvider, gisPersonalizationUseCaseProvider, dynamicAlertManagerProvider, loginUseCaseProvider, loginManagerProvider, googleOneTapModelProvider, pushNotificationManagerProvider, signInLinkTrackingControllerProvider, saveAppStateRequesterProvider, buildConfigDataProvider, loginResultLaunchersProvider, statsDUseCaseProvider, refTrackerProvider, appOnboardingUseCaseProvider, directAccessTourStatusCheckUseCaseProvider, visibilityHelperProvider, navigationHelperProvider, webviewHelperProvider, statsDUseCaseProvider2);
  }

  /**
   * Fields are set in the order listed, with each get() called just before its setter. If a
   * provider throws, earlier fields keep their values and later ones stay unset. For example, a
   * failure in visibilityHelperProvider leaves directAccessTourStatusCheckUseCase set but
   * navigationHelper, webviewHelper and statsDUseCase unset.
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
    AbstractRedfinActivity_MembersInjector.injectBuildConfigData(instance, buildConfigDataProvider.get());
    AbstractRedfinActivity_MembersInjector.injectLoginResultLaunchers(instance, loginResultLaunchersProvider.get());
    // The inherited StatsDUseCase setter gets the value from the first provider. The second
    // StatsDUseCase write happens separately, at the end of this method.
    AbstractRedfinActivity_MembersInjector.injectStatsDUseCase(instance, statsDUseCaseProvider.get());
    AbstractRedfinActivity_MembersInjector.injectRefTracker(instance, refTrackerProvider.get());
    AbstractRedfinActivity_MembersInjector.injectAppOnboardingUseCase(instance, appOnboardingUseCaseProvider.get());
    // From here on, every setter is one of this class's static methods, and each assigns one field
    // through the activity type.
    injectDirectAccessTourStatusCheckUseCase(instance, directAccessTourStatusCheckUseCaseProvider.get());
    injectVisibilityHelper(instance, visibilityHelperProvider.get());
    injectNavigationHelper(instance, navigationHelperProvider.get());
    injectWebviewHelper(instance, webviewHelperProvider.get());
    // Uses statsDUseCaseProvider2 rather than statsDUseCaseProvider, so this write can be bound
    // independently of the inherited one.
    injectStatsDUseCase(instance, statsDUseCaseProvider2.get());
  }

  /**
   * Each static setter here is a single direct field write, so the target field must be accessible
   * from this package. Being public and static, a setter can be called on any instance without
   * building an injector.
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
   * Writes the statsDUseCase field reached through the DirectAccessTourStatusCheckActivity type,
   * using the value from statsDUseCaseProvider2. It shares its simple name with the base
   * injector's injectStatsDUseCase, but it is a separate method on a different class.
   */
  public static void injectStatsDUseCase(DirectAccessTourStatusCheckActivity instance,
      StatsDUseCase statsDUseCase) {
    instance.statsDUseCase = statsDUseCase;
  }
}
