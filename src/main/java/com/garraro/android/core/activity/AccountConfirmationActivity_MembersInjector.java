/*
 * Fills the dependency fields of an existing AccountConfirmationActivity from twenty javax.inject
 * providers, implementing Dagger's MembersInjector contract. The providers are captured once at
 * construction, either directly or through the static create factory, and nothing is resolved
 * until injectMembers runs. Each injectMembers call asks every provider for a value in a fixed
 * sequence. The first nineteen values go to static setters of another injector class, and the last
 * goes through this class's own injectStatsDUseCase. The injector keeps no per-activity state, so
 * one instance can serve repeated calls.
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
import com.garraro.android.core.domain.RentalSavedSearchUseCase;
import com.garraro.android.core.domain.apponboarding.AppOnboardingUseCase;
import com.garraro.android.core.feature.login.LoginResultLaunchers;
import com.garraro.android.core.model.AppState;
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
 * Its fields are final and written only in the constructor, so the only state shared between
 * injections is the set of providers.
 */
public final class AccountConfirmationActivity_MembersInjector implements MembersInjector<AccountConfirmationActivity> {
  /**
   * Each field holds a provider rather than a resolved value, so lookups wait until injectMembers
   * and are repeated on every call. Whether repeated get() calls return the same object depends on
   * how the binding is scoped, which this class does not control.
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

  private final Provider<RentalSavedSearchUseCase> rentalSavedSearchUseCaseProvider;

  /**
   * This is a second provider of the same StatsDUseCase type. Unlike statsDUseCaseProvider, its
   * value is written through this class's own injectStatsDUseCase rather than the other injector's
   * helper, and the two may be bound to different instances.
   */
  private final Provider<StatsDUseCase> statsDUseCaseProvider2;

  /**
   * Stores each provider as given, with no null check, so a null argument shows up only later as a
   * NullPointerException when injectMembers calls get() on it. Parameter order must match create
   * and the field list, because the two StatsDUseCase providers share a type and swapping them
   * would still compile.
   */
  public AccountConfirmationActivity_MembersInjector(Provider<LoginHelper> loginHelperProvider,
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
      Provider<StatsDUseCase> statsDUseCaseProvider2) {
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
    this.statsDUseCaseProvider2 = statsDUseCaseProvider2;
  }

  /**
   * Static factory that passes its twenty arguments, in the same order, to the constructor and
   * returns the result typed as the MembersInjector interface, so callers depend only on that
   * contract.
   */
  public static MembersInjector<AccountConfirmationActivity> create(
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
      Provider<StatsDUseCase> statsDUseCaseProvider2) {
    return new AccountConfirmationActivity_MembersInjector(loginHelperProvider, appStateProvider, bouncerProvider, coldStartTrackerProvider, debugSettingsUseCaseProvider, gisPersonalizationUseCaseProvider, dynamicAlertManagerProvider, loginUseCaseProvider, loginManagerProvider, googleOneTapModelProvider, pushNotificationManagerProvider, signInLinkTrackingControllerProvider, saveAppStateRequesterProvider, buildConfigDataProvider, loginResultLaunchersProvider, statsDUseCaseProvider, refTrackerProvider, appOnboardingUseCaseProvider, rentalSavedSearchUseCaseProvider, statsDUseCaseProvider2);
  }

  @Override
  public void injectMembers(AccountConfirmationActivity instance) {
    // Steps through nineteen static setters of a separate injector class, passing this activity as
    // the target, so those fields are written by code outside this class.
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
    // This runs before the assignment at the end of the method, so if both setters write the same
    // field, the value from statsDUseCaseProvider2 is the one left in place.
    AbstractRedfinActivity_MembersInjector.injectStatsDUseCase(instance, statsDUseCaseProvider.get());
    AbstractRedfinActivity_MembersInjector.injectRefTracker(instance, refTrackerProvider.get());
    AbstractRedfinActivity_MembersInjector.injectAppOnboardingUseCase(instance, appOnboardingUseCaseProvider.get());
    AbstractRedfinActivity_MembersInjector.injectRentalSavedSearchUseCase(instance, rentalSavedSearchUseCaseProvider.get());
    // The unqualified call resolves to this class's static injectStatsDUseCase, not the same-named
    // helper used above, and it is the last step of injection.
    injectStatsDUseCase(instance, statsDUseCaseProvider2.get());
  }

  /**
   * It is public and static so it can be called without an injector instance, and it sets one
   * field directly. There is no null check, so passing null sets statsDUseCase to null.
   */
  public static void injectStatsDUseCase(AccountConfirmationActivity instance,
      StatsDUseCase statsDUseCase) {
    // A direct field write means statsDUseCase must be visible from this package, so it cannot be
    // private on AccountConfirmationActivity.
    instance.statsDUseCase = statsDUseCase;
  }
}
