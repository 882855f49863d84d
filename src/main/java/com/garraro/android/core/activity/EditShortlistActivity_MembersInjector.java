/*
 * Fills the dependency fields of an EditShortlistActivity from nineteen Dagger providers kept in
 * final fields. The constructor and the static create method only capture the providers.
 * injectMembers then calls get() on each provider and writes the result into the activity it is
 * given. Sixteen dependencies go through the shared activity injector's static setters. The other
 * three, the favorites manager, the search-result display helper and the view-model factory, are
 * written directly by this class's own static inject methods. The activity must already exist,
 * because injection assigns its fields rather than constructing it.
 */
package com.garraro.android.core.activity;

import com.garraro.android.core.BuildConfigData;
import com.garraro.android.core.analytics.login.SignInLinkTrackingController;
import com.garraro.android.core.domain.DebugSettingsUseCase;
import com.garraro.android.core.domain.DynamicAlertManager;
import com.garraro.android.core.domain.GISPersonalizationUseCase;
import com.garraro.android.core.domain.LoginManager;
import com.garraro.android.core.domain.LoginUseCase;
import com.garraro.android.core.domain.RentalSavedSearchUseCase;
import com.garraro.android.core.domain.apponboarding.AppOnboardingUseCase;
import com.garraro.android.core.domain.favorites.FavoritesManager;
import com.garraro.android.core.feature.login.LoginResultLaunchers;
import com.garraro.android.core.model.AppState;
import com.garraro.android.core.notifications.PushNotificationManager;
import com.garraro.android.core.service.SaveAppStateRequester;
import com.garraro.android.core.util.Bouncer;
import com.garraro.android.core.util.LoginHelper;
import com.garraro.android.core.util.RefTracker;
import com.garraro.android.core.util.SearchResultDisplayHelperUtil;
import com.garraro.android.core.viewmodel.favorites.EditShortlistViewModel;

import dagger.MembersInjector;
import dagger.internal.Provider;

/**
 * Stateless apart from its providers, so one injector can serve any number of
 * EditShortlistActivity objects. No dependency is resolved until injectMembers runs.
 */
public final class EditShortlistActivity_MembersInjector implements MembersInjector<EditShortlistActivity> {
  /**
   * This provider and the fifteen after it, through rentalSavedSearchUseCaseProvider, match the
   * shared set used by the DealActivity injector. They are set through the shared injector's
   * helpers.
   */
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

  /**
   * First of the three providers beyond the shared set; its value goes into the activity's
   * favoritesManager field.
   */
  private final Provider<FavoritesManager> favoritesManagerProvider;

  /**
   * The field name reads searchResults while the type is SearchResultDisplayHelperUtil. The
   * activity field and the setter use the same searchResults spelling, so a rename must cover all
   * three.
   */
  private final Provider<SearchResultDisplayHelperUtil> searchResultsDisplayHelperUtilProvider;

  /**
   * Supplies an EditShortlistViewModel.Factory for the activity field named factory. The
   * DealActivity injector also writes a field named factory, but of a different type.
   */
  private final Provider<EditShortlistViewModel.Factory> factoryProvider;

  /**
   * Only stores the nineteen providers, with no null checks. A null provider fails later, with a
   * NullPointerException at its get() call.
   */
  public EditShortlistActivity_MembersInjector(Provider<LoginHelper> loginHelperProvider,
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
      Provider<FavoritesManager> favoritesManagerProvider,
      Provider<SearchResultDisplayHelperUtil> searchResultsDisplayHelperUtilProvider,
      Provider<EditShortlistViewModel.Factory> factoryProvider) {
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
    this.favoritesManagerProvider = favoritesManagerProvider;
    this.searchResultsDisplayHelperUtilProvider = searchResultsDisplayHelperUtilProvider;
    this.factoryProvider = factoryProvider;
  }

