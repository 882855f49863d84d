/*
 * Fills every injected field of a HomeListFragment from a fixed set of providers. The constructor
 * and create only store the 27 providers. injectMembers pulls one value from each provider and
 * hands it to a setter for one level of the class chain: fourteen for AbstractRedfinFragment, then
 * twelve for AbstractHomeListFragment, and last sharingUtil on the fragment itself. A type needed
 * at both levels, such as AppState, LoginManager, Bouncer, HomeSearchUseCase,
 * SearchResultDisplayHelperUtil or the location manager, has a separate provider for each level.
 */
package com.garraro.android.fragment;

import com.garraro.android.analytics.ColdStartTracker;
import com.garraro.android.analytics.ExperimentTracker;
import com.garraro.android.domain.HomeSearchUseCase;
import com.garraro.android.domain.LoginManager;
import com.garraro.android.domain.MortgageRatesUseCase;
import com.garraro.android.domain.TourUseCase;
import com.garraro.android.domain.favorites.EditShortlistUseCase;
import com.garraro.android.domain.favorites.FavoritesManager;
import com.garraro.android.feature.statsd.StatsDUseCase;
import com.garraro.android.mobileConfig.MobileConfigUseCase;
import com.garraro.android.model.AppState;
import com.garraro.android.uikit.util.DisplayUtil;
import com.garraro.android.util.AgentDisplayUtil;
import com.garraro.android.util.Bouncer;
import com.garraro.android.util.LegacyRedfinForegroundLocationManager;
import com.garraro.android.util.LoginHelper;
import com.garraro.android.util.SearchResultDisplayHelperUtil;
import com.garraro.android.util.SharedStorage;
import com.garraro.android.util.SharingUtil;
import com.garraro.android.util.VisibilityHelper;
import com.garraro.android.util.WebviewHelper;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HomeListFragment_MembersInjector implements MembersInjector<HomeListFragment> {
  // First of the fourteen providers whose values go to the AbstractRedfinFragment setters in the
  // first block of injectMembers.
  private final Provider<AppState> appStateProvider;

  private final Provider<Bouncer> bouncerProvider;

  private final Provider<ColdStartTracker> coldStartTrackerProvider;

  // Sole DisplayUtil provider, so it supplies the displayUtil that HomeListFragment.onCreate
  // reads.
  private final Provider<DisplayUtil> displayUtilProvider;

  private final Provider<AgentDisplayUtil> agentDisplayUtilProvider;

  // The AbstractHomeListFragment level asks for the same type again through loginManagerProvider2.
  private final Provider<LoginManager> loginManagerProvider;

  private final Provider<VisibilityHelper> visibilityHelperProvider;

  private final Provider<WebviewHelper> webviewHelperProvider;

  // Same type as locationManagerProvider further down; the two feed setters at different levels of
  // the class chain.
  private final Provider<LegacyRedfinForegroundLocationManager> legacyRedfinForegroundLocationManagerProvider;

  private final Provider<SearchResultDisplayHelperUtil> searchResultDisplayHelperUtilProvider;

  private final Provider<MobileConfigUseCase> mobileConfigUseCaseProvider;

  // Paired with homeSearchUseCaseProvider2, which serves the list level.
  private final Provider<HomeSearchUseCase> homeSearchUseCaseProvider;

  private final Provider<StatsDUseCase> statsDUseCaseProvider;

  private final Provider<MortgageRatesUseCase> mortgageRatesUseCaseProvider;

  // Starts the twelve providers for the AbstractHomeListFragment level. A trailing 2 marks a
  // second provider for a type already requested above, not a different type.
  private final Provider<AppState> appStateProvider2;

  private final Provider<LoginManager> loginManagerProvider2;

  private final Provider<LoginHelper> loginHelperProvider;

  private final Provider<SharedStorage> sharedStorageProvider;

  // Second LegacyRedfinForegroundLocationManager provider, used for the list level's
  // injectLocationManager.
  private final Provider<LegacyRedfinForegroundLocationManager> locationManagerProvider;

  private final Provider<SearchResultDisplayHelperUtil> searchResultDisplayHelperUtilProvider2;

  private final Provider<Bouncer> bouncerProvider2;

  // From here on, the list-level types have no counterpart at the base level.
  private final Provider<FavoritesManager> favoritesManagerProvider;

  private final Provider<TourUseCase> tourUseCaseProvider;

  private final Provider<EditShortlistUseCase> editShortlistUseCaseProvider;

  private final Provider<HomeSearchUseCase> homeSearchUseCaseProvider2;

  private final Provider<ExperimentTracker> experimentTrackerProvider;

  // The only provider for a field that HomeListFragment declares itself.
  private final Provider<SharingUtil> sharingUtilProvider;

  // Only stores the providers, and no value is fetched until injectMembers runs. Providers of the
  // same type are told apart only by position, so swapping appStateProvider and appStateProvider2
  // would still compile but would feed each level the other's instance.
  public HomeListFragment_MembersInjector(Provider<AppState> appStateProvider,
      Provider<Bouncer> bouncerProvider, Provider<ColdStartTracker> coldStartTrackerProvider,
      Provider<DisplayUtil> displayUtilProvider,
      Provider<AgentDisplayUtil> agentDisplayUtilProvider,
      Provider<LoginManager> loginManagerProvider,
      Provider<VisibilityHelper> visibilityHelperProvider,
      Provider<WebviewHelper> webviewHelperProvider,
      Provider<LegacyRedfinForegroundLocationManager> legacyRedfinForegroundLocationManagerProvider,
      Provider<SearchResultDisplayHelperUtil> searchResultDisplayHelperUtilProvider,
      Provider<MobileConfigUseCase> mobileConfigUseCaseProvider,
      Provider<HomeSearchUseCase> homeSearchUseCaseProvider,
      Provider<StatsDUseCase> statsDUseCaseProvider,
      Provider<MortgageRatesUseCase> mortgageRatesUseCaseProvider,
      Provider<AppState> appStateProvider2, Provider<LoginManager> loginManagerProvider2,
      Provider<LoginHelper> loginHelperProvider, Provider<SharedStorage> sharedStorageProvider,
      Provider<LegacyRedfinForegroundLocationManager> locationManagerProvider,
      Provider<SearchResultDisplayHelperUtil> searchResultDisplayHelperUtilProvider2,
      Provider<Bouncer> bouncerProvider2, Provider<FavoritesManager> favoritesManagerProvider,
      Provider<TourUseCase> tourUseCaseProvider,
      Provider<EditShortlistUseCase> editShortlistUseCaseProvider,
      Provider<HomeSearchUseCase> homeSearchUseCaseProvider2,
      Provider<ExperimentTracker> experimentTrackerProvider,
      Provider<SharingUtil> sharingUtilProvider) {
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
    this.appStateProvider2 = appStateProvider2;
    this.loginManagerProvider2 = loginManagerProvider2;
    this.loginHelperProvider = loginHelperProvider;
    this.sharedStorageProvider = sharedStorageProvider;
    this.locationManagerProvider = locationManagerProvider;
    this.searchResultDisplayHelperUtilProvider2 = searchResultDisplayHelperUtilProvider2;
    this.bouncerProvider2 = bouncerProvider2;
    this.favoritesManagerProvider = favoritesManagerProvider;
    this.tourUseCaseProvider = tourUseCaseProvider;
    this.editShortlistUseCaseProvider = editShortlistUseCaseProvider;
    this.homeSearchUseCaseProvider2 = homeSearchUseCaseProvider2;
    this.experimentTrackerProvider = experimentTrackerProvider;
    this.sharingUtilProvider = sharingUtilProvider;
  }

  // Static shorthand for the constructor that passes every argument through in the same positional
  // order.
  public static MembersInjector<HomeListFragment> create(Provider<AppState> appStateProvider,
      Provider<Bouncer> bouncerProvider, Provider<ColdStartTracker> coldStartTrackerProvider,
      Provider<DisplayUtil> displayUtilProvider,
      Provider<AgentDisplayUtil> agentDisplayUtilProvider,
      Provider<LoginManager> loginManagerProvider,
      Provider<VisibilityHelper> visibilityHelperProvider,
      Provider<WebviewHelper> webviewHelperProvider,
      Provider<LegacyRedfinForegroundLocationManager> legacyRedfinForegroundLocationManagerProvider,
      Provider<SearchResultDisplayHelperUtil> searchResultDisplayHelperUtilProvider,
      Provider<MobileConfigUseCase> mobileConfigUseCaseProvider,
      Provider<HomeSearchUseCase> homeSearchUseCaseProvider,
      Provider<StatsDUseCase> statsDUseCaseProvider,
      Provider<MortgageRatesUseCase> mortgageRatesUseCaseProvider,
      Provider<AppState> appStateProvider2, Provider<LoginManager> loginManagerProvider2,
      Provider<LoginHelper> loginHelperProvider, Provider<SharedStorage> sharedStorageProvider,
      Provider<LegacyRedfinForegroundLocationManager> locationManagerProvider,
      Provider<SearchResultDisplayHelperUtil> searchResultDisplayHelperUtilProvider2,
      Provider<Bouncer> bouncerProvider2, Provider<FavoritesManager> favoritesManagerProvider,
      Provider<TourUseCase> tourUseCaseProvider,
      Provider<EditShortlistUseCase> editShortlistUseCaseProvider,
      Provider<HomeSearchUseCase> homeSearchUseCaseProvider2,
      Provider<ExperimentTracker> experimentTrackerProvider,
      Provider<SharingUtil> sharingUtilProvider) {
    // The argument order must mirror the constructor's parameter list exactly, because several
    // neighbours share a type.
    return new HomeListFragment_MembersInjector(appStateProvider, bouncerProvider, coldStartTrackerProvider, displayUtilProvider, agentDisplayUtilProvider, loginManagerProvider, visibilityHelperProvider, webviewHelperProvider, legacyRedfinForegroundLocationManagerProvider, searchResultDisplayHelperUtilProvider, mobileConfigUseCaseProvider, homeSearchUseCaseProvider, statsDUseCaseProvider, mortgageRatesUseCaseProvider, appStateProvider2, loginManagerProvider2, loginHelperProvider, sharedStorageProvider, locationManagerProvider, searchResultDisplayHelperUtilProvider2, bouncerProvider2, favoritesManagerProvider, tourUseCaseProvider, editShortlistUseCaseProvider, homeSearchUseCaseProvider2, experimentTrackerProvider, sharingUtilProvider);
  }

  // Calls get on each provider once per call, so the fragment receives whatever each provider
  // returns at that moment. Base-class levels are filled first and the fragment's own field last.
  @Override
  public void injectMembers(HomeListFragment instance) {
    // Base-level setters, including the DisplayUtil that the fragment uses in onCreate.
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
    // List-level setters take values from the second set of providers, even for types the first
    // block has already set.
    AbstractHomeListFragment_MembersInjector.injectAppState(instance, appStateProvider2.get());
    AbstractHomeListFragment_MembersInjector.injectLoginManager(instance, loginManagerProvider2.get());
    AbstractHomeListFragment_MembersInjector.injectLoginHelper(instance, loginHelperProvider.get());
    AbstractHomeListFragment_MembersInjector.injectSharedStorage(instance, sharedStorageProvider.get());
    AbstractHomeListFragment_MembersInjector.injectLocationManager(instance, locationManagerProvider.get());
    AbstractHomeListFragment_MembersInjector.injectSearchResultDisplayHelperUtil(instance, searchResultDisplayHelperUtilProvider2.get());
    AbstractHomeListFragment_MembersInjector.injectBouncer(instance, bouncerProvider2.get());
    AbstractHomeListFragment_MembersInjector.injectFavoritesManager(instance, favoritesManagerProvider.get());
    AbstractHomeListFragment_MembersInjector.injectTourUseCase(instance, tourUseCaseProvider.get());
    AbstractHomeListFragment_MembersInjector.injectEditShortlistUseCase(instance, editShortlistUseCaseProvider.get());
    AbstractHomeListFragment_MembersInjector.injectHomeSearchUseCase(instance, homeSearchUseCaseProvider2.get());
    AbstractHomeListFragment_MembersInjector.injectExperimentTracker(instance, experimentTrackerProvider.get());
    // Fills the sharingUtil that handleShareClicked uses to build share intents.
    injectSharingUtil(instance, sharingUtilProvider.get());
  }

  // The annotation names the field that is written. Direct assignment works only because
  // sharingUtil is protected and this class is in the same package; moving either class or
  // narrowing the field would break it.
  @InjectedFieldSignature("com.garraro.android.fragment.HomeListFragment.sharingUtil")
  public static void injectSharingUtil(HomeListFragment instance, SharingUtil sharingUtil) {
    instance.sharingUtil = sharingUtil;
  }
}
