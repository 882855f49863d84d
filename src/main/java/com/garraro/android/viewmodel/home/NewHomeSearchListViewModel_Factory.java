/*
 * Builds NewHomeSearchListViewModel from nine dependency providers. The constructor or create
 * stores the providers without calling them. Each get call asks every provider for a value and
 * passes the nine results to newInstance, which calls the view model constructor in the same
 * order. No instance is cached here, so every get yields a new view model; whether the
 * dependencies themselves are new or shared depends on each provider.
 */
package com.garraro.android.viewmodel.home;

import com.garraro.android.domain.HomeSearchUseCase;
import com.garraro.android.domain.ShareHomeUseCase;
import com.garraro.android.domain.search.HomeSearchRequestManager;
import com.garraro.android.domain.search.SearchParamsUseCase;
import com.garraro.android.feature.homesearch.HomeSearchActivityTracker;
import com.garraro.android.feature.statsd.StatsDUseCase;
import com.garraro.android.map.MapEventManager;
import com.garraro.android.repo.favorites.FavoritesDataEventRelay;
import com.garraro.android.uikit.util.DisplayUtil;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal"
})
public final class NewHomeSearchListViewModel_Factory implements Factory<NewHomeSearchListViewModel> {
  // Providers are kept, rather than resolved values, so dependencies are fetched at each get and
  // not when the factory is built.
  private final Provider<StatsDUseCase> statsDUseCaseProvider;

  private final Provider<HomeSearchRequestManager> homeSearchRequestManagerProvider;

  private final Provider<SearchParamsUseCase> searchParameterUseCaseProvider;

  private final Provider<DisplayUtil> displayUtilProvider;

  private final Provider<ShareHomeUseCase> shareHomeUseCaseProvider;

  private final Provider<MapEventManager> mapEventManagerProvider;

  private final Provider<HomeSearchActivityTracker> homeSearchActivityTrackerProvider;

  private final Provider<HomeSearchUseCase> homeSearchUseCaseProvider;

  private final Provider<FavoritesDataEventRelay> favoritesDataEventRelayProvider;

  // Stores each provider as given with no null checks; a null provider only shows up as a
  // NullPointerException at the first get.
  public NewHomeSearchListViewModel_Factory(Provider<StatsDUseCase> statsDUseCaseProvider,
      Provider<HomeSearchRequestManager> homeSearchRequestManagerProvider,
      Provider<SearchParamsUseCase> searchParameterUseCaseProvider,
      Provider<DisplayUtil> displayUtilProvider, Provider<ShareHomeUseCase> shareHomeUseCaseProvider,
      Provider<MapEventManager> mapEventManagerProvider,
      Provider<HomeSearchActivityTracker> homeSearchActivityTrackerProvider,
      Provider<HomeSearchUseCase> homeSearchUseCaseProvider,
      Provider<FavoritesDataEventRelay> favoritesDataEventRelayProvider) {
    this.statsDUseCaseProvider = statsDUseCaseProvider;
    this.homeSearchRequestManagerProvider = homeSearchRequestManagerProvider;
    this.searchParameterUseCaseProvider = searchParameterUseCaseProvider;
    this.displayUtilProvider = displayUtilProvider;
    this.shareHomeUseCaseProvider = shareHomeUseCaseProvider;
    this.mapEventManagerProvider = mapEventManagerProvider;
    this.homeSearchActivityTrackerProvider = homeSearchActivityTrackerProvider;
    this.homeSearchUseCaseProvider = homeSearchUseCaseProvider;
    this.favoritesDataEventRelayProvider = favoritesDataEventRelayProvider;
  }

  // Java evaluates the arguments left to right, so the providers are resolved in declaration
  // order. If any provider throws, the later ones are not called and no view model is built.
  @Override
  public NewHomeSearchListViewModel get() {
    return newInstance(statsDUseCaseProvider.get(), homeSearchRequestManagerProvider.get(), searchParameterUseCaseProvider.get(), displayUtilProvider.get(), shareHomeUseCaseProvider.get(), mapEventManagerProvider.get(), homeSearchActivityTrackerProvider.get(), homeSearchUseCaseProvider.get(), favoritesDataEventRelayProvider.get());
  }

  // Same as calling the constructor. It adds no caching, so two calls give two independent
  // factories holding the same providers.
  public static NewHomeSearchListViewModel_Factory create(
      Provider<StatsDUseCase> statsDUseCaseProvider,
      Provider<HomeSearchRequestManager> homeSearchRequestManagerProvider,
      Provider<SearchParamsUseCase> searchParameterUseCaseProvider,
      Provider<DisplayUtil> displayUtilProvider, Provider<ShareHomeUseCase> shareHomeUseCaseProvider,
      Provider<MapEventManager> mapEventManagerProvider,
      Provider<HomeSearchActivityTracker> homeSearchActivityTrackerProvider,
      Provider<HomeSearchUseCase> homeSearchUseCaseProvider,
      Provider<FavoritesDataEventRelay> favoritesDataEventRelayProvider) {
    return new NewHomeSearchListViewModel_Factory(statsDUseCaseProvider, homeSearchRequestManagerProvider, searchParameterUseCaseProvider, displayUtilProvider, shareHomeUseCaseProvider, mapEventManagerProvider, homeSearchActivityTrackerProvider, homeSearchUseCaseProvider, favoritesDataEventRelayProvider);
  }

  // Argument order must follow the view model constructor exactly. Adding or reordering a
  // constructor parameter means updating this method, get, the fields, the constructor and create
  // together. All nine parameter types differ, so a mismatch fails to compile rather than silently
  // swapping values.
  public static NewHomeSearchListViewModel newInstance(StatsDUseCase statsDUseCase,
      HomeSearchRequestManager homeSearchRequestManager,
      SearchParamsUseCase searchParameterUseCase, DisplayUtil displayUtil,
      ShareHomeUseCase shareHomeUseCase, MapEventManager mapEventManager,
      HomeSearchActivityTracker homeSearchActivityTracker, HomeSearchUseCase homeSearchUseCase,
      FavoritesDataEventRelay favoritesDataEventRelay) {
    return new NewHomeSearchListViewModel(statsDUseCase, homeSearchRequestManager, searchParameterUseCase, displayUtil, shareHomeUseCase, mapEventManager, homeSearchActivityTracker, homeSearchUseCase, favoritesDataEventRelay);
  }
}
