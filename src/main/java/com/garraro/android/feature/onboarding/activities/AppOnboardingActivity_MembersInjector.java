/*
 * Fills the injectable fields of an AppOnboardingActivity after the activity exists, because the
 * platform creates activities itself and constructor injection is not available. The constructor
 * stores 27 providers, and injectMembers pulls one value from each. Sixteen of those values go to
 * the base activity's injector for inherited fields, and the remaining eleven are assigned to the
 * activity's own fields through the static inject methods here. Values are fetched at injection
 * time, so each binding's scope decides whether the activity shares an instance with other
 * objects. The static methods also let a caller set one field on its own.
 */
package com.garraro.android.feature.onboarding.activities;

import com.garraro.android.core.BuildConfigData;
import com.garraro.android.core.activity.AbstractRedfinActivity_MembersInjector;
import com.garraro.android.core.analytics.ExperimentTracker;
import com.garraro.android.core.analytics.login.SignInLinkTrackingController;
import com.garraro.android.core.analytics.performance.DDTracer;
import com.garraro.android.core.dagger.GoogleApiClientProvider;
import com.garraro.android.core.domain.AppNotificationsUseCase;
import com.garraro.android.core.domain.DebugSettingsUseCase;
import com.garraro.android.core.domain.DynamicAlertManager;
import com.garraro.android.core.domain.GISPersonalizationUseCase;
import com.garraro.android.core.domain.LoginManager;
import com.garraro.android.core.domain.LoginUseCase;
import com.garraro.android.core.domain.RentalSavedSearchUseCase;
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
import com.garraro.android.feature.onboarding.AppOnboardingTracker;
import com.garraro.android.feature.onboarding.viewmodels.AppOnboardingActivitySearchViewModel;
import com.garraro.android.feature.onboarding.viewmodels.apponboarding.AppOnboardingActivityLoginViewModel;
import com.garraro.android.feature.search.data.logic.GetCurrentQueryUseCase;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class AppOnboardingActivity_MembersInjector implements MembersInjector<AppOnboardingActivity> {
  /**
   * Feeds the inherited login helper. This provider and the next fifteen are passed to the base
   * activity's injector in injectMembers, not to fields declared in the activity itself.
   */
  private final Provider<LoginHelper> loginHelperProvider;

  private final Provider<AppState> appStateProvider;

  private final Provider<Bouncer> bouncerProvider;

  private final Provider<DebugSettingsUseCase> debugSettingsUseCaseProvider;

  private final Provider<GISPersonalizationUseCase> gisPersonalizationUseCaseProvider;

  private final Provider<DynamicAlertManager> dynamicAlertManagerProvider;

  private final Provider<LoginUseCase> loginUseCaseProvider;

  /**
   * Supplies the LoginManager for the inherited field set during the base-class step.
   * loginManagerProvider2 feeds the activity's own assignment, and the two are asked separately,
   * so they yield one shared instance only if the binding returns the same object each time.
   */
  private final Provider<LoginManager> loginManagerProvider;

  private final Provider<PushNotificationManager> pushNotificationManagerProvider;

  private final Provider<SignInLinkTrackingController> signInLinkTrackingControllerProvider;

  private final Provider<SaveAppStateRequester> saveAppStateRequesterProvider;

  private final Provider<BuildConfigData> buildConfigDataProvider;

  private final Provider<LoginResultLaunchers> loginResultLaunchersProvider;

  private final Provider<RefTracker> refTrackerProvider;

  private final Provider<AppOnboardingUseCase> appOnboardingUseCaseProvider;

  private final Provider<RentalSavedSearchUseCase> rentalSavedSearchUseCaseProvider;

  /**
   * Supplies a factory object rather than a view model, which leaves building the login view model
   * to the activity.
   */
  private final Provider<AppOnboardingActivityLoginViewModel.Factory> loginVmFactoryProvider;

  private final Provider<AppOnboardingActivitySearchViewModel.Factory> searchVmFactoryProvider;

  private final Provider<NavigationHelper> navigationHelperProvider;

  private final Provider<InsertCurrentQueryUseCase> insertCurrentQueryUseCaseProvider;

  private final Provider<ExperimentTracker> experimentTrackerProvider;

  private final Provider<AppOnboardingTracker> appOnboardingTrackerProvider;

  private final Provider<AppNotificationsUseCase> appNotificationsUseCaseProvider;

  private final Provider<GoogleApiClientProvider> googleApiClientProvider;

  private final Provider<GetCurrentQueryUseCase> getCurrentQueryProvider;

  private final Provider<DDTracer> ddTracerProvider;

  /**
   * Second LoginManager source, read last in injectMembers for the activity's own loginManager
   * field.
   */
  private final Provider<LoginManager> loginManagerProvider2;

  /**
   * Only stores the providers, so building this injector creates no dependency; nothing is fetched
   * until injectMembers runs. Two parameters share the type Provider<LoginManager>, so swapping
   * loginManagerProvider and loginManagerProvider2 in create or here would still compile but would
   * send each LoginManager to the other field.
   */
  public AppOnboardingActivity_MembersInjector(Provider<LoginHelper> loginHelperProvider,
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
      Provider<AppOnboardingActivitySearchViewModel.Factory> searchVmFactoryProvider,
      Provider<NavigationHelper> navigationHelperProvider,
      Provider<InsertCurrentQueryUseCase> insertCurrentQueryUseCaseProvider,
      Provider<ExperimentTracker> experimentTrackerProvider,
      Provider<AppOnboardingTracker> appOnboardingTrackerProvider,
      Provider<AppNotificationsUseCase> appNotificationsUseCaseProvider,
      Provider<GoogleApiClientProvider> googleApiClientProvider,
      Provider<GetCurrentQueryUseCase> getCurrentQueryProvider, Provider<DDTracer> ddTracerProvider,
      Provider<LoginManager> loginManagerProvider2) {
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
    this.insertCurrentQueryUseCaseProvider = insertCurrentQueryUseCaseProvider;
    this.experimentTrackerProvider = experimentTrackerProvider;
    this.appOnboardingTrackerProvider = appOnboardingTrackerProvider;
    this.appNotificationsUseCaseProvider = appNotificationsUseCaseProvider;
    this.googleApiClientProvider = googleApiClientProvider;
    this.getCurrentQueryProvider = getCurrentQueryProvider;
    this.ddTracerProvider = ddTracerProvider;
    this.loginManagerProvider2 = loginManagerProvider2;
  }

  /**
   * Builds the injector from the same 27 providers in the same order and returns it as the
   * MembersInjector interface, so callers depend only on injectMembers.
   */
  public static MembersInjector<AppOnboardingActivity> create(
      Provider<LoginHelper> loginHelperProvider, Provider<AppState> appStateProvider,
      Provider<Bouncer> bouncerProvider, Provider<DebugSettingsUseCase> debugSettingsUseCaseProvider,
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
      Provider<AppOnboardingActivitySearchViewModel.Factory> searchVmFactoryProvider,
      Provider<NavigationHelper> navigationHelperProvider,
      Provider<InsertCurrentQueryUseCase> insertCurrentQueryUseCaseProvider,
      Provider<ExperimentTracker> experimentTrackerProvider,
      Provider<AppOnboardingTracker> appOnboardingTrackerProvider,
      Provider<AppNotificationsUseCase> appNotificationsUseCaseProvider,
      Provider<GoogleApiClientProvider> googleApiClientProvider,
      Provider<GetCurrentQueryUseCase> getCurrentQueryProvider, Provider<DDTracer> ddTracerProvider,
      Provider<LoginManager> loginManagerProvider2) {
    return new AppOnboardingActivity_MembersInjector(loginHelperProvider, appStateProvider, bouncerProvider, debugSettingsUseCaseProvider, gisPersonalizationUseCaseProvider, dynamicAlertManagerProvider, loginUseCaseProvider, loginManagerProvider, pushNotificationManagerProvider, signInLinkTrackingControllerProvider, saveAppStateRequesterProvider, buildConfigDataProvider, loginResultLaunchersProvider, refTrackerProvider, appOnboardingUseCaseProvider, rentalSavedSearchUseCaseProvider, loginVmFactoryProvider, searchVmFactoryProvider, navigationHelperProvider, insertCurrentQueryUseCaseProvider, experimentTrackerProvider, appOnboardingTrackerProvider, appNotificationsUseCaseProvider, googleApiClientProvider, getCurrentQueryProvider, ddTracerProvider, loginManagerProvider2);
  }

  /**
   * Fetches each provider exactly once per call and writes the result into the activity. Calling
   * this twice on one activity fetches everything again and overwrites every field. Inherited
   * fields are written before the activity's own, so the activity's fields are set last.
   */
  @Override
  public void injectMembers(AppOnboardingActivity instance) {
    // The sixteen calls from here through the rental saved-search use case fill inherited fields
    // through the base activity's static inject methods, so the rules for those writes live in
    // that class.
    AbstractRedfinActivity_MembersInjector.injectLoginHelper(instance, loginHelperProvider.get());
    AbstractRedfinActivity_MembersInjector.injectAppState(instance, appStateProvider.get());
    AbstractRedfinActivity_MembersInjector.injectBouncer(instance, bouncerProvider.get());
    AbstractRedfinActivity_MembersInjector.injectDebugSettingsUseCase(instance, debugSettingsUseCaseProvider.get());
    AbstractRedfinActivity_MembersInjector.injectGisPersonalizationUseCase(instance, gisPersonalizationUseCaseProvider.get());
    AbstractRedfinActivity_MembersInjector.injectDynamicAlertManager(instance, dynamicAlertManagerProvider.get());
    AbstractRedfinActivity_MembersInjector.injectLoginUseCase(instance, loginUseCaseProvider.get());
    // Inherited LoginManager, taken from loginManagerProvider; the activity's own LoginManager is
    // set at the end from a separate provider.
    AbstractRedfinActivity_MembersInjector.injectLoginManager(instance, loginManagerProvider.get());
    AbstractRedfinActivity_MembersInjector.injectPushNotificationManager(instance, pushNotificationManagerProvider.get());
    AbstractRedfinActivity_MembersInjector.injectSignInLinkTrackingController(instance, signInLinkTrackingControllerProvider.get());
    AbstractRedfinActivity_MembersInjector.injectSaveAppStateRequester(instance, saveAppStateRequesterProvider.get());
    AbstractRedfinActivity_MembersInjector.injectBuildConfigData(instance, buildConfigDataProvider.get());
    AbstractRedfinActivity_MembersInjector.injectLoginResultLaunchers(instance, loginResultLaunchersProvider.get());
    AbstractRedfinActivity_MembersInjector.injectRefTracker(instance, refTrackerProvider.get());
    AbstractRedfinActivity_MembersInjector.injectAppOnboardingUseCase(instance, appOnboardingUseCaseProvider.get());
    AbstractRedfinActivity_MembersInjector.injectRentalSavedSearchUseCase(instance, rentalSavedSearchUseCaseProvider.get());
    // From here on the values go to fields the activity declares itself, each through a static
    // method of this class that writes the field directly.
    injectLoginVmFactory(instance, loginVmFactoryProvider.get());
    injectSearchVmFactory(instance, searchVmFactoryProvider.get());
    injectNavigationHelper(instance, navigationHelperProvider.get());
    injectInsertCurrentQueryUseCase(instance, insertCurrentQueryUseCaseProvider.get());
    injectExperimentTracker(instance, experimentTrackerProvider.get());
    injectAppOnboardingTracker(instance, appOnboardingTrackerProvider.get());
    injectAppNotificationsUseCase(instance, appNotificationsUseCaseProvider.get());
    injectGoogleApiClientProvider(instance, googleApiClientProvider.get());
    injectGetCurrentQuery(instance, getCurrentQueryProvider.get());
    injectDdTracer(instance, ddTracerProvider.get());
    // Uses loginManagerProvider2, not the provider given to the base-class step, so the two
    // LoginManager references are the same object only if the binding returns the same instance on
    // both gets.
    injectLoginManager(instance, loginManagerProvider2.get());
  }

  /**
   * Writes straight into the field, so that field must not be private and must be visible from
   * this package. There is no null check, so a null argument leaves the field null.
   */
  public static void injectLoginVmFactory(AppOnboardingActivity instance,
      AppOnboardingActivityLoginViewModel.Factory loginVmFactory) {
    instance.loginVmFactory = loginVmFactory;
  }

  /**
   * Same direct write for the search view-model factory; calling it alone sets only this field and
   * leaves every other field untouched.
   */
  public static void injectSearchVmFactory(AppOnboardingActivity instance,
      AppOnboardingActivitySearchViewModel.Factory searchVmFactory) {
    instance.searchVmFactory = searchVmFactory;
  }

  /**
   * Assigns the navigation helper; if injectMembers or this method runs again on the same
   * activity, the last value written wins.
   */
  public static void injectNavigationHelper(AppOnboardingActivity instance,
      NavigationHelper navigationHelper) {
    instance.navigationHelper = navigationHelper;
  }

  /**
   * Assigns the use case that inserts the current search query; the matching getCurrentQuery field
   * is filled from a separate provider later in injectMembers.
   */
  public static void injectInsertCurrentQueryUseCase(AppOnboardingActivity instance,
      InsertCurrentQueryUseCase insertCurrentQueryUseCase) {
    instance.insertCurrentQueryUseCase = insertCurrentQueryUseCase;
  }

  /**
   * Assigns the experiment tracker with no effect beyond the field write.
   */
  public static void injectExperimentTracker(AppOnboardingActivity instance,
      ExperimentTracker experimentTracker) {
    instance.experimentTracker = experimentTracker;
  }

  /**
   * Assigns whatever tracker the graph binds, for example one made by AppOnboardingTracker_Factory
   * with its own LoginManager.
   */
  public static void injectAppOnboardingTracker(AppOnboardingActivity instance,
      AppOnboardingTracker appOnboardingTracker) {
    instance.appOnboardingTracker = appOnboardingTracker;
  }

  /**
   * Assigns the app-notifications use case with a plain field write and no check.
   */
  public static void injectAppNotificationsUseCase(AppOnboardingActivity instance,
      AppNotificationsUseCase appNotificationsUseCase) {
    instance.appNotificationsUseCase = appNotificationsUseCase;
  }

  /**
   * Stores the GoogleApiClientProvider object as an ordinary dependency; this injector never calls
   * it as a provider.
   */
  public static void injectGoogleApiClientProvider(AppOnboardingActivity instance,
      GoogleApiClientProvider googleApiClientProvider) {
    instance.googleApiClientProvider = googleApiClientProvider;
  }

  /**
   * The field is named getCurrentQuery, which differs from both its provider's name and its type's
   * name, so a rename of any of the three must be carried to the others.
   */
  public static void injectGetCurrentQuery(AppOnboardingActivity instance,
      GetCurrentQueryUseCase getCurrentQuery) {
    instance.getCurrentQuery = getCurrentQuery;
  }

  /**
   * Assigns the tracer directly; it is the second-to-last value written during injectMembers.
   */
  public static void injectDdTracer(AppOnboardingActivity instance, DDTracer ddTracer) {
    instance.ddTracer = ddTracer;
  }

  /**
   * Shares its name with the base-class injectLoginManager but writes instance.loginManager as
   * resolved from AppOnboardingActivity, fed from loginManagerProvider2.
   */
  public static void injectLoginManager(AppOnboardingActivity instance, LoginManager loginManager) {
    instance.loginManager = loginManager;
  }
}
