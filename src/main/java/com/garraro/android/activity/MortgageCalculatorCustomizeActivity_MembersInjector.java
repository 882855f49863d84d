/*
 * Fills the dependency fields of a MortgageCalculatorCustomizeActivity using Dagger's
 * MembersInjector contract. The injector holds nineteen providers, and one injectMembers call asks
 * each provider once for a value. Seventeen of those values are handed to the base activity's
 * injector helpers. The last two are written into this activity's own fields through the two
 * static methods at the bottom. The providers are fixed at construction and never change, so the
 * same injector can be reused for any number of activity instances.
 */
package com.garraro.android.activity;

import com.garraro.android.analytics.ColdStartTracker;
import com.garraro.android.analytics.login.SignInLinkTrackingController;
import com.garraro.android.domain.DebugSettingsUseCase;
import com.garraro.android.domain.DynamicAlertManager;
import com.garraro.android.domain.GISPersonalizationUseCase;
import com.garraro.android.domain.LoginManager;
import com.garraro.android.domain.LoginUseCase;
import com.garraro.android.domain.MortgageRatesUseCase;
import com.garraro.android.domain.apponboarding.AppOnboardingUseCase;
import com.garraro.android.feature.login.LoginResultLaunchers;
import com.garraro.android.feature.statsd.StatsDUseCase;
import com.garraro.android.model.AppState;
import com.garraro.android.notifications.PushNotificationManager;
import com.garraro.android.service.SaveAppStateRequester;
import com.garraro.android.util.Bouncer;
import com.garraro.android.util.GoogleOneTapModel;
import com.garraro.android.util.LoginHelper;
import com.garraro.android.util.MortgageCalculatorUtil;
import com.garraro.android.util.RefTracker;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Silences javac warnings about unchecked conversions and raw types for the whole class; it has no
 * effect on runtime behaviour.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MortgageCalculatorCustomizeActivity_MembersInjector implements MembersInjector<MortgageCalculatorCustomizeActivity> {
  // Each provider field is final and set once in the constructor; its order here matches the
  // constructor parameter order, the create order and the injection order in injectMembers.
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

  // Only this provider and the next one feed fields declared on the activity itself; every
  // provider above it feeds a field handled by the base activity's injector.
  private final Provider<MortgageCalculatorUtil> mortgageCalculatorUtilProvider;

  private final Provider<MortgageRatesUseCase> mortgageRatesUseCaseProvider;

  // The constructor stores the nineteen providers as given, without null checks or calls to get().
  // A null provider is therefore only noticed later, as a NullPointerException during
  // injectMembers.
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
      Provider<LoginResultLaunchers> loginResultLaunchersProvider,
      Provider<StatsDUseCase> statsDUseCaseProvider, Provider<RefTracker> refTrackerProvider,
      Provider<AppOnboardingUseCase> appOnboardingUseCaseProvider,
      Provider<MortgageCalculatorUtil> mortgageCalculatorUtilProvider,
      Provider<MortgageRatesUseCase> mortgageRatesUseCaseProvider) {
    // Assignment order has no effect, since no provider is invoked here; only the pairing of each
    // parameter with its field matters.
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
    this.mortgageCalculatorUtilProvider = mortgageCalculatorUtilProvider;
    this.mortgageRatesUseCaseProvider = mortgageRatesUseCaseProvider;
  }

  // Static factory that returns the injector typed as MembersInjector. It passes its arguments
  // positionally, so a caller that swaps two providers of the same type would still compile but
  // inject the wrong objects.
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
      Provider<LoginResultLaunchers> loginResultLaunchersProvider,
      Provider<StatsDUseCase> statsDUseCaseProvider, Provider<RefTracker> refTrackerProvider,
      Provider<AppOnboardingUseCase> appOnboardingUseCaseProvider,
      Provider<MortgageCalculatorUtil> mortgageCalculatorUtilProvider,
      Provider<MortgageRatesUseCase> mortgageRatesUseCaseProvider) {
    // Arguments are forwarded in exactly the declared parameter order, which keeps each provider
    // paired with the field of the same name.
    return new MortgageCalculatorCustomizeActivity_MembersInjector(loginHelperProvider, appStateProvider, bouncerProvider, coldStartTrackerProvider, debugSettingsUseCaseProvider, gisPersonalizationUseCaseProvider, dynamicAlertManagerProvider, loginUseCaseProvider, loginManagerProvider, googleOneTapModelProvider, pushNotificationManagerProvider, signInLinkTrackingControllerProvider, saveAppStateRequesterProvider, loginResultLaunchersProvider, statsDUseCaseProvider, refTrackerProvider, appOnboardingUseCaseProvider, mortgageCalculatorUtilProvider, mortgageRatesUseCaseProvider);
  }

  // Calls get() on every provider once per invocation, so whether an activity receives a shared or
  // a fresh object depends on each provider's scope. Injecting twice into one instance overwrites
  // every field with the providers' current results.
  @Override
  public void injectMembers(MortgageCalculatorCustomizeActivity instance) {
    // Inherited fields are set first, through the base activity's static helpers, so the base
    // class's dependencies are all in place before the subclass's own fields. For example, with
    // nineteen providers, calls one through seventeen go to the base helpers and calls eighteen
    // and nineteen go to the methods below.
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
    // Only after all seventeen inherited members are set does the injector fill the two fields
    // that this activity declares itself.
    injectMortgageCalculatorUtil(instance, mortgageCalculatorUtilProvider.get());
    injectMortgageRatesUseCase(instance, mortgageRatesUseCaseProvider.get());
  }

  // Static so that other injectors, such as one for a subclass of this activity, can set this
  // field without building a full injector. The value is stored as passed, including null.
  public static void injectMortgageCalculatorUtil(MortgageCalculatorCustomizeActivity instance,
      MortgageCalculatorUtil mortgageCalculatorUtil) {
    // The direct field write requires the activity to declare mortgageCalculatorUtil as a
    // non-private field visible from this package.
    instance.mortgageCalculatorUtil = mortgageCalculatorUtil;
  }

  // Works the same way as the method above: a static setter for the second field declared on the
  // activity, storing whatever value it receives, with no check.
  public static void injectMortgageRatesUseCase(MortgageCalculatorCustomizeActivity instance,
      MortgageRatesUseCase mortgageRatesUseCase) {
    // This is the last write in injectMembers, so once it returns every field the injector knows
    // about has been filled.
    instance.mortgageRatesUseCase = mortgageRatesUseCase;
  }
}
