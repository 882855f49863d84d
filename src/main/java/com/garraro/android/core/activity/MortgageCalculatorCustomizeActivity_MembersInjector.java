/*
 * Fills the injectable fields of a MortgageCalculatorCustomizeActivity under Dagger's
 * MembersInjector contract. It holds twenty javax.inject Providers, one per dependency. The create
 * factory and the constructor only store them, so nothing is resolved until injectMembers runs.
 * injectMembers takes one value from each Provider. It passes the first eighteen to the base
 * activity injector's static setters and the last two to this class's own static setters. Those
 * setters write straight into the activity's fields, so callers must run injectMembers before the
 * activity reads any of them.
 */
package com.garraro.android.core.activity;

import com.garraro.android.core.BuildConfigData;
import com.garraro.android.core.analytics.ColdStartTracker;
import com.garraro.android.core.analytics.login.SignInLinkTrackingController;
import com.garraro.android.core.domain.DebugSettingsUseCase;
import com.garraro.android.core.domain.DynamicAlertManager;
import com.garraro.android.core.domain.GISPersonalizationUseCase;
import com.garraro.android.core.domain.LoginManager;
import com.garraro.android.core.domain.LoginUseCase;
import com.garraro.android.core.domain.MortgageRatesUseCase;
import com.garraro.android.core.domain.apponboarding.AppOnboardingUseCase;
import com.garraro.android.core.feature.login.LoginResultLaunchers;
import com.garraro.android.core.model.AppState;
import com.garraro.android.core.notifications.PushNotificationManager;
import com.garraro.android.core.service.SaveAppStateRequester;
import com.garraro.android.core.util.Bouncer;
import com.garraro.android.core.util.GoogleOneTapModel;
import com.garraro.android.core.util.LoginHelper;
import com.garraro.android.core.util.MortgageCalculatorUtil;
import com.garraro.android.core.util.RefTracker;
import com.garraro.android.feature.statsd.StatsDUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * The class is final and keeps no state but its Providers, so one instance can inject any number
 * of activities.
 */
public final class MortgageCalculatorCustomizeActivity_MembersInjector implements MembersInjector<MortgageCalculatorCustomizeActivity> {
  /**
   * Supplies the LoginHelper. Like every Provider field here, it is stored at construction and
   * only called inside injectMembers.
   */
  private final Provider<LoginHelper> loginHelperProvider;

  /**
   * Supplies the AppState handed to the base activity's setter. Each call to injectMembers asks it
   * again rather than reusing an earlier value.
   */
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

  /**
   * The last Provider that feeds an inherited field; every Provider declared after it serves
   * fields of the mortgage activity itself.
   */
  private final Provider<AppOnboardingUseCase> appOnboardingUseCaseProvider;

  /**
   * One of the two Providers for fields declared on MortgageCalculatorCustomizeActivity rather
   * than its base. Its value goes through injectMortgageCalculatorUtil.
   */
  private final Provider<MortgageCalculatorUtil> mortgageCalculatorUtilProvider;

  /**
   * The second activity-specific Provider; injectMembers passes its value to
   * injectMortgageRatesUseCase as the final step.
   */
  private final Provider<MortgageRatesUseCase> mortgageRatesUseCaseProvider;

  /**
   * Each parameter has a type no other parameter shares, so a misordered call fails to compile
   * rather than wiring the wrong object into a field. There is no null check: a null Provider is
   * accepted here and only fails later, with a NullPointerException, when injectMembers calls get
   * on it.
   */
  public MortgageCalculatorCustomizeActivity_MembersInjector(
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
      Provider<MortgageCalculatorUtil> mortgageCalculatorUtilProvider,
      Provider<MortgageRatesUseCase> mortgageRatesUseCaseProvider) {
    // Plain assignments only. No get call happens here, so building the injector never creates or
    // looks up any dependency.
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
    this.mortgageCalculatorUtilProvider = mortgageCalculatorUtilProvider;
    this.mortgageRatesUseCaseProvider = mortgageRatesUseCaseProvider;
  }

  /**
   * Static factory that forwards its twenty arguments to the constructor in the same order. It
   * returns the MembersInjector interface type, so callers hold no reference to this concrete
   * class.
   */
  public static MembersInjector<MortgageCalculatorCustomizeActivity> create(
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
      Provider<MortgageCalculatorUtil> mortgageCalculatorUtilProvider,
      Provider<MortgageRatesUseCase> mortgageRatesUseCaseProvider) {
    return new MortgageCalculatorCustomizeActivity_MembersInjector(loginHelperProvider, appStateProvider, bouncerProvider, coldStartTrackerProvider, debugSettingsUseCaseProvider, gisPersonalizationUseCaseProvider, dynamicAlertManagerProvider, loginUseCaseProvider, loginManagerProvider, googleOneTapModelProvider, pushNotificationManagerProvider, signInLinkTrackingControllerProvider, saveAppStateRequesterProvider, buildConfigDataProvider, loginResultLaunchersProvider, statsDUseCaseProvider, refTrackerProvider, appOnboardingUseCaseProvider, mortgageCalculatorUtilProvider, mortgageRatesUseCaseProvider);
  }

  /**
   * Each call fetches a value from every Provider through get. Whether that yields a new object or
   * a shared one depends on how the Provider is bound, not on this method. If a get call throws,
   * injection stops there: fields set by earlier steps keep their values and later ones stay
   * unset.
   */
  @Override
  public void injectMembers(MortgageCalculatorCustomizeActivity instance) {
    // Inherited fields come first, set through the base injector's static setters. Those setters
    // accept this activity because it is a subtype of the type they take, and the order runs from
    // parent class to child class.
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
    // Fields declared on this activity itself are set last, after all eighteen inherited ones.
    injectMortgageCalculatorUtil(instance, mortgageCalculatorUtilProvider.get());
    injectMortgageRatesUseCase(instance, mortgageRatesUseCaseProvider.get());
  }

  /**
   * Being public and static, this can set the field without an injector instance. It assigns
   * directly with no null check and replaces any value already present.
   */
  public static void injectMortgageCalculatorUtil(MortgageCalculatorCustomizeActivity instance,
      MortgageCalculatorUtil mortgageCalculatorUtil) {
    // The direct write compiles only because mortgageCalculatorUtil is not private in
    // MortgageCalculatorCustomizeActivity, which shares this package.
    instance.mortgageCalculatorUtil = mortgageCalculatorUtil;
  }

  /**
   * Works like injectMortgageCalculatorUtil: an unconditional overwrite of one field, usable
   * without an injector instance.
   */
  public static void injectMortgageRatesUseCase(MortgageCalculatorCustomizeActivity instance,
      MortgageRatesUseCase mortgageRatesUseCase) {
    instance.mortgageRatesUseCase = mortgageRatesUseCase;
  }
}
