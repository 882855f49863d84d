/*
 * Fills an AppOnboardingBpActivity's injected fields from 28 providers. create and the constructor
 * take the providers in one fixed order and keep them in final fields. injectMembers then calls
 * get() once on each provider and hands the result to a static setter. The sixteen base-activity
 * setters on AbstractRedfinActivity_MembersInjector run first, then this class's twelve. The
 * public static setters assign the activity's fields directly and can also be called one at a
 * time. Nothing here checks for null, so a provider that returns null leaves that field null.
 */
package com.garraro.android.feature.onboarding.activities;

import com.garraro.android.core.BuildConfigData;
import com.garraro.android.core.activity.AbstractRedfinActivity_MembersInjector;
import com.garraro.android.core.analytics.ExperimentTracker;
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
import com.garraro.android.core.domain.SavedSearchUseCase;
import com.garraro.android.core.domain.apponboarding.AppOnboardingUseCase;
import com.garraro.android.core.feature.login.LoginResultLaunchers;
import com.garraro.android.core.model.AppState;
import com.garraro.android.core.modules.searchData.InsertCurrentQueryUseCase;
import com.garraro.android.core.notifications.PushNotificationManager;
import com.garraro.android.core.service.SaveAppStateRequester;
import com.garraro.android.core.util.Bouncer;
import com.garraro.android.core.util.LoginHelper;
import com.garraro.android.core.util.NavigationHelper;
import com.garraro.android.core.util.RefTracker;
import com.garraro.android.feature.onboarding.AppOnboardingBpTracker;
import com.garraro.android.feature.onboarding.viewmodels.AppOnboardingBpActivitySearchViewModel;
import com.garraro.android.feature.onboarding.viewmodels.apponboarding.AppOnboardingActivityLoginViewModel;
import com.garraro.android.feature.search.data.logic.GetCurrentQueryUseCase;
import com.garraro.android.core.modules.searchData.NextSearchParamsHolder;

import dagger.MembersInjector;
import dagger.internal.Provider;

