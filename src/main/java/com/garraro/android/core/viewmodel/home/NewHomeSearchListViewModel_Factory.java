/*
 * Builds NewHomeSearchListViewModel objects for the dependency graph from eight providers held in
 * final fields. create or the constructor stores the providers. Each get() call then resolves
 * every provider once and passes the values to newInstance, which invokes the view model
 * constructor. No other state is kept, so sharing of dependencies between view models follows the
 * bindings behind each provider.
 */
package com.garraro.android.core.viewmodel.home;

import com.garraro.android.core.domain.HomeSearchUseCase;
import com.garraro.android.core.domain.ShareHomeUseCase;
import com.garraro.android.core.domain.search.HomeSearchLegacyRequestManager;
import com.garraro.android.core.domain.search.SearchParamsUseCase;
import com.garraro.android.core.feature.homesearch.HomeSearchActivityTracker;
import com.garraro.android.core.repo.favorites.FavoritesDataEventRelay;
import com.garraro.android.feature.search.map.map.viewModel.MapLegacyEventManager;
import com.garraro.android.uikit.util.DisplayUtil;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Lets the graph obtain a NewHomeSearchListViewModel on demand through get().
 */
public final class NewHomeSearchListViewModel_Factory implements Factory<NewHomeSearchListViewModel> {
  /**
   * Provider fields are assigned once and only read in get(). Nothing checks them for null, so a
   * missing provider surfaces at the first get().
   */
  private final Provider<HomeSearchLegacyRequestManager> homeSearchRequestManagerProvider;

  private final Provider<SearchParamsUseCase> searchParameterUseCaseProvider;

  private final Provider<DisplayUtil> displayUtilProvider;

  private final Provider<ShareHomeUseCase> shareHomeUseCaseProvider;

  private final Provider<MapLegacyEventManager> mapEventManagerProvider;

  private final Provider<HomeSearchActivityTracker> homeSearchActivityTrackerProvider;

  private final Provider<HomeSearchUseCase> homeSearchUseCaseProvider;

  private final Provider<FavoritesDataEventRelay> favoritesDataEventRelayProvider;

  /**
   * Only stores the providers; no dependency is created until get() runs.
   */
  public NewHomeSearchListViewModel_Factory(
      Provider<HomeSearchLegacyRequestManager> homeSearchRequestManagerProvider,
      Provider<SearchParamsUseCase> searchParameterUseCaseProvider,
      Provider<DisplayUtil> displayUtilProvider, Provider<ShareHomeUseCase> shareHomeUseCaseProvider,
      Provider<MapLegacyEventManager> mapEventManagerProvider,
      Provider<HomeSearchActivityTracker> homeSearchActivityTrackerProvider,
      Provider<HomeSearchUseCase> homeSearchUseCaseProvider,
      Provider<FavoritesDataEventRelay> favoritesDataEventRelayProvider) {
    this.homeSearchRequestManagerProvider = homeSearchRequestManagerProvider;
    this.searchParameterUseCaseProvider = searchParameterUseCaseProvider;
    this.displayUtilProvider = displayUtilProvider;
    this.shareHomeUseCaseProvider = shareHomeUseCaseProvider;
    this.mapEventManagerProvider = mapEventManagerProvider;
    this.homeSearchActivityTrackerProvider = homeSearchActivityTrackerProvider;
    this.homeSearchUseCaseProvider = homeSearchUseCaseProvider;
    this.favoritesDataEventRelayProvider = favoritesDataEventRelayProvider;
  }

  @Override
  public NewHomeSearchListViewModel get() {
    // Each call resolves all eight providers in constructor order and returns a new view model. A
    // failure in any provider aborts creation.
    return newInstance(homeSearchRequestManagerProvider.get(), searchParameterUseCaseProvider.get(), displayUtilProvider.get(), shareHomeUseCaseProvider.get(), mapEventManagerProvider.get(), homeSearchActivityTrackerProvider.get(), homeSearchUseCaseProvider.get(), favoritesDataEventRelayProvider.get());
  }

  /**
   * Forwards to the constructor with no caching, so every call yields a separate factory.
   */
  public static NewHomeSearchListViewModel_Factory create(
      Provider<HomeSearchLegacyRequestManager> homeSearchRequestManagerProvider,
      Provider<SearchParamsUseCase> searchParameterUseCaseProvider,
      Provider<DisplayUtil> displayUtilProvider, Provider<ShareHomeUseCase> shareHomeUseCaseProvider,
      Provider<MapLegacyEventManager> mapEventManagerProvider,
      Provider<HomeSearchActivityTracker> homeSearchActivityTrackerProvider,
      Provider<HomeSearchUseCase> homeSearchUseCaseProvider,
      Provider<FavoritesDataEventRelay> favoritesDataEventRelayProvider) {
    return new NewHomeSearchListViewModel_Factory(homeSearchRequestManagerProvider, searchParameterUseCaseProvider, displayUtilProvider, shareHomeUseCaseProvider, mapEventManagerProvider, homeSearchActivityTrackerProvider, homeSearchUseCaseProvider, favoritesDataEventRelayProvider);
  }

  /**
   * Builds the view model from resolved dependencies, and get() uses it too, so the constructor
   * call exists in one place.
   */
  public static NewHomeSearchListViewModel newInstance(
      HomeSearchLegacyRequestManager homeSearchRequestManager,
      SearchParamsUseCase searchParameterUseCase, DisplayUtil displayUtil,
      ShareHomeUseCase shareHomeUseCase, MapLegacyEventManager mapEventManager,
      HomeSearchActivityTracker homeSearchActivityTracker, HomeSearchUseCase homeSearchUseCase,
      FavoritesDataEventRelay favoritesDataEventRelay) {
    // Arguments follow the constructor's parameter order. Their types are all distinct, so a swap
    // would fail to compile.
    return new NewHomeSearchListViewModel(homeSearchRequestManager, searchParameterUseCase, displayUtil, shareHomeUseCase, mapEventManager, homeSearchActivityTracker, homeSearchUseCase, favoritesDataEventRelay);
  }
}
