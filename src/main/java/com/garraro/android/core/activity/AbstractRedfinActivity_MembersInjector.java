/*
 * Copies nineteen dependencies into the fields of an AbstractRedfinActivity. The constructor, or
 * create, captures one provider per field. injectMembers then calls each provider's get() once, in
 * a fixed order, and passes the value to the matching public static setter.
 * AbstractPhotoGalleryActivity_MembersInjector calls many of these setters directly for its
 * inherited fields, so renaming a setter or changing its signature means changing that class as
 * well. The provider fields are final and only read after construction, so one injector can serve
 * any number of activities.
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
import dagger.internal.Provider;

/**
 * {@link dagger.MembersInjector} implementation for {@link AbstractRedfinActivity}.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AbstractRedfinActivity_MembersInjector implements MembersInjector<AbstractRedfinActivity> {
  // The providers appear in the same order as the constructor parameters and the arguments of
  // create. Nothing is fetched from them until injectMembers runs.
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

  // This type is imported from a feature package rather than core, so this injector depends on
  // that package as well as on core.
  private final Provider<StatsDUseCase> statsDUseCaseProvider;

  private final Provider<RefTracker> refTrackerProvider;

  private final Provider<AppOnboardingUseCase> appOnboardingUseCaseProvider;

  private final Provider<RentalSavedSearchUseCase> rentalSavedSearchUseCaseProvider;

  // Stores the nineteen providers as given. None is checked for null, so a null provider fails only
  // when injectMembers calls its get().
  public AbstractRedfinActivity_MembersInjector(Provider<LoginHelper> loginHelperProvider,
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
      Provider<StatsDUseCase> statsDUseCaseProvider,
      Provider<RefTracker> refTrackerProvider,
      Provider<AppOnboardingUseCase> appOnboardingUseCaseProvider,
      Provider<RentalSavedSearchUseCase> rentalSavedSearchUseCaseProvider) {
    // The constructor does nothing but assign, so creating an injector calls no provider and has
    // no side effects.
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
  }

  // Static factory that forwards every argument to the constructor in order. The nineteen
  // parameter types are all distinct, so an argument in the wrong position is a compile error
  // rather than a wrong field.
  public static MembersInjector<AbstractRedfinActivity> create(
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
      Provider<StatsDUseCase> statsDUseCaseProvider,
      Provider<RefTracker> refTrackerProvider,
      Provider<AppOnboardingUseCase> appOnboardingUseCaseProvider,
      Provider<RentalSavedSearchUseCase> rentalSavedSearchUseCaseProvider) {
    return new AbstractRedfinActivity_MembersInjector(loginHelperProvider, appStateProvider, bouncerProvider, coldStartTrackerProvider, debugSettingsUseCaseProvider, gisPersonalizationUseCaseProvider, dynamicAlertManagerProvider, loginUseCaseProvider, loginManagerProvider, googleOneTapModelProvider, pushNotificationManagerProvider, signInLinkTrackingControllerProvider, saveAppStateRequesterProvider, buildConfigDataProvider, loginResultLaunchersProvider, statsDUseCaseProvider, refTrackerProvider, appOnboardingUseCaseProvider, rentalSavedSearchUseCaseProvider);
  }

  // Fields are filled one at a time in the order below, which does not follow the order the
  // setters are declared in. If a get() throws, the earlier fields are already set and the rest
  // keep their previous values. For example, a failure in googleOneTapModelProvider.get() leaves
  // the first nine fields set and the last ten untouched.
  @Override
  public void injectMembers(AbstractRedfinActivity instance) {
    // Each call passes a freshly requested value. Whether get() returns a new object or a shared
    // one is decided by the provider, not by this class.
    injectLoginHelper(instance, loginHelperProvider.get());
    injectAppState(instance, appStateProvider.get());
    injectBouncer(instance, bouncerProvider.get());
    injectColdStartTracker(instance, coldStartTrackerProvider.get());
    injectDebugSettingsUseCase(instance, debugSettingsUseCaseProvider.get());
    injectGisPersonalizationUseCase(instance, gisPersonalizationUseCaseProvider.get());
    injectDynamicAlertManager(instance, dynamicAlertManagerProvider.get());
    injectLoginUseCase(instance, loginUseCaseProvider.get());
    injectLoginManager(instance, loginManagerProvider.get());
    injectGoogleOneTapModel(instance, googleOneTapModelProvider.get());
    injectPushNotificationManager(instance, pushNotificationManagerProvider.get());
    injectSignInLinkTrackingController(instance, signInLinkTrackingControllerProvider.get());
    injectSaveAppStateRequester(instance, saveAppStateRequesterProvider.get());
    injectBuildConfigData(instance, buildConfigDataProvider.get());
    injectLoginResultLaunchers(instance, loginResultLaunchersProvider.get());
    injectStatsDUseCase(instance, statsDUseCaseProvider.get());
    injectRefTracker(instance, refTrackerProvider.get());
    injectAppOnboardingUseCase(instance, appOnboardingUseCaseProvider.get());
    // Last assignment. Only after this returns do all nineteen fields hold values from their
    // providers, so activity code that reads them must run after injectMembers.
    injectRentalSavedSearchUseCase(instance, rentalSavedSearchUseCaseProvider.get());
  }

  // Each setter is a single assignment with no null check or copy. The field holds exactly the
  // object passed in, and a second call replaces it. Because the write is direct, the field must
  // stay visible to this package, or this setter and the subclass injector that calls it stop
  // compiling.
  public static void injectLoginHelper(AbstractRedfinActivity instance, LoginHelper loginHelper) {
    instance.loginHelper = loginHelper;
  }

  public static void injectAppState(AbstractRedfinActivity instance, AppState appState) {
    instance.appState = appState;
  }

  public static void injectBouncer(AbstractRedfinActivity instance, Bouncer bouncer) {
    instance.bouncer = bouncer;
  }

  // The parameter type is AbstractRedfinActivity, so the setter accepts any subclass instance.
  // That is how the photo gallery injector passes its own activity to these setters.
  public static void injectDebugSettingsUseCase(AbstractRedfinActivity instance,
      DebugSettingsUseCase debugSettingsUseCase) {
    instance.debugSettingsUseCase = debugSettingsUseCase;
  }

  public static void injectGisPersonalizationUseCase(AbstractRedfinActivity instance,
      GISPersonalizationUseCase gisPersonalizationUseCase) {
    instance.gisPersonalizationUseCase = gisPersonalizationUseCase;
  }

  public static void injectDynamicAlertManager(AbstractRedfinActivity instance,
      DynamicAlertManager dynamicAlertManager) {
    instance.dynamicAlertManager = dynamicAlertManager;
  }

  public static void injectLoginUseCase(AbstractRedfinActivity instance, LoginUseCase loginUseCase) {
    instance.loginUseCase = loginUseCase;
  }

  public static void injectLoginManager(AbstractRedfinActivity instance, LoginManager loginManager) {
    instance.loginManager = loginManager;
  }

  public static void injectPushNotificationManager(AbstractRedfinActivity instance,
      PushNotificationManager pushNotificationManager) {
    instance.pushNotificationManager = pushNotificationManager;
  }

  public static void injectSignInLinkTrackingController(AbstractRedfinActivity instance,
      SignInLinkTrackingController signInLinkTrackingController) {
    instance.signInLinkTrackingController = signInLinkTrackingController;
  }

  public static void injectSaveAppStateRequester(AbstractRedfinActivity instance,
      SaveAppStateRequester saveAppStateRequester) {
    instance.saveAppStateRequester = saveAppStateRequester;
  }

  public static void injectBuildConfigData(AbstractRedfinActivity instance,
      BuildConfigData buildConfigData) {
    instance.buildConfigData = buildConfigData;
  }

  // The setters are not declared in the order injectMembers calls them. When adding one, the
  // position of its call in injectMembers decides when its field is set.
  public static void injectColdStartTracker(AbstractRedfinActivity instance,
      ColdStartTracker coldStartTracker) {
    instance.coldStartTracker = coldStartTracker;
  }

  public static void injectGoogleOneTapModel(AbstractRedfinActivity instance,
      GoogleOneTapModel googleOneTapModel) {
    instance.googleOneTapModel = googleOneTapModel;
  }

  public static void injectStatsDUseCase(AbstractRedfinActivity instance,
      StatsDUseCase statsDUseCase) {
    instance.statsDUseCase = statsDUseCase;
  }

  public static void injectLoginResultLaunchers(AbstractRedfinActivity instance,
      LoginResultLaunchers loginResultLaunchers) {
    instance.loginResultLaunchers = loginResultLaunchers;
  }

  public static void injectRefTracker(AbstractRedfinActivity instance, RefTracker refTracker) {
    instance.refTracker = refTracker;
  }

  public static void injectAppOnboardingUseCase(AbstractRedfinActivity instance,
      AppOnboardingUseCase appOnboardingUseCase) {
    instance.appOnboardingUseCase = appOnboardingUseCase;
  }

  // Last of the nineteen. A field added to AbstractRedfinActivity needs a provider, a setter here,
  // and a matching call in every subclass injector.
  public static void injectRentalSavedSearchUseCase(AbstractRedfinActivity instance,
      RentalSavedSearchUseCase rentalSavedSearchUseCase) {
    instance.rentalSavedSearchUseCase = rentalSavedSearchUseCase;
  }
}
