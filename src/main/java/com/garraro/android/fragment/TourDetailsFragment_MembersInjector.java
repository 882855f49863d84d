/*
 * Fills the dependency fields of a tour details fragment from twenty-six injected providers,
 * following Dagger's MembersInjector contract. The providers are handed in once, through the
 * constructor or the static create factory, and kept in final fields. Each injectMembers call then
 * asks every provider for a value and writes it into the fragment. The first fourteen values go to
 * fields set through the base fragment injector, and the last twelve go to the fragment's own
 * fields through the static setters below. Six dependency types are listed twice, once in each of
 * those two groups.
 */
package com.garraro.android.fragment;

import com.garraro.android.analytics.ColdStartTracker;
import com.garraro.android.analytics.ExperimentTracker;
import com.garraro.android.domain.HomeSearchUseCase;
import com.garraro.android.domain.LoginManager;
import com.garraro.android.domain.MortgageRatesUseCase;
import com.garraro.android.domain.RedfinUrlUseCase;
import com.garraro.android.domain.favorites.EditShortlistUseCase;
import com.garraro.android.domain.favorites.FavoritesManager;
import com.garraro.android.feature.statsd.StatsDUseCase;
import com.garraro.android.mobileConfig.MobileConfigUseCase;
import com.garraro.android.model.AppState;
import com.garraro.android.uikit.util.DisplayUtil;
import com.garraro.android.util.AgentDisplayUtil;
import com.garraro.android.util.Bouncer;
import com.garraro.android.util.LegacyRedfinForegroundLocationManager;
import com.garraro.android.util.SearchResultDisplayHelperUtil;
import com.garraro.android.util.SharedStorage;
import com.garraro.android.util.SharingUtil;
import com.garraro.android.util.VisibilityHelper;
import com.garraro.android.util.WebviewHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Holds no state besides its providers, so one instance can inject any number of fragments.
 * Nothing here checks for null, so a null provider only fails, with a NullPointerException, when
 * injectMembers calls get on it.
 */
public final class TourDetailsFragment_MembersInjector implements MembersInjector<TourDetailsFragment> {
  /**
   * Providers from here through mortgageRatesUseCaseProvider feed the base fragment's fields, in
   * the same order that injectMembers reads them.
   */
  private final Provider<AppState> appStateProvider;

  private final Provider<Bouncer> bouncerProvider;

  private final Provider<ColdStartTracker> coldStartTrackerProvider;

  private final Provider<DisplayUtil> displayUtilProvider;

  private final Provider<AgentDisplayUtil> agentDisplayUtilProvider;

  private final Provider<LoginManager> loginManagerProvider;

  private final Provider<VisibilityHelper> visibilityHelperProvider;

  private final Provider<WebviewHelper> webviewHelperProvider;

  private final Provider<LegacyRedfinForegroundLocationManager> legacyRedfinForegroundLocationManagerProvider;

  private final Provider<SearchResultDisplayHelperUtil> searchResultDisplayHelperUtilProvider;

  private final Provider<MobileConfigUseCase> mobileConfigUseCaseProvider;

  private final Provider<HomeSearchUseCase> homeSearchUseCaseProvider;

  private final Provider<StatsDUseCase> statsDUseCaseProvider;

  private final Provider<MortgageRatesUseCase> mortgageRatesUseCaseProvider;

  /**
   * Providers from here to the end feed fields declared on the tour details fragment itself. This
   * one has the same type as searchResultDisplayHelperUtilProvider but is a separate provider, so
   * whether both fields end up holding the same object depends on how the binding is scoped, not
   * on this class.
   */
  private final Provider<SearchResultDisplayHelperUtil> searchResultDisplayHelperUtilProvider2;

  private final Provider<VisibilityHelper> visibilityHelperProvider2;

  private final Provider<RedfinUrlUseCase> redfinUrlUseCaseProvider;

  private final Provider<FavoritesManager> favoritesManagerProvider;

  private final Provider<EditShortlistUseCase> editShortlistUseCaseProvider;

  private final Provider<SharedStorage> sharedStorageProvider;

  /**
   * Second Bouncer provider, paired with bouncerProvider in the same way; webviewHelperProvider2,
   * displayUtilProvider2 and mobileConfigUseCaseProvider2 below each likewise repeat the type of a
   * provider in the base group.
   */
  private final Provider<Bouncer> bouncerProvider2;

  private final Provider<WebviewHelper> webviewHelperProvider2;

  private final Provider<DisplayUtil> displayUtilProvider2;

