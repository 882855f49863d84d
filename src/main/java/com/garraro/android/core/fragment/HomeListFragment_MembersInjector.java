/*
 * Fills all 25 injected fields of a HomeListFragment from providers held since construction.
 * injectMembers first sets the 12 fields handled by AbstractRedfinFragment_MembersInjector, then
 * the 12 handled by AbstractHomeListFragment_MembersInjector, and last the fragment's own
 * sharingUtil. Several types appear twice, such as AppState, LoginManager, Bouncer,
 * SearchResultDisplayHelperUtil and LegacyRedfinForegroundLocationManager, because each of those
 * injectors sets its own copy of the field. Whether the two copies end up as the same object
 * depends on how the providers are bound. Constructor, create and injectMembers all rely on the
 * same fixed parameter order.
 */
package com.garraro.android.core.fragment;

import com.garraro.android.core.analytics.ExperimentTracker;
import com.garraro.android.core.domain.AppNotificationsUseCase;
import com.garraro.android.core.domain.LoginManager;
import com.garraro.android.core.domain.MortgageRatesUseCase;
import com.garraro.android.core.domain.TourUseCase;
import com.garraro.android.core.domain.favorites.EditShortlistUseCase;
import com.garraro.android.core.domain.favorites.FavoritesManager;
import com.garraro.android.core.mobileConfig.MobileConfigUseCase;
import com.garraro.android.core.model.AppState;
import com.garraro.android.core.modules.searchData.GetSearchMarketInfo;
import com.garraro.android.core.util.AgentDisplayUtil;
import com.garraro.android.core.util.Bouncer;
import com.garraro.android.core.util.LegacyRedfinForegroundLocationManager;
import com.garraro.android.core.util.LoginHelper;
import com.garraro.android.core.util.SearchResultDisplayHelperUtil;
import com.garraro.android.core.util.SharedStorage;
import com.garraro.android.core.util.SharingUtil;
import com.garraro.android.core.util.VisibilityHelper;
import com.garraro.android.core.util.WebviewHelper;
import com.garraro.android.uikit.util.DisplayUtil;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class HomeListFragment_MembersInjector implements MembersInjector<HomeListFragment> {
  /**
   * The first 12 providers feed AbstractRedfinFragment_MembersInjector in injectMembers; the
   * suffixed ones and those after them feed AbstractHomeListFragment_MembersInjector.
   */
  private final Provider<AppState> appStateProvider;

  private final Provider<Bouncer> bouncerProvider;

  private final Provider<DisplayUtil> displayUtilProvider;

  private final Provider<AgentDisplayUtil> agentDisplayUtilProvider;

  private final Provider<LoginManager> loginManagerProvider;

  private final Provider<VisibilityHelper> visibilityHelperProvider;

  private final Provider<WebviewHelper> webviewHelperProvider;

  private final Provider<LegacyRedfinForegroundLocationManager> legacyRedfinForegroundLocationManagerProvider;

  private final Provider<SearchResultDisplayHelperUtil> searchResultDisplayHelperUtilProvider;

  private final Provider<MobileConfigUseCase> mobileConfigUseCaseProvider;

  private final Provider<MortgageRatesUseCase> mortgageRatesUseCaseProvider;

  private final Provider<AppNotificationsUseCase> appNotificationsUseCaseProvider;

  /**
   * Second AppState source, used only for the field set by
   * AbstractHomeListFragment_MembersInjector.injectAppState.
   */
  private final Provider<AppState> appStateProvider2;

  private final Provider<LoginManager> loginManagerProvider2;

  private final Provider<LoginHelper> loginHelperProvider;

  private final Provider<SharedStorage> sharedStorageProvider;

  /**
   * A second LegacyRedfinForegroundLocationManager source, distinct from
   * legacyRedfinForegroundLocationManagerProvider, feeding injectLocationManager.
   */
  private final Provider<LegacyRedfinForegroundLocationManager> locationManagerProvider;

  private final Provider<SearchResultDisplayHelperUtil> searchResultDisplayHelperUtilProvider2;

  private final Provider<Bouncer> bouncerProvider2;

  private final Provider<FavoritesManager> favoritesManagerProvider;

  private final Provider<TourUseCase> tourUseCaseProvider;

  private final Provider<EditShortlistUseCase> editShortlistUseCaseProvider;

  private final Provider<GetSearchMarketInfo> getSearchMarketInfoProvider;

  private final Provider<ExperimentTracker> experimentTrackerProvider;

  /**
   * The only provider for a field declared in HomeListFragment itself.
   */
  private final Provider<SharingUtil> sharingUtilProvider;

  /**
   * Parameters are positional and several share a type, so swapping two of the same type, such as
   * the two AppState providers, still compiles but feeds the wrong field.
   */
  public HomeListFragment_MembersInjector(Provider<AppState> appStateProvider,
      Provider<Bouncer> bouncerProvider, Provider<DisplayUtil> displayUtilProvider,
      Provider<AgentDisplayUtil> agentDisplayUtilProvider,
      Provider<LoginManager> loginManagerProvider,
      Provider<VisibilityHelper> visibilityHelperProvider,
      Provider<WebviewHelper> webviewHelperProvider,
      Provider<LegacyRedfinForegroundLocationManager> legacyRedfinForegroundLocationManagerProvider,
      Provider<SearchResultDisplayHelperUtil> searchResultDisplayHelperUtilProvider,
      Provider<MobileConfigUseCase> mobileConfigUseCaseProvider,
      Provider<MortgageRatesUseCase> mortgageRatesUseCaseProvider,
      Provider<AppNotificationsUseCase> appNotificationsUseCaseProvider,
      Provider<AppState> appStateProvider2, Provider<LoginManager> loginManagerProvider2,
      Provider<LoginHelper> loginHelperProvider, Provider<SharedStorage> sharedStorageProvider,
      Provider<LegacyRedfinForegroundLocationManager> locationManagerProvider,
      Provider<SearchResultDisplayHelperUtil> searchResultDisplayHelperUtilProvider2,
      Provider<Bouncer> bouncerProvider2, Provider<FavoritesManager> favoritesManagerProvider,
      Provider<TourUseCase> tourUseCaseProvider,
      Provider<EditShortlistUseCase> editShortlistUseCaseProvider,
      Provider<GetSearchMarketInfo> getSearchMarketInfoProvider,
      Provider<ExperimentTracker> experimentTrackerProvider,
      Provider<SharingUtil> sharingUtilProvider) {
    this.appStateProvider = appStateProvider;
    this.bouncerProvider = bouncerProvider;
    this.displayUtilProvider = displayUtilProvider;
    this.agentDisplayUtilProvider = agentDisplayUtilProvider;
    this.loginManagerProvider = loginManagerProvider;
    this.visibilityHelperProvider = visibilityHelperProvider;
    this.webviewHelperProvider = webviewHelperProvider;
    this.legacyRedfinForegroundLocationManagerProvider = legacyRedfinForegroundLocationManagerProvider;
    this.searchResultDisplayHelperUtilProvider = searchResultDisplayHelperUtilProvider;
    this.mobileConfigUseCaseProvider = mobileConfigUseCaseProvider;
    this.mortgageRatesUseCaseProvider = mortgageRatesUseCaseProvider;
    this.appNotificationsUseCaseProvider = appNotificationsUseCaseProvider;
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
    this.getSearchMarketInfoProvider = getSearchMarketInfoProvider;
    this.experimentTrackerProvider = experimentTrackerProvider;
    this.sharingUtilProvider = sharingUtilProvider;
  }

  /**
   * Static entry point that passes its 25 providers straight to the constructor in the same order;
   * no provider is called here.
   */
  public static MembersInjector<HomeListFragment> create(Provider<AppState> appStateProvider,
      Provider<Bouncer> bouncerProvider, Provider<DisplayUtil> displayUtilProvider,
      Provider<AgentDisplayUtil> agentDisplayUtilProvider,
      Provider<LoginManager> loginManagerProvider,
      Provider<VisibilityHelper> visibilityHelperProvider,
      Provider<WebviewHelper> webviewHelperProvider,
      Provider<LegacyRedfinForegroundLocationManager> legacyRedfinForegroundLocationManagerProvider,
      Provider<SearchResultDisplayHelperUtil> searchResultDisplayHelperUtilProvider,
      Provider<MobileConfigUseCase> mobileConfigUseCaseProvider,
      Provider<MortgageRatesUseCase> mortgageRatesUseCaseProvider,
      Provider<AppNotificationsUseCase> appNotificationsUseCaseProvider,
      Provider<AppState> appStateProvider2, Provider<LoginManager> loginManagerProvider2,
      Provider<LoginHelper> loginHelperProvider, Provider<SharedStorage> sharedStorageProvider,
      Provider<LegacyRedfinForegroundLocationManager> locationManagerProvider,
      Provider<SearchResultDisplayHelperUtil> searchResultDisplayHelperUtilProvider2,
      Provider<Bouncer> bouncerProvider2, Provider<FavoritesManager> favoritesManagerProvider,
      Provider<TourUseCase> tourUseCaseProvider,
      Provider<EditShortlistUseCase> editShortlistUseCaseProvider,
      Provider<GetSearchMarketInfo> getSearchMarketInfoProvider,
      Provider<ExperimentTracker> experimentTrackerProvider,
      Provider<SharingUtil> sharingUtilProvider) {
    return new HomeListFragment_MembersInjector(appStateProvider, bouncerProvider, displayUtilProvider, agentDisplayUtilProvider, loginManagerProvider, visibilityHelperProvider, webviewHelperProvider, legacyRedfinForegroundLocationManagerProvider, searchResultDisplayHelperUtilProvider, mobileConfigUseCaseProvider, mortgageRatesUseCaseProvider, appNotificationsUseCaseProvider, appStateProvider2, loginManagerProvider2, loginHelperProvider, sharedStorageProvider, locationManagerProvider, searchResultDisplayHelperUtilProvider2, bouncerProvider2, favoritesManagerProvider, tourUseCaseProvider, editShortlistUseCaseProvider, getSearchMarketInfoProvider, experimentTrackerProvider, sharingUtilProvider);
  }

  /**
   * Each provider's get() runs once per call, so injecting two fragments asks every provider
   * twice. A null provider throws NullPointerException partway through, after earlier fields are
   * already set.
   */
  @Override
  public void injectMembers(HomeListFragment instance) {
    // The AbstractRedfinFragment fields go first, including displayUtil, which
    // HomeListFragment.onCreate later reads.
    AbstractRedfinFragment_MembersInjector.injectAppState(instance, appStateProvider.get());
    AbstractRedfinFragment_MembersInjector.injectBouncer(instance, bouncerProvider.get());
    AbstractRedfinFragment_MembersInjector.injectDisplayUtil(instance, displayUtilProvider.get());
    AbstractRedfinFragment_MembersInjector.injectAgentDisplayUtil(instance, agentDisplayUtilProvider.get());
    AbstractRedfinFragment_MembersInjector.injectLoginManager(instance, loginManagerProvider.get());
    AbstractRedfinFragment_MembersInjector.injectVisibilityHelper(instance, visibilityHelperProvider.get());
    AbstractRedfinFragment_MembersInjector.injectWebviewHelper(instance, webviewHelperProvider.get());
    AbstractRedfinFragment_MembersInjector.injectLegacyRedfinForegroundLocationManager(instance, legacyRedfinForegroundLocationManagerProvider.get());
    AbstractRedfinFragment_MembersInjector.injectSearchResultDisplayHelperUtil(instance, searchResultDisplayHelperUtilProvider.get());
    AbstractRedfinFragment_MembersInjector.injectMobileConfigUseCase(instance, mobileConfigUseCaseProvider.get());
    AbstractRedfinFragment_MembersInjector.injectMortgageRatesUseCase(instance, mortgageRatesUseCaseProvider.get());
    AbstractRedfinFragment_MembersInjector.injectAppNotificationsUseCase(instance, appNotificationsUseCaseProvider.get());
    // Second block writes the AbstractHomeListFragment fields using the suffixed duplicate
    // providers, not the first block's.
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
    AbstractHomeListFragment_MembersInjector.injectGetSearchMarketInfo(instance, getSearchMarketInfoProvider.get());
    AbstractHomeListFragment_MembersInjector.injectExperimentTracker(instance, experimentTrackerProvider.get());
    // The fragment's own field is set last, after every inherited field is in place.
    injectSharingUtil(instance, sharingUtilProvider.get());
  }

  /**
   * Writes the protected field directly, which works because this class shares the fragment's
   * package; no null check is made.
   */
  public static void injectSharingUtil(HomeListFragment instance, SharingUtil sharingUtil) {
    instance.sharingUtil = sharingUtil;
  }
}