  /**
   * Returns a new injector over the given providers in constructor order. Each provider has a
   * distinct type argument, so a misordered call fails to compile.
   */
  public static MembersInjector<EditShortlistActivity> create(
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
      Provider<FavoritesManager> favoritesManagerProvider,
      Provider<SearchResultDisplayHelperUtil> searchResultsDisplayHelperUtilProvider,
      Provider<EditShortlistViewModel.Factory> factoryProvider) {
    return new EditShortlistActivity_MembersInjector(loginHelperProvider, appStateProvider, bouncerProvider, debugSettingsUseCaseProvider, gisPersonalizationUseCaseProvider, dynamicAlertManagerProvider, loginUseCaseProvider, loginManagerProvider, pushNotificationManagerProvider, signInLinkTrackingControllerProvider, saveAppStateRequesterProvider, buildConfigDataProvider, loginResultLaunchersProvider, refTrackerProvider, appOnboardingUseCaseProvider, rentalSavedSearchUseCaseProvider, favoritesManagerProvider, searchResultsDisplayHelperUtilProvider, factoryProvider);
  }

  /**
   * Resolves each of the nineteen providers exactly once for the activity it is given. An unscoped
   * binding therefore gives each activity a fresh object, while a scoped binding hands back its
   * shared instance.
   */
  @Override
  public void injectMembers(EditShortlistActivity instance) {
    // The shared fields are set first. If any get() throws, injection stops, and the three
    // activity-specific fields below stay unset.
    AbstractRedfinActivity_MembersInjector.injectLoginHelper(instance, loginHelperProvider.get());
    AbstractRedfinActivity_MembersInjector.injectAppState(instance, appStateProvider.get());
    AbstractRedfinActivity_MembersInjector.injectBouncer(instance, bouncerProvider.get());
    AbstractRedfinActivity_MembersInjector.injectDebugSettingsUseCase(instance, debugSettingsUseCaseProvider.get());
    AbstractRedfinActivity_MembersInjector.injectGisPersonalizationUseCase(instance, gisPersonalizationUseCaseProvider.get());
    AbstractRedfinActivity_MembersInjector.injectDynamicAlertManager(instance, dynamicAlertManagerProvider.get());
    AbstractRedfinActivity_MembersInjector.injectLoginUseCase(instance, loginUseCaseProvider.get());
    AbstractRedfinActivity_MembersInjector.injectLoginManager(instance, loginManagerProvider.get());
    AbstractRedfinActivity_MembersInjector.injectPushNotificationManager(instance, pushNotificationManagerProvider.get());
    AbstractRedfinActivity_MembersInjector.injectSignInLinkTrackingController(instance, signInLinkTrackingControllerProvider.get());
    AbstractRedfinActivity_MembersInjector.injectSaveAppStateRequester(instance, saveAppStateRequesterProvider.get());
    AbstractRedfinActivity_MembersInjector.injectBuildConfigData(instance, buildConfigDataProvider.get());
    AbstractRedfinActivity_MembersInjector.injectLoginResultLaunchers(instance, loginResultLaunchersProvider.get());
    AbstractRedfinActivity_MembersInjector.injectRefTracker(instance, refTrackerProvider.get());
    AbstractRedfinActivity_MembersInjector.injectAppOnboardingUseCase(instance, appOnboardingUseCaseProvider.get());
    AbstractRedfinActivity_MembersInjector.injectRentalSavedSearchUseCase(instance, rentalSavedSearchUseCaseProvider.get());
    // The activity-specific fields come after every shared one, in the order favorites manager,
    // display helper, factory.
    injectFavoritesManager(instance, favoritesManagerProvider.get());
    injectSearchResultsDisplayHelperUtil(instance, searchResultsDisplayHelperUtilProvider.get());
    injectFactory(instance, factoryProvider.get());
  }

  /**
   * Public and static, so this one field can be set without building an injector. The argument is
   * assigned as given, null included.
   */
  public static void injectFavoritesManager(EditShortlistActivity instance,
      FavoritesManager favoritesManager) {
    // The direct write requires favoritesManager to be non-private in the same-package activity. A
    // null instance throws NullPointerException here.
    instance.favoritesManager = favoritesManager;
  }

  /**
   * Sets only the display helper field and is callable without an injector instance. A null helper
   * is stored as is.
   */
  public static void injectSearchResultsDisplayHelperUtil(EditShortlistActivity instance,
      SearchResultDisplayHelperUtil searchResultsDisplayHelperUtil) {
    instance.searchResultsDisplayHelperUtil = searchResultsDisplayHelperUtil;
  }

  /**
   * Assigns the view-model factory as given. A null instance throws NullPointerException at the
   * field write.
   */
  public static void injectFactory(EditShortlistActivity instance,
      EditShortlistViewModel.Factory factory) {
    // Requires factory to be visible to this package, so making it private would break compilation
    // here.
    instance.factory = factory;
  }
}