  private final Provider<MobileConfigUseCase> mobileConfigUseCaseProvider2;

  private final Provider<ExperimentTracker> experimentTrackerProvider;

  private final Provider<SharingUtil> sharingUtilProvider;

  /**
   * Takes the providers by position. Since six types appear twice, swapping two arguments of the
   * same type still compiles but routes a value to the wrong field, so callers must keep this
   * exact order.
   */
  public TourDetailsFragment_MembersInjector(Provider<AppState> appStateProvider,
      Provider<Bouncer> bouncerProvider, Provider<ColdStartTracker> coldStartTrackerProvider,
      Provider<DisplayUtil> displayUtilProvider, Provider<AgentDisplayUtil> agentDisplayUtilProvider,
      Provider<LoginManager> loginManagerProvider,
      Provider<VisibilityHelper> visibilityHelperProvider,
      Provider<WebviewHelper> webviewHelperProvider,
      Provider<LegacyRedfinForegroundLocationManager> legacyRedfinForegroundLocationManagerProvider,
      Provider<SearchResultDisplayHelperUtil> searchResultDisplayHelperUtilProvider,
      Provider<MobileConfigUseCase> mobileConfigUseCaseProvider,
      Provider<HomeSearchUseCase> homeSearchUseCaseProvider,
      Provider<StatsDUseCase> statsDUseCaseProvider,
      Provider<MortgageRatesUseCase> mortgageRatesUseCaseProvider,
      Provider<SearchResultDisplayHelperUtil> searchResultDisplayHelperUtilProvider2,
      Provider<VisibilityHelper> visibilityHelperProvider2,
      Provider<RedfinUrlUseCase> redfinUrlUseCaseProvider,
      Provider<FavoritesManager> favoritesManagerProvider,
      Provider<EditShortlistUseCase> editShortlistUseCaseProvider,
      Provider<SharedStorage> sharedStorageProvider, Provider<Bouncer> bouncerProvider2,
      Provider<WebviewHelper> webviewHelperProvider2, Provider<DisplayUtil> displayUtilProvider2,
      Provider<MobileConfigUseCase> mobileConfigUseCaseProvider2,
      Provider<ExperimentTracker> experimentTrackerProvider,
      Provider<SharingUtil> sharingUtilProvider) {
    // Only stores the providers and makes no get call here, so no dependency is obtained until a
    // fragment is injected.
    this.appStateProvider = appStateProvider;
    this.bouncerProvider = bouncerProvider;
    this.coldStartTrackerProvider = coldStartTrackerProvider;
    this.displayUtilProvider = displayUtilProvider;
    this.agentDisplayUtilProvider = agentDisplayUtilProvider;
    this.loginManagerProvider = loginManagerProvider;
    this.visibilityHelperProvider = visibilityHelperProvider;
    this.webviewHelperProvider = webviewHelperProvider;
    this.legacyRedfinForegroundLocationManagerProvider = legacyRedfinForegroundLocationManagerProvider;
    this.searchResultDisplayHelperUtilProvider = searchResultDisplayHelperUtilProvider;
    this.mobileConfigUseCaseProvider = mobileConfigUseCaseProvider;
    this.homeSearchUseCaseProvider = homeSearchUseCaseProvider;
    this.statsDUseCaseProvider = statsDUseCaseProvider;
    this.mortgageRatesUseCaseProvider = mortgageRatesUseCaseProvider;
    this.searchResultDisplayHelperUtilProvider2 = searchResultDisplayHelperUtilProvider2;
    this.visibilityHelperProvider2 = visibilityHelperProvider2;
    this.redfinUrlUseCaseProvider = redfinUrlUseCaseProvider;
    this.favoritesManagerProvider = favoritesManagerProvider;
    this.editShortlistUseCaseProvider = editShortlistUseCaseProvider;
    this.sharedStorageProvider = sharedStorageProvider;
    this.bouncerProvider2 = bouncerProvider2;
    this.webviewHelperProvider2 = webviewHelperProvider2;
    this.displayUtilProvider2 = displayUtilProvider2;
    this.mobileConfigUseCaseProvider2 = mobileConfigUseCaseProvider2;
    this.experimentTrackerProvider = experimentTrackerProvider;
    this.sharingUtilProvider = sharingUtilProvider;
  }

