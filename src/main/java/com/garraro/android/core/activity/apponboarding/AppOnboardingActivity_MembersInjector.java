/*
 * Fills the dependency fields of an AppOnboardingActivity from twenty-eight Provider objects. The
 * constructor and create only store the providers, and nothing is fetched until injectMembers
 * runs. injectMembers calls get on each provider once. It passes the first nineteen values to the
 * static setters of AbstractRedfinActivity_MembersInjector, which cover the fields the activity
 * inherits. It then passes the last nine to this class's own static setters, which assign the
 * activity's own fields directly. Each static setter is public and can also be called on its own
 * to set a single field without going through the providers.
 */
package com.garraro.android.core.activity.apponboarding;

import com.garraro.android.core.BuildConfigData;
import com.garraro.android.core.activity.AbstractRedfinActivity_MembersInjector;
import com.garraro.android.core.analytics.ColdStartTracker;
import com.garraro.android.core.analytics.ExperimentTracker;
import com.garraro.android.core.analytics.StatsDTiming;
import com.garraro.android.core.analytics.apponboarding.AppOnboardingTracker;
import com.garraro.android.core.analytics.login.SignInLinkTrackingController;
import com.garraro.android.core.dagger.GoogleApiClientProvider;
import com.garraro.android.core.domain.AppNotificationsUseCase;
import com.garraro.android.core.domain.DebugSettingsUseCase;
import com.garraro.android.core.domain.DynamicAlertManager;
import com.garraro.android.core.domain.GISPersonalizationUseCase;
import com.garraro.android.core.domain.HomeSearchUseCase;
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
import com.garraro.android.core.util.NavigationHelper;
import com.garraro.android.core.util.RefTracker;
import com.garraro.android.core.viewmodel.apponboarding.AppOnboardingActivityLoginViewModel;
import com.garraro.android.core.viewmodel.apponboarding.AppOnboardingActivitySearchViewModel;
import com.garraro.android.feature.statsd.StatsDUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * An instance is never changed after construction, so one injector can serve many activities.
 * Every injectMembers call asks the providers again, and whether that gives fresh or shared
 * objects depends on how each binding is scoped where the providers come from.
 */
public final class AppOnboardingActivity_MembersInjector implements MembersInjector<AppOnboardingActivity> {
  /**
   * This field and the next eighteen hold the providers for fields inherited from the base
   * activity, declared in the same order that injectMembers applies them.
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
   * This field and the eight after it supply the fields declared on AppOnboardingActivity itself,
   * from the two view-model factories down to the Google API client provider.
   */
  private final Provider<AppOnboardingActivityLoginViewModel.Factory> loginVmFactoryProvider;

  private final Provider<AppOnboardingActivitySearchViewModel.Factory> searchVmFactoryProvider;

  private final Provider<StatsDTiming> statsDProvider;

  private final Provider<NavigationHelper> navigationHelperProvider;

  private final Provider<HomeSearchUseCase> homeSearchUseCaseProvider;

  private final Provider<ExperimentTracker> experimentTrackerProvider;

  private final Provider<AppOnboardingTracker> appOnboardingTrackerProvider;

  private final Provider<AppNotificationsUseCase> appNotificationsUseCaseProvider;

  /**
   * The value this hands out is a GoogleApiClientProvider object, which the activity stores as is;
   * the Provider suffix is shared with the other fields, but here it wraps a type that also ends
   * in Provider.
   */
  private final Provider<GoogleApiClientProvider> googleApiClientProvider;

  /**
   * Stores the twenty-eight providers without calling them, so building the injector resolves no
   * dependency; a missing or failing binding only shows up when injectMembers runs. Every
   * parameter has a distinct Provider type, so a reorder that pairs an argument with the wrong
   * parameter fails to compile rather than mixing up fields.
   */
  public AppOnboardingActivity_MembersInjector(Provider<LoginHelper> loginHelperProvider,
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
      Provider<AppOnboardingActivityLoginViewModel.Factory> loginVmFactoryProvider,
      Provider<AppOnboardingActivitySearchViewModel.Factory> searchVmFactoryProvider,
      Provider<StatsDTiming> statsDProvider, Provider<NavigationHelper> navigationHelperProvider,
      Provider<HomeSearchUseCase> homeSearchUseCaseProvider,
      Provider<ExperimentTracker> experimentTrackerProvider,
      Provider<AppOnboardingTracker> appOnboardingTrackerProvider,
      Provider<AppNotificationsUseCase> appNotificationsUseCaseProvider,
      Provider<GoogleApiClientProvider> googleApiClientProvider) {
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
    this.loginVmFactoryProvider = loginVmFactoryProvider;
    this.searchVmFactoryProvider = searchVmFactoryProvider;
    this.statsDProvider = statsDProvider;
    this.navigationHelperProvider = navigationHelperProvider;
    this.homeSearchUseCaseProvider = homeSearchUseCaseProvider;
    this.experimentTrackerProvider = experimentTrackerProvider;
    this.appOnboardingTrackerProvider = appOnboardingTrackerProvider;
    this.appNotificationsUseCaseProvider = appNotificationsUseCaseProvider;
    this.googleApiClientProvider = googleApiClientProvider;
  }

