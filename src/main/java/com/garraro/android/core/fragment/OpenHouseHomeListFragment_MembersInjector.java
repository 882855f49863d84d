/*
 * Fills the injectable fields of an OpenHouseHomeListFragment from 27 Dagger providers, one
 * provider per field. create and the constructor only store the providers in the order given, and
 * nothing is looked up until injectMembers runs. injectMembers calls get() on each provider and
 * hands the result to a static helper. Twelve values go to the first helper class, twelve to
 * AbstractHomeListFragment_MembersInjector, one to HomeListFragment_MembersInjector and two to
 * this class's own helpers. Several types appear twice because the same type is injected into
 * separate fields, and each of those fields is fed by its own provider.
 */
package com.garraro.android.core.fragment;

import com.garraro.android.core.analytics.ExperimentTracker;
import com.garraro.android.core.domain.AppNotificationsUseCase;
import com.garraro.android.core.domain.HomeSearchUseCase;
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

public final class OpenHouseHomeListFragment_MembersInjector implements MembersInjector<OpenHouseHomeListFragment> {
  /**
   * Feeds the first helper class's app-state field, while appStateProvider2 feeds
   * AbstractHomeListFragment_MembersInjector.injectAppState. Both have the same type, so swapping
   * them compiles but silently exchanges which field gets which value.
   */
  private final Provider<AppState> appStateProvider;

  /**
   * Paired with bouncerProvider2: this one goes to the first helper class and the other to
   * AbstractHomeListFragment_MembersInjector.injectBouncer.
   */
  private final Provider<Bouncer> bouncerProvider;

  private final Provider<DisplayUtil> displayUtilProvider;

  private final Provider<AgentDisplayUtil> agentDisplayUtilProvider;

  /**
   * Paired with loginManagerProvider2. This one goes to the first helper class and the other to
   * AbstractHomeListFragment_MembersInjector.injectLoginManager.
   */
  private final Provider<LoginManager> loginManagerProvider;

  /**
   * Feeds the first helper class's field, while visibilityHelperProvider2 sets
   * OpenHouseHomeListFragment's own visibilityHelper field through injectVisibilityHelper.
   */
  private final Provider<VisibilityHelper> visibilityHelperProvider;

  private final Provider<WebviewHelper> webviewHelperProvider;

  /**
   * Same type as locationManagerProvider, but this one goes through the first helper class's
   * location-manager method and the other through
   * AbstractHomeListFragment_MembersInjector.injectLocationManager.
   */
  private final Provider<LegacyRedfinForegroundLocationManager> legacyRedfinForegroundLocationManagerProvider;

  /**
   * Paired with searchResultDisplayHelperUtilProvider2, which goes to
   * AbstractHomeListFragment_MembersInjector instead of the first helper class.
   */
  private final Provider<SearchResultDisplayHelperUtil> searchResultDisplayHelperUtilProvider;

  private final Provider<MobileConfigUseCase> mobileConfigUseCaseProvider;

  private final Provider<MortgageRatesUseCase> mortgageRatesUseCaseProvider;

  private final Provider<AppNotificationsUseCase> appNotificationsUseCaseProvider;

  /**
   * Second AppState source, read in injectMembers for
   * AbstractHomeListFragment_MembersInjector.injectAppState. Whether it yields the same object as
   * appStateProvider depends on how that binding is scoped.
   */
  private final Provider<AppState> appStateProvider2;

  private final Provider<LoginManager> loginManagerProvider2;

  private final Provider<LoginHelper> loginHelperProvider;

  private final Provider<SharedStorage> sharedStorageProvider;

  /**
   * Feeds AbstractHomeListFragment_MembersInjector.injectLocationManager, which is a different
   * call from the one fed by its same-typed partner above.
   */
  private final Provider<LegacyRedfinForegroundLocationManager> locationManagerProvider;

  private final Provider<SearchResultDisplayHelperUtil> searchResultDisplayHelperUtilProvider2;

  /**
   * Second Bouncer source, used only for AbstractHomeListFragment_MembersInjector.injectBouncer.
   */
  private final Provider<Bouncer> bouncerProvider2;

  private final Provider<FavoritesManager> favoritesManagerProvider;

  private final Provider<TourUseCase> tourUseCaseProvider;

  private final Provider<EditShortlistUseCase> editShortlistUseCaseProvider;

  private final Provider<GetSearchMarketInfo> getSearchMarketInfoProvider;