  /**
   * Static factory with the same parameter list and order as the constructor, returned under the
   * MembersInjector interface so callers rely only on injectMembers.
   */
  public static MembersInjector<TourDetailsFragment> create(Provider<AppState> appStateProvider,
      Provider<Bouncer> bouncerProvider, Provider<ColdStartTracker> coldStartTrackerProvider,
      Provider<DisplayUtil> displayUtilProvider, Provider<AgentDisplayUtil> agentDisplayUtilProvider,
      Provider<LoginManager> loginManagerProvider,
      Provider<VisibilityHelper> visibilityHelperProvider,
      Provider<WebviewHelper> webviewHelperProvider,
      Provider<LegacyRedfinForegroundLocationManager> legacyRedfinForegroundLocationManagerProvider,
      Provider<SearchResultDisplayHelperUtil> searchResultDisplayHelperUtilProvider,
      Provider<MobileConfigUseCase> mobileConfigUseCaseProvider,
      Provider<HomeSearchUseCase> homeSearchUseCaseProvider,
      Provider<StatsDUseCase> statsDUseCaseProvider,
      Provider<MortgageRatesUseCase> mortgageRatesUseCaseProvider,
      Provider<SearchResultDisplayHelperUtil> searchResultDisplayHelperUtilProvider2,
      Provider<VisibilityHelper> visibilityHelperProvider2,
      Provider<RedfinUrlUseCase> redfinUrlUseCaseProvider,
      Provider<FavoritesManager> favoritesManagerProvider,
      Provider<EditShortlistUseCase> editShortlistUseCaseProvider,
      Provider<SharedStorage> sharedStorageProvider, Provider<Bouncer> bouncerProvider2,
      Provider<WebviewHelper> webviewHelperProvider2, Provider<DisplayUtil> displayUtilProvider2,
      Provider<MobileConfigUseCase> mobileConfigUseCaseProvider2,
      Provider<ExperimentTracker> experimentTrackerProvider,
      Provider<SharingUtil> sharingUtilProvider) {
    // Forwards all twenty-six providers unchanged and in the same order.
    return new TourDetailsFragment_MembersInjector(appStateProvider, bouncerProvider, coldStartTrackerProvider, displayUtilProvider, agentDisplayUtilProvider, loginManagerProvider, visibilityHelperProvider, webviewHelperProvider, legacyRedfinForegroundLocationManagerProvider, searchResultDisplayHelperUtilProvider, mobileConfigUseCaseProvider, homeSearchUseCaseProvider, statsDUseCaseProvider, mortgageRatesUseCaseProvider, searchResultDisplayHelperUtilProvider2, visibilityHelperProvider2, redfinUrlUseCaseProvider, favoritesManagerProvider, editShortlistUseCaseProvider, sharedStorageProvider, bouncerProvider2, webviewHelperProvider2, displayUtilProvider2, mobileConfigUseCaseProvider2, experimentTrackerProvider, sharingUtilProvider);
  }

  /**
   * Each call asks every provider exactly once, so an unscoped provider hands out a fresh object
   * per fragment while a scoped one shares its object across fragments.
   */
  @Override
  public void injectMembers(TourDetailsFragment instance) {
    // Base fields are set first, through the base fragment injector's static setters, before any
    // field of the tour details fragment. A get that throws stops injection partway and leaves
    // every later field unset.
    AbstractRedfinFragment_MembersInjector.injectAppState(instance, appStateProvider.get());
    AbstractRedfinFragment_MembersInjector.injectBouncer(instance, bouncerProvider.get());
    AbstractRedfinFragment_MembersInjector.injectColdStartTracker(instance, coldStartTrackerProvider.get());
    AbstractRedfinFragment_MembersInjector.injectDisplayUtil(instance, displayUtilProvider.get());
    AbstractRedfinFragment_MembersInjector.injectAgentDisplayUtil(instance, agentDisplayUtilProvider.get());
    AbstractRedfinFragment_MembersInjector.injectLoginManager(instance, loginManagerProvider.get());
    AbstractRedfinFragment_MembersInjector.injectVisibilityHelper(instance, visibilityHelperProvider.get());
    AbstractRedfinFragment_MembersInjector.injectWebviewHelper(instance, webviewHelperProvider.get());
    AbstractRedfinFragment_MembersInjector.injectLegacyRedfinForegroundLocationManager(instance, legacyRedfinForegroundLocationManagerProvider.get());
    AbstractRedfinFragment_MembersInjector.injectSearchResultDisplayHelperUtil(instance, searchResultDisplayHelperUtilProvider.get());
    AbstractRedfinFragment_MembersInjector.injectMobileConfigUseCase(instance, mobileConfigUseCaseProvider.get());
    AbstractRedfinFragment_MembersInjector.injectHomeSearchUseCase(instance, homeSearchUseCaseProvider.get());
    AbstractRedfinFragment_MembersInjector.injectStatsDUseCase(instance, statsDUseCaseProvider.get());
    AbstractRedfinFragment_MembersInjector.injectMortgageRatesUseCase(instance, mortgageRatesUseCaseProvider.get());
    // From here on the fragment's own fields are filled from the second-group providers. For
    // example, the search result display helper reaches two fields: one from
    // searchResultDisplayHelperUtilProvider above and one from
    // searchResultDisplayHelperUtilProvider2 here.
    injectSearchResultDisplayHelperUtil(instance, searchResultDisplayHelperUtilProvider2.get());
    injectVisibilityHelper(instance, visibilityHelperProvider2.get());
    injectRedfinUrlUseCase(instance, redfinUrlUseCaseProvider.get());
    injectFavoritesManager(instance, favoritesManagerProvider.get());
    injectEditShortlistUseCase(instance, editShortlistUseCaseProvider.get());
    injectSharedStorage(instance, sharedStorageProvider.get());
    injectBouncer(instance, bouncerProvider2.get());
    injectWebviewHelper(instance, webviewHelperProvider2.get());
    injectDisplayUtil(instance, displayUtilProvider2.get());
    injectMobileConfigUseCase(instance, mobileConfigUseCaseProvider2.get());
    injectExperimentTracker(instance, experimentTrackerProvider.get());
    injectSharingUtil(instance, sharingUtilProvider.get());
  }

