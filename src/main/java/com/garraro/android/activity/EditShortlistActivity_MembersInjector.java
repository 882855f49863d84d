/*
 * Fills the dependency fields of an EditShortlistActivity through Dagger's MembersInjector
 * contract. The constructor, or the static create method, stores twenty-one Providers without
 * calling any of them. Nothing is built until injectMembers runs; it then calls get on each
 * provider in turn and passes the result to a setter. Seventeen values go through static helpers
 * on the other injector class, and the last four through this class's own static setters, which
 * write straight into the activity's fields. Code that reads those fields must run after
 * injectMembers.
 */
package com.garraro.android.activity;

import com.garraro.android.analytics.ColdStartTracker;
import com.garraro.android.analytics.login.SignInLinkTrackingController;
import com.garraro.android.domain.DebugSettingsUseCase;
import com.garraro.android.domain.DynamicAlertManager;
import com.garraro.android.domain.GISPersonalizationUseCase;
import com.garraro.android.domain.LoginManager;
import com.garraro.android.domain.LoginUseCase;
import com.garraro.android.domain.apponboarding.AppOnboardingUseCase;
import com.garraro.android.domain.favorites.FavoritesManager;
import com.garraro.android.feature.login.LoginResultLaunchers;
import com.garraro.android.feature.statsd.StatsDUseCase;
import com.garraro.android.model.AppState;
import com.garraro.android.notifications.PushNotificationManager;
import com.garraro.android.service.SaveAppStateRequester;
import com.garraro.android.util.Bouncer;
import com.garraro.android.util.GoogleOneTapModel;
import com.garraro.android.util.LoginHelper;
import com.garraro.android.util.RefTracker;
import com.garraro.android.util.SearchResultDisplayHelperUtil;
import com.garraro.android.util.SharedStorage;
import com.garraro.android.viewmodel.favorites.EditShortlistViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Keeps only Provider references, not resolved objects, so one injector can serve many activity
 * instances, and each injectMembers call asks the providers again.
 */
public final class EditShortlistActivity_MembersInjector implements MembersInjector<EditShortlistActivity> {
  /**
   * Each Provider field is final and set once in the constructor. Every provider has a distinct
   * type argument, so passing constructor or create arguments out of order fails to compile
   * instead of crossing wires.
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
   * This field and the three below feed the members that EditShortlistActivity declares itself.
   * The seventeen fields above feed members set through the other injector class.
   */
  private final Provider<FavoritesManager> favoritesManagerProvider;

  private final Provider<SearchResultDisplayHelperUtil> searchResultsDisplayHelperUtilProvider;

  private final Provider<SharedStorage> sharedStorageProvider;

  /**
   * Supplies the view-model factory, which is the last value injectMembers assigns.
   */
  private final Provider<EditShortlistViewModel.Factory> factoryProvider;

  /**
   * Only stores the references; no get call happens here. Building the injector therefore creates
   * none of the dependencies, and a null provider goes unnoticed until injectMembers calls get on
   * it.
   */
  public EditShortlistActivity_MembersInjector(Provider<LoginHelper> loginHelperProvider,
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
      Provider<FavoritesManager> favoritesManagerProvider,
      Provider<SearchResultDisplayHelperUtil> searchResultsDisplayHelperUtilProvider,
      Provider<SharedStorage> sharedStorageProvider,
      Provider<EditShortlistViewModel.Factory> factoryProvider) {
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
    this.favoritesManagerProvider = favoritesManagerProvider;
    this.searchResultsDisplayHelperUtilProvider = searchResultsDisplayHelperUtilProvider;
    this.sharedStorageProvider = sharedStorageProvider;
    this.factoryProvider = factoryProvider;
  }

  /**
   * Forwards its arguments unchanged to the constructor. Each call returns a new injector; nothing
   * is cached or shared between calls.
   */
  public static MembersInjector<EditShortlistActivity> create(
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
      Provider<FavoritesManager> favoritesManagerProvider,
      Provider<SearchResultDisplayHelperUtil> searchResultsDisplayHelperUtilProvider,
      Provider<SharedStorage> sharedStorageProvider,
      Provider<EditShortlistViewModel.Factory> factoryProvider) {
    return new EditShortlistActivity_MembersInjector(loginHelperProvider, appStateProvider, bouncerProvider, coldStartTrackerProvider, debugSettingsUseCaseProvider, gisPersonalizationUseCaseProvider, dynamicAlertManagerProvider, loginUseCaseProvider, loginManagerProvider, googleOneTapModelProvider, pushNotificationManagerProvider, signInLinkTrackingControllerProvider, saveAppStateRequesterProvider, loginResultLaunchersProvider, statsDUseCaseProvider, refTrackerProvider, appOnboardingUseCaseProvider, favoritesManagerProvider, searchResultsDisplayHelperUtilProvider, sharedStorageProvider, factoryProvider);
  }

  @Override
  public void injectMembers(EditShortlistActivity instance) {
    // The first seventeen assignments go through the other injector class's static helpers rather
    // than writing the activity's fields here.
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
    // The last four use this class's own setters below, so the view-model factory is stored only
    // after every other field is in place.
    injectFavoritesManager(instance, favoritesManagerProvider.get());
    injectSearchResultsDisplayHelperUtil(instance, searchResultsDisplayHelperUtilProvider.get());
    injectSharedStorage(instance, sharedStorageProvider.get());
    injectFactory(instance, factoryProvider.get());
  }

  /**
   * Assigns with no checks: a null argument stores null, and any earlier value is replaced.
   * Because it is public and static, code can set this one field on an activity without building a
   * full injector.
   */
  public static void injectFavoritesManager(EditShortlistActivity instance,
      FavoritesManager favoritesManager) {
    // A direct field write, which compiles only because favoritesManager on the activity is
    // visible from this package.
    instance.favoritesManager = favoritesManager;
  }

  /**
   * The setter name follows the activity's field, which is spelled searchResultsDisplayHelperUtil
   * although its type is SearchResultDisplayHelperUtil.
   */
  public static void injectSearchResultsDisplayHelperUtil(EditShortlistActivity instance,
      SearchResultDisplayHelperUtil searchResultsDisplayHelperUtil) {
    // Like the other setters, this overwrites any earlier value and does not guard against null.
    instance.searchResultsDisplayHelperUtil = searchResultsDisplayHelperUtil;
  }

  /**
   * Same pattern as the setters above: a single assignment with no validation, open to any caller
   * in any order.
   */
  public static void injectSharedStorage(EditShortlistActivity instance, SharedStorage sharedStorage) {
    // Whether the injected storage is shared with other activities depends on the binding's scope,
    // not on this assignment.
    instance.sharedStorage = sharedStorage;
  }

  /**
   * Stores the factory the activity uses to build its EditShortlistViewModel. It must be set
   * before that view model is requested, or the activity will read a null factory.
   */
  public static void injectFactory(EditShortlistActivity instance,
      EditShortlistViewModel.Factory factory) {
    // Plain assignment; a second injectMembers call replaces the factory, but any view model the
    // activity already built from the old factory is not affected here.
    instance.factory = factory;
  }
}