/**
 * Suppresses unchecked and raw-type warnings for the whole class.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppOnboardingBpActivity_MembersInjector implements MembersInjector<AppOnboardingBpActivity> {
  // The first sixteen providers, up to rentalSavedSearchUseCaseProvider, feed fields of the base
  // activity through AbstractRedfinActivity_MembersInjector.
  private final Provider<LoginHelper> loginHelperProvider;

  private final Provider<AppState> appStateProvider;

  private final Provider<Bouncer> bouncerProvider;

  private final Provider<DebugSettingsUseCase> debugSettingsUseCaseProvider;

  private final Provider<GISPersonalizationUseCase> gisPersonalizationUseCaseProvider;

  private final Provider<DynamicAlertManager> dynamicAlertManagerProvider;

  private final Provider<LoginUseCase> loginUseCaseProvider;

  private final Provider<LoginManager> loginManagerProvider;

  private final Provider<PushNotificationManager> pushNotificationManagerProvider;

  private final Provider<SignInLinkTrackingController> signInLinkTrackingControllerProvider;

  private final Provider<SaveAppStateRequester> saveAppStateRequesterProvider;

  private final Provider<BuildConfigData> buildConfigDataProvider;

  private final Provider<LoginResultLaunchers> loginResultLaunchersProvider;

  private final Provider<RefTracker> refTrackerProvider;

  private final Provider<AppOnboardingUseCase> appOnboardingUseCaseProvider;

  private final Provider<RentalSavedSearchUseCase> rentalSavedSearchUseCaseProvider;

  // From here on the providers feed AppOnboardingBpActivity's own fields; the two view model
  // providers yield factory objects, not built view models.
  private final Provider<AppOnboardingActivityLoginViewModel.Factory> loginVmFactoryProvider;

  private final Provider<AppOnboardingBpActivitySearchViewModel.Factory> searchVmFactoryProvider;

  private final Provider<NavigationHelper> navigationHelperProvider;

  private final Provider<HomeSearchUseCase> homeSearchUseCaseProvider;

  private final Provider<SavedSearchUseCase> savedSearchUseCaseProvider;

  // Has the same type as rentalSavedSearchUseCaseProvider but is a separate provider: this one
  // feeds the activity-level setter and the other feeds the base-class setter.
  private final Provider<RentalSavedSearchUseCase> rentalSavedSearchUseCaseProvider2;

  private final Provider<ExperimentTracker> experimentTrackerProvider;

  // Supplies the onboarding tracker; AppOnboardingBpTracker_Factory above builds such trackers
  // from a LoginManager.
  private final Provider<AppOnboardingBpTracker> appOnboardingTrackerProvider;

  private final Provider<AppNotificationsUseCase> appNotificationsUseCaseProvider;

  private final Provider<InsertCurrentQueryUseCase> insertCurrentQueryUseCaseProvider;

  // The type is a provider of GoogleApiClientProvider, so get() yields the GoogleApiClientProvider
  // object itself, and that object is what the activity field stores.
  private final Provider<GoogleApiClientProvider> googleApiClientProvider;

  private final Provider<GetCurrentQueryUseCase> getCurrentQueryProvider;

  // The parameter order must match create and every caller. Two parameters share the type
  // Provider<RentalSavedSearchUseCase>, so swapping them still compiles but sends each value to
  // the other setter.
  public AppOnboardingBpActivity_MembersInjector(Provider<LoginHelper> loginHelperProvider,
      Provider<AppState> appStateProvider, Provider<Bouncer> bouncerProvider,
      Provider<DebugSettingsUseCase> debugSettingsUseCaseProvider,
      Provider<GISPersonalizationUseCase> gisPersonalizationUseCaseProvider,
      Provider<DynamicAlertManager> dynamicAlertManagerProvider,
      Provider<LoginUseCase> loginUseCaseProvider, Provider<LoginManager> loginManagerProvider,
      Provider<PushNotificationManager> pushNotificationManagerProvider,
      Provider<SignInLinkTrackingController> signInLinkTrackingControllerProvider,
      Provider<SaveAppStateRequester> saveAppStateRequesterProvider,
      Provider<BuildConfigData> buildConfigDataProvider,
      Provider<LoginResultLaunchers> loginResultLaunchersProvider,
      Provider<RefTracker> refTrackerProvider,
      Provider<AppOnboardingUseCase> appOnboardingUseCaseProvider,
      Provider<RentalSavedSearchUseCase> rentalSavedSearchUseCaseProvider,
      Provider<AppOnboardingActivityLoginViewModel.Factory> loginVmFactoryProvider,
      Provider<AppOnboardingBpActivitySearchViewModel.Factory> searchVmFactoryProvider,
      Provider<NavigationHelper> navigationHelperProvider,
      Provider<HomeSearchUseCase> homeSearchUseCaseProvider,
      Provider<SavedSearchUseCase> savedSearchUseCaseProvider,
      Provider<RentalSavedSearchUseCase> rentalSavedSearchUseCaseProvider2,
      Provider<ExperimentTracker> experimentTrackerProvider,
      Provider<AppOnboardingBpTracker> appOnboardingTrackerProvider,
      Provider<AppNotificationsUseCase> appNotificationsUseCaseProvider,
      Provider<InsertCurrentQueryUseCase> insertCurrentQueryUseCaseProvider,
      Provider<GoogleApiClientProvider> googleApiClientProvider,
      Provider<GetCurrentQueryUseCase> getCurrentQueryProvider) {
    // Only stores references; no provider is called until injectMembers, so building the injector
    // creates no dependency.
    this.loginHelperProvider = loginHelperProvider;
    this.appStateProvider = appStateProvider;
    this.bouncerProvider = bouncerProvider;
    this.debugSettingsUseCaseProvider = debugSettingsUseCaseProvider;
    this.gisPersonalizationUseCaseProvider = gisPersonalizationUseCaseProvider;
    this.dynamicAlertManagerProvider = dynamicAlertManagerProvider;
    this.loginUseCaseProvider = loginUseCaseProvider;
    this.loginManagerProvider = loginManagerProvider;
    this.pushNotificationManagerProvider = pushNotificationManagerProvider;
    this.signInLinkTrackingControllerProvider = signInLinkTrackingControllerProvider;
    this.saveAppStateRequesterProvider = saveAppStateRequesterProvider;
    this.buildConfigDataProvider = buildConfigDataProvider;
    this.loginResultLaunchersProvider = loginResultLaunchersProvider;
    this.refTrackerProvider = refTrackerProvider;
    this.appOnboardingUseCaseProvider = appOnboardingUseCaseProvider;
    this.rentalSavedSearchUseCaseProvider = rentalSavedSearchUseCaseProvider;
    this.loginVmFactoryProvider = loginVmFactoryProvider;
    this.searchVmFactoryProvider = searchVmFactoryProvider;
    this.navigationHelperProvider = navigationHelperProvider;
    this.homeSearchUseCaseProvider = homeSearchUseCaseProvider;
    this.savedSearchUseCaseProvider = savedSearchUseCaseProvider;
    this.rentalSavedSearchUseCaseProvider2 = rentalSavedSearchUseCaseProvider2;
    this.experimentTrackerProvider = experimentTrackerProvider;
    this.appOnboardingTrackerProvider = appOnboardingTrackerProvider;
    this.appNotificationsUseCaseProvider = appNotificationsUseCaseProvider;
    this.insertCurrentQueryUseCaseProvider = insertCurrentQueryUseCaseProvider;
    this.googleApiClientProvider = googleApiClientProvider;
    this.getCurrentQueryProvider = getCurrentQueryProvider;
  }

  // Static entry point with the same parameter order as the constructor; it returns the new
  // injector typed as the MembersInjector interface.
  public static MembersInjector<AppOnboardingBpActivity> create(
      Provider<LoginHelper> loginHelperProvider, Provider<AppState> appStateProvider,
      Provider<Bouncer> bouncerProvider,
      Provider<DebugSettingsUseCase> debugSettingsUseCaseProvider,
      Provider<GISPersonalizationUseCase> gisPersonalizationUseCaseProvider,
      Provider<DynamicAlertManager> dynamicAlertManagerProvider,
      Provider<LoginUseCase> loginUseCaseProvider, Provider<LoginManager> loginManagerProvider,
      Provider<PushNotificationManager> pushNotificationManagerProvider,
      Provider<SignInLinkTrackingController> signInLinkTrackingControllerProvider,
      Provider<SaveAppStateRequester> saveAppStateRequesterProvider,
      Provider<BuildConfigData> buildConfigDataProvider,
      Provider<LoginResultLaunchers> loginResultLaunchersProvider,
      Provider<RefTracker> refTrackerProvider,
      Provider<AppOnboardingUseCase> appOnboardingUseCaseProvider,
      Provider<RentalSavedSearchUseCase> rentalSavedSearchUseCaseProvider,
      Provider<AppOnboardingActivityLoginViewModel.Factory> loginVmFactoryProvider,
      Provider<AppOnboardingBpActivitySearchViewModel.Factory> searchVmFactoryProvider,
      Provider<NavigationHelper> navigationHelperProvider,
      Provider<HomeSearchUseCase> homeSearchUseCaseProvider,
      Provider<SavedSearchUseCase> savedSearchUseCaseProvider,
      Provider<RentalSavedSearchUseCase> rentalSavedSearchUseCaseProvider2,
      Provider<ExperimentTracker> experimentTrackerProvider,
      Provider<AppOnboardingBpTracker> appOnboardingTrackerProvider,
      Provider<AppNotificationsUseCase> appNotificationsUseCaseProvider,
      Provider<InsertCurrentQueryUseCase> insertCurrentQueryUseCaseProvider,
      Provider<GoogleApiClientProvider> googleApiClientProvider,
      Provider<GetCurrentQueryUseCase> getCurrentQueryProvider) {
    // Passes every argument straight through in order; a mix-up between arguments of different
    // types would fail to compile, but one between the two rental providers would not.
    return new AppOnboardingBpActivity_MembersInjector(loginHelperProvider, appStateProvider, bouncerProvider, debugSettingsUseCaseProvider, gisPersonalizationUseCaseProvider, dynamicAlertManagerProvider, loginUseCaseProvider, loginManagerProvider, pushNotificationManagerProvider, signInLinkTrackingControllerProvider, saveAppStateRequesterProvider, buildConfigDataProvider, loginResultLaunchersProvider, refTrackerProvider, appOnboardingUseCaseProvider, rentalSavedSearchUseCaseProvider, loginVmFactoryProvider, searchVmFactoryProvider, navigationHelperProvider, homeSearchUseCaseProvider, savedSearchUseCaseProvider, rentalSavedSearchUseCaseProvider2, experimentTrackerProvider, appOnboardingTrackerProvider, appNotificationsUseCaseProvider, insertCurrentQueryUseCaseProvider, googleApiClientProvider, getCurrentQueryProvider);
  }

  // Each call asks every provider for a value again, so whether two activities share an object
  // depends on how each provider is bound. The setters run in field order, base-class fields
  // first.
  @Override
  public void injectMembers(AppOnboardingBpActivity instance) {
    AbstractRedfinActivity_MembersInjector.injectLoginHelper(instance, loginHelperProvider.get());
    AbstractRedfinActivity_MembersInjector.injectAppState(instance, appStateProvider.get());
    AbstractRedfinActivity_MembersInjector.injectBouncer(instance, bouncerProvider.get());
    AbstractRedfinActivity_MembersInjector.injectDebugSettingsUseCase(instance, debugSettingsUseCaseProvider.get());
    AbstractRedfinActivity_MembersInjector.injectGisPersonalizationUseCase(instance, gisPersonalizationUseCaseProvider.get());
    AbstractRedfinActivity_MembersInjector.injectDynamicAlertManager(instance, dynamicAlertManagerProvider.get());
    AbstractRedfinActivity_MembersInjector.injectLoginUseCase(instance, loginUseCaseProvider.get());
    // This LoginManager comes from its own provider; a tracker built by
    // AppOnboardingBpTracker_Factory makes its own separate LoginManager lookup.
    AbstractRedfinActivity_MembersInjector.injectLoginManager(instance, loginManagerProvider.get());
    AbstractRedfinActivity_MembersInjector.injectPushNotificationManager(instance, pushNotificationManagerProvider.get());
    AbstractRedfinActivity_MembersInjector.injectSignInLinkTrackingController(instance, signInLinkTrackingControllerProvider.get());
    AbstractRedfinActivity_MembersInjector.injectSaveAppStateRequester(instance, saveAppStateRequesterProvider.get());
    AbstractRedfinActivity_MembersInjector.injectBuildConfigData(instance, buildConfigDataProvider.get());
    AbstractRedfinActivity_MembersInjector.injectLoginResultLaunchers(instance, loginResultLaunchersProvider.get());
    AbstractRedfinActivity_MembersInjector.injectRefTracker(instance, refTrackerProvider.get());
    AbstractRedfinActivity_MembersInjector.injectAppOnboardingUseCase(instance, appOnboardingUseCaseProvider.get());
    // Fed by the first RentalSavedSearchUseCase provider; the activity-level setter further down
    // uses the second one.
    AbstractRedfinActivity_MembersInjector.injectRentalSavedSearchUseCase(instance, rentalSavedSearchUseCaseProvider.get());
    // From here on, the setters are this class's own static methods, each a single field
    // assignment.
    injectLoginVmFactory(instance, loginVmFactoryProvider.get());
    injectSearchVmFactory(instance, searchVmFactoryProvider.get());
    injectNavigationHelper(instance, navigationHelperProvider.get());
    injectHomeSearchUseCase(instance, homeSearchUseCaseProvider.get());
    injectSavedSearchUseCase(instance, savedSearchUseCaseProvider.get());
    // Uses rentalSavedSearchUseCaseProvider2 and runs after the base-class rental setter above.
    injectRentalSavedSearchUseCase(instance, rentalSavedSearchUseCaseProvider2.get());
    injectExperimentTracker(instance, experimentTrackerProvider.get());
    // If this provider is AppOnboardingBpTracker_Factory, each injection gets a newly built
    // tracker.
    injectAppOnboardingTracker(instance, appOnboardingTrackerProvider.get());
    injectAppNotificationsUseCase(instance, appNotificationsUseCaseProvider.get());
    injectInsertCurrentQueryUseCase(instance, insertCurrentQueryUseCaseProvider.get());
    // The value stored is the GoogleApiClientProvider object taken from its provider, not a
    // provider wrapper.
    injectGoogleApiClientProvider(instance, googleApiClientProvider.get());
    // Last assignment here; nextSearchParamsHolder is set through its own setter, not in this
    // method.
    injectGetCurrentQuery(instance, getCurrentQueryProvider.get());
  }

  // Public static setters let a caller fill one field without a whole injector; each stores the
  // reference as given, with no null check.
  public static void injectLoginVmFactory(AppOnboardingBpActivity instance,
      AppOnboardingActivityLoginViewModel.Factory loginVmFactory) {
    instance.loginVmFactory = loginVmFactory;
  }

  // Stores the factory object, not a view model.
  public static void injectSearchVmFactory(AppOnboardingBpActivity instance,
      AppOnboardingBpActivitySearchViewModel.Factory searchVmFactory) {
    instance.searchVmFactory = searchVmFactory;
  }

  public static void injectNavigationHelper(AppOnboardingBpActivity instance,
      NavigationHelper navigationHelper) {
    instance.navigationHelper = navigationHelper;
  }

  public static void injectHomeSearchUseCase(AppOnboardingBpActivity instance,
      HomeSearchUseCase homeSearchUseCase) {
    instance.homeSearchUseCase = homeSearchUseCase;
  }

  public static void injectSavedSearchUseCase(AppOnboardingBpActivity instance,
      SavedSearchUseCase savedSearchUseCase) {
    instance.savedSearchUseCase = savedSearchUseCase;
  }

  // Writes instance.rentalSavedSearchUseCase with whatever it receives; injectMembers passes the
  // value from rentalSavedSearchUseCaseProvider2.
  public static void injectRentalSavedSearchUseCase(AppOnboardingBpActivity instance,
      RentalSavedSearchUseCase rentalSavedSearchUseCase) {
    instance.rentalSavedSearchUseCase = rentalSavedSearchUseCase;
  }

  // Like every setter here, it overwrites any earlier value, so calling it after injectMembers
  // replaces the injected object.
  public static void injectExperimentTracker(AppOnboardingBpActivity instance,
      ExperimentTracker experimentTracker) {
    instance.experimentTracker = experimentTracker;
  }

  public static void injectAppOnboardingTracker(AppOnboardingBpActivity instance,
      AppOnboardingBpTracker appOnboardingTracker) {
    instance.appOnboardingTracker = appOnboardingTracker;
  }

  public static void injectAppNotificationsUseCase(AppOnboardingBpActivity instance,
      AppNotificationsUseCase appNotificationsUseCase) {
    instance.appNotificationsUseCase = appNotificationsUseCase;
  }

  public static void injectInsertCurrentQueryUseCase(AppOnboardingBpActivity instance,
      InsertCurrentQueryUseCase insertCurrentQueryUseCase) {
    instance.insertCurrentQueryUseCase = insertCurrentQueryUseCase;
  }

  // Despite its name, the argument is the GoogleApiClientProvider object to keep, not a dagger
  // Provider.
  public static void injectGoogleApiClientProvider(AppOnboardingBpActivity instance,
      GoogleApiClientProvider googleApiClientProvider) {
    instance.googleApiClientProvider = googleApiClientProvider;
  }

  // The field is named getCurrentQuery but holds a GetCurrentQueryUseCase object; nothing is
  // invoked here.
  public static void injectGetCurrentQuery(AppOnboardingBpActivity instance,
      GetCurrentQueryUseCase getCurrentQuery) {
    instance.getCurrentQuery = getCurrentQuery;
  }

  // Called by the component: the activity's NextSearchParamsHolder field, which the current
  // HomeSearchActivityIntents.intentForSavedSearch takes.
  public static void injectNextSearchParamsHolder(AppOnboardingBpActivity instance,
      NextSearchParamsHolder nextSearchParamsHolder) {
    instance.nextSearchParamsHolder = nextSearchParamsHolder;
  }
}