  /**
   * Writes the field directly, with no null check and no other side effect, so the field must be
   * visible from this package. Calling a setter outside injectMembers places a value without going
   * through any provider.
   */
  public static void injectSearchResultDisplayHelperUtil(TourDetailsFragment instance,
      SearchResultDisplayHelperUtil searchResultDisplayHelperUtil) {
    instance.searchResultDisplayHelperUtil = searchResultDisplayHelperUtil;
  }

  /**
   * Same direct assignment as above; calling it again simply overwrites the previously stored
   * helper.
   */
  public static void injectVisibilityHelper(TourDetailsFragment instance,
      VisibilityHelper visibilityHelper) {
    instance.visibilityHelper = visibilityHelper;
  }

  public static void injectRedfinUrlUseCase(TourDetailsFragment instance,
      RedfinUrlUseCase redfinUrlUseCase) {
    instance.redfinUrlUseCase = redfinUrlUseCase;
  }

  public static void injectFavoritesManager(TourDetailsFragment instance,
      FavoritesManager favoritesManager) {
    instance.favoritesManager = favoritesManager;
  }

  public static void injectEditShortlistUseCase(TourDetailsFragment instance,
      EditShortlistUseCase editShortlistUseCase) {
    instance.editShortlistUseCase = editShortlistUseCase;
  }

  public static void injectSharedStorage(TourDetailsFragment instance,
      SharedStorage sharedStorage) {
    instance.sharedStorage = sharedStorage;
  }

  /**
   * Sets the fragment's own bouncer field, separate from the one set through the base injector
   * near the start of injectMembers.
   */
  public static void injectBouncer(TourDetailsFragment instance, Bouncer bouncer) {
    instance.bouncer = bouncer;
  }

  public static void injectWebviewHelper(TourDetailsFragment instance,
      WebviewHelper webviewHelper) {
    instance.webviewHelper = webviewHelper;
  }

  /**
   * Assigns the display utility held by the fragment itself, filled from displayUtilProvider2; a
   * null argument is stored as is.
   */
  public static void injectDisplayUtil(TourDetailsFragment instance, DisplayUtil displayUtil) {
    instance.displayUtil = displayUtil;
  }

  /**
   * Assigns the fragment's own mobile config use case, filled from mobileConfigUseCaseProvider2
   * rather than the base group's provider.
   */
  public static void injectMobileConfigUseCase(TourDetailsFragment instance,
      MobileConfigUseCase mobileConfigUseCase) {
    instance.mobileConfigUseCase = mobileConfigUseCase;
  }

  public static void injectExperimentTracker(TourDetailsFragment instance,
      ExperimentTracker experimentTracker) {
    instance.experimentTracker = experimentTracker;
  }

  /**
   * Last setter, matching the final step of injectMembers. Each setter follows the same one-line
   * pattern, so adding a dependency means adding a field, a constructor and create parameter, a
   * get call in injectMembers and one such setter.
   */
  public static void injectSharingUtil(TourDetailsFragment instance, SharingUtil sharingUtil) {
    instance.sharingUtil = sharingUtil;
  }
}
