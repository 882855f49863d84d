/*
 * Fills the injectable fields of a CopDebugActivity from nineteen javax.inject providers, under
 * Dagger's MembersInjector contract. The constructor or the static create factory captures the
 * providers in final fields, and none of them is resolved until injectMembers runs. Each
 * injectMembers call asks every provider for a value. It hands seventeen of the values to the
 * static setters of the base activity's injector, then assigns the two fields this activity
 * declares itself. The two static inject methods can also be called directly to set one field
 * without building the injector.
 */
package com.garraro.android.activity;

import com.garraro.android.analytics.ColdStartTracker;
import com.garraro.android.analytics.login.SignInLinkTrackingController;
import com.garraro.android.cop.CopUseCase;
import com.garraro.android.domain.DebugSettingsUseCase;
import com.garraro.android.domain.DynamicAlertManager;
import com.garraro.android.domain.GISPersonalizationUseCase;
import com.garraro.android.domain.LoginManager;
import com.garraro.android.domain.LoginUseCase;
import com.garraro.android.domain.SavedSearchUseCase;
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

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CopDebugActivity_MembersInjector implements MembersInjector<CopDebugActivity> {
  /**
   * One provider per injected field, each read only inside injectMembers. A provider whose value
   * is not yet available does no harm until injection time. The first seventeen feed base-class
   * fields and the last two feed fields declared on CopDebugActivity.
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
   * Supplies the value that injectCopUseCase writes into CopDebugActivity.copUseCase.
   */
  private final Provider<CopUseCase> copUseCaseProvider;

  /**
   * Supplies the value that injectSavedSearchUseCase writes into
   * CopDebugActivity.savedSearchUseCase.
   */
  private final Provider<SavedSearchUseCase> savedSearchUseCaseProvider;

  /**
   * Stores the providers without calling any of them, so building the injector resolves nothing.
   * Parameter order matches the field order and the injection order in injectMembers. Every
   * parameter has a distinct provider type, so a misordered argument fails to compile rather than
   * injecting the wrong object.
   */
  public CopDebugActivity_MembersInjector(Provider<LoginHelper> loginHelperProvider,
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
      Provider<CopUseCase> copUseCaseProvider,
      Provider<SavedSearchUseCase> savedSearchUseCaseProvider) {
    // No null check is made here. A null provider is only noticed when injectMembers calls get on
    // it, as a NullPointerException at injection time.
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
    this.copUseCaseProvider = copUseCaseProvider;
    this.savedSearchUseCaseProvider = savedSearchUseCaseProvider;
  }

  /**
   * Returns the injector typed as MembersInjector<CopDebugActivity>. Each call builds a new
   * instance, and nothing is cached or validated beyond what the constructor does.
   */
  public static MembersInjector<CopDebugActivity> create(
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
      Provider<CopUseCase> copUseCaseProvider,
      Provider<SavedSearchUseCase> savedSearchUseCaseProvider) {
    // Arguments are forwarded one to one, in the constructor's parameter order.
    return new CopDebugActivity_MembersInjector(loginHelperProvider, appStateProvider, bouncerProvider, coldStartTrackerProvider, debugSettingsUseCaseProvider, gisPersonalizationUseCaseProvider, dynamicAlertManagerProvider, loginUseCaseProvider, loginManagerProvider, googleOneTapModelProvider, pushNotificationManagerProvider, signInLinkTrackingControllerProvider, saveAppStateRequesterProvider, loginResultLaunchersProvider, statsDUseCaseProvider, refTrackerProvider, appOnboardingUseCaseProvider, copUseCaseProvider, savedSearchUseCaseProvider);
  }

  /**
   * Runs the injection in two stages: first the seventeen base-class fields through the base
   * injector's static setters, then this class's own two fields. Each provider's get is called
   * exactly once per call. Injecting the same activity twice therefore asks every provider again
   * and overwrites the fields with whatever the second round returns. The calls run in sequence
   * with no catch, so if any get throws, every field after it stays unset.
   */
  @Override
  public void injectMembers(CopDebugActivity instance) {
    // The inherited fields are declared on the parent type, so they are set through the base
    // injector rather than assigned here. The provider's get is evaluated before that setter runs.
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
    // Subclass fields come last; by this point every base-class field has already been assigned.
    injectCopUseCase(instance, copUseCaseProvider.get());
    injectSavedSearchUseCase(instance, savedSearchUseCaseProvider.get());
  }

  /**
   * Writes the field directly, which works because the field is not private and this class shares
   * its package. Passing null stores null, and a null instance throws NullPointerException.
   */
  public static void injectCopUseCase(CopDebugActivity instance, CopUseCase copUseCase) {
    instance.copUseCase = copUseCase;
  }

  /**
   * Same direct write as injectCopUseCase, for the saved-search field. It can be called on its own
   * to replace just that field, even after injectMembers has run.
   */
  public static void injectSavedSearchUseCase(CopDebugActivity instance,
      SavedSearchUseCase savedSearchUseCase) {
    instance.savedSearchUseCase = savedSearchUseCase;
  }
}