  private final Provider<ExperimentTracker> experimentTrackerProvider;

  private final Provider<SharingUtil> sharingUtilProvider;

  /**
   * Second VisibilityHelper source. Its value lands in the field that injectVisibilityHelper sets
   * directly on the fragment.
   */
  private final Provider<VisibilityHelper> visibilityHelperProvider2;

  /**
   * Read last in injectMembers, and its value is stored in the fragment's homeSearchUseCase field.
   */
  private final Provider<HomeSearchUseCase> homeSearchUseCaseProvider;

  /**
   * Keeps each provider as given, with no null checks and no get() calls, so building the injector
   * creates none of the dependencies. A null provider fails only later, with a
   * NullPointerException when injectMembers calls get() on it.
   */
  public OpenHouseHomeListFragment_MembersInjector(Provider<AppState> appStateProvider,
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
      Provider<SharingUtil> sharingUtilProvider, Provider<VisibilityHelper> visibilityHelperProvider2,
      Provider<HomeSearchUseCase> homeSearchUseCaseProvider) {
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
    this.visibilityHelperProvider2 = visibilityHelperProvider2;
    this.homeSearchUseCaseProvider = homeSearchUseCaseProvider;
  }

  /**
   * Static factory with the same 27 parameters in the same order as the constructor. Because
   * several parameters share a type, passing same-typed providers in the wrong slots still
   * compiles but puts each value into the other field.
   */
  public static MembersInjector<OpenHouseHomeListFragment> create(
      Provider<AppState> appStateProvider, Provider<Bouncer> bouncerProvider,
      Provider<DisplayUtil> displayUtilProvider,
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
      Provider<SharingUtil> sharingUtilProvider, Provider<VisibilityHelper> visibilityHelperProvider2,
      Provider<HomeSearchUseCase> homeSearchUseCaseProvider) {
    return new OpenHouseHomeListFragment_MembersInjector(appStateProvider, bouncerProvider, displayUtilProvider, agentDisplayUtilProvider, loginManagerProvider, visibilityHelperProvider, webviewHelperProvider, legacyRedfinForegroundLocationManagerProvider, searchResultDisplayHelperUtilProvider, mobileConfigUseCaseProvider, mortgageRatesUseCaseProvider, appNotificationsUseCaseProvider, appStateProvider2, loginManagerProvider2, loginHelperProvider, sharedStorageProvider, locationManagerProvider, searchResultDisplayHelperUtilProvider2, bouncerProvider2, favoritesManagerProvider, tourUseCaseProvider, editShortlistUseCaseProvider, getSearchMarketInfoProvider, experimentTrackerProvider, sharingUtilProvider, visibilityHelperProvider2, homeSearchUseCaseProvider);
  }

  /**
   * Calls each provider's get() once per call, in field order, so an unscoped provider yields
   * fresh objects on every injection. If a provider throws, the fields set by earlier steps stay
   * set and the remaining fields keep whatever values they had.
   */
  @Override
  public void injectMembers(OpenHouseHomeListFragment instance) {
    // The first twelve values, up to appNotificationsUseCaseProvider, all pass through the first
    // helper class.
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
    // The next twelve, starting with the second AppState and LoginManager sources, pass through
    // AbstractHomeListFragment_MembersInjector's helpers.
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
    // The only value handled by HomeListFragment_MembersInjector.
    HomeListFragment_MembersInjector.injectSharingUtil(instance, sharingUtilProvider.get());
    // The last two use this class's own helpers, declared below.
    injectVisibilityHelper(instance, visibilityHelperProvider2.get());
    injectHomeSearchUseCase(instance, homeSearchUseCaseProvider.get());
  }

  /**
   * Public and static, so it can set the field without an injector instance. It assigns the value
   * as given, null included, and throws NullPointerException if instance is null.
   */
  public static void injectVisibilityHelper(OpenHouseHomeListFragment instance,
      VisibilityHelper visibilityHelper) {
    instance.visibilityHelper = visibilityHelper;
  }

  /**
   * Like injectVisibilityHelper, a plain assignment to the fragment's homeSearchUseCase field with
   * no check on the value.
   */
  public static void injectHomeSearchUseCase(OpenHouseHomeListFragment instance,
      HomeSearchUseCase homeSearchUseCase) {
    instance.homeSearchUseCase = homeSearchUseCase;
  }
}