  /**
   * Forwards its arguments to the constructor in the same order, so the two parameter lists must
   * stay in step whenever a dependency is added or removed.
   */
  public static MembersInjector<AppOnboardingActivity> create(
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
      Provider<AppOnboardingActivityLoginViewModel.Factory> loginVmFactoryProvider,
      Provider<AppOnboardingActivitySearchViewModel.Factory> searchVmFactoryProvider,
      Provider<StatsDTiming> statsDProvider, Provider<NavigationHelper> navigationHelperProvider,
      Provider<HomeSearchUseCase> homeSearchUseCaseProvider,
      Provider<ExperimentTracker> experimentTrackerProvider,
      Provider<AppOnboardingTracker> appOnboardingTrackerProvider,
      Provider<AppNotificationsUseCase> appNotificationsUseCaseProvider,
      Provider<GoogleApiClientProvider> googleApiClientProvider) {
    return new AppOnboardingActivity_MembersInjector(loginHelperProvider, appStateProvider, bouncerProvider, coldStartTrackerProvider, debugSettingsUseCaseProvider, gisPersonalizationUseCaseProvider, dynamicAlertManagerProvider, loginUseCaseProvider, loginManagerProvider, googleOneTapModelProvider, pushNotificationManagerProvider, signInLinkTrackingControllerProvider, saveAppStateRequesterProvider, buildConfigDataProvider, loginResultLaunchersProvider, statsDUseCaseProvider, refTrackerProvider, appOnboardingUseCaseProvider, rentalSavedSearchUseCaseProvider, loginVmFactoryProvider, searchVmFactoryProvider, statsDProvider, navigationHelperProvider, homeSearchUseCaseProvider, experimentTrackerProvider, appOnboardingTrackerProvider, appNotificationsUseCaseProvider, googleApiClientProvider);
  }

  /**
   * Resolves the dependencies at call time and writes them into instance, setting the base-class
   * fields before the subclass's own. By the time loginVmFactory and the rest are assigned, the
   * inherited state is already in place. If a provider's get throws, the fields set before it keep
   * their new values and the rest keep whatever they held before, because nothing is rolled back.
   */
  @Override
  public void injectMembers(AppOnboardingActivity instance) {
    // Inherited fields go through the base injector's static setters, because they are declared on
    // AbstractRedfinActivity, while this class assigns only fields declared on
    // AppOnboardingActivity.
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
    AbstractRedfinActivity_MembersInjector.injectRentalSavedSearchUseCase(instance, rentalSavedSearchUseCaseProvider.get());
    // From here on the fields belong to AppOnboardingActivity. The setters are plain assignments
    // with no null check, so a provider that returns null leaves the field null.
    injectLoginVmFactory(instance, loginVmFactoryProvider.get());
    injectSearchVmFactory(instance, searchVmFactoryProvider.get());
    injectStatsD(instance, statsDProvider.get());
    injectNavigationHelper(instance, navigationHelperProvider.get());
    injectHomeSearchUseCase(instance, homeSearchUseCaseProvider.get());
    injectExperimentTracker(instance, experimentTrackerProvider.get());
    injectAppOnboardingTracker(instance, appOnboardingTrackerProvider.get());
    injectAppNotificationsUseCase(instance, appNotificationsUseCaseProvider.get());
    injectGoogleApiClientProvider(instance, googleApiClientProvider.get());
  }

  /**
   * Assigns the login view-model factory straight to the field, which the language requires to be
   * visible from this package, not private. Only the factory is stored here, and no view model is
   * built during injection.
   */
  public static void injectLoginVmFactory(AppOnboardingActivity instance,
      AppOnboardingActivityLoginViewModel.Factory loginVmFactory) {
    instance.loginVmFactory = loginVmFactory;
  }

  /**
   * Same pattern for the search view-model factory: the factory object is kept, and any view model
   * it produces is created later by whoever uses the field.
   */
  public static void injectSearchVmFactory(AppOnboardingActivity instance,
      AppOnboardingActivitySearchViewModel.Factory searchVmFactory) {
    instance.searchVmFactory = searchVmFactory;
  }

  /**
   * The field is named statsD but holds a StatsDTiming, a different object from the StatsDUseCase
   * set through the base injector; after injection the activity carries both.
   */
  public static void injectStatsD(AppOnboardingActivity instance, StatsDTiming statsD) {
    instance.statsD = statsD;
  }

  /**
   * A plain assignment, so a second call replaces the earlier value; a repeated injectMembers
   * refreshes the field this way rather than failing.
   */
  public static void injectNavigationHelper(AppOnboardingActivity instance,
      NavigationHelper navigationHelper) {
    instance.navigationHelper = navigationHelper;
  }

  /**
   * Stores the home search use case as supplied; no call is made on it during injection.
   */
  public static void injectHomeSearchUseCase(AppOnboardingActivity instance,
      HomeSearchUseCase homeSearchUseCase) {
    instance.homeSearchUseCase = homeSearchUseCase;
  }

  /**
   * Stores the experiment tracker as supplied, so any tracking happens later, outside injection.
   */
  public static void injectExperimentTracker(AppOnboardingActivity instance,
      ExperimentTracker experimentTracker) {
    instance.experimentTracker = experimentTracker;
  }

  /**
   * Stores the onboarding tracker, which is separate from the base-class AppOnboardingUseCase set
   * earlier in injectMembers.
   */
  public static void injectAppOnboardingTracker(AppOnboardingActivity instance,
      AppOnboardingTracker appOnboardingTracker) {
    instance.appOnboardingTracker = appOnboardingTracker;
  }

  /**
   * Stores the notifications use case as supplied.
   */
  public static void injectAppNotificationsUseCase(AppOnboardingActivity instance,
      AppNotificationsUseCase appNotificationsUseCase) {
    instance.appNotificationsUseCase = appNotificationsUseCase;
  }

  /**
   * Stores the GoogleApiClientProvider object itself; no client is obtained or connected while
   * fields are being injected.
   */
  public static void injectGoogleApiClientProvider(AppOnboardingActivity instance,
      GoogleApiClientProvider googleApiClientProvider) {
    instance.googleApiClientProvider = googleApiClientProvider;
  }
}
