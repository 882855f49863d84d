/*
 * Builds MapHomeCardViewModel from eight dependencies, each held as a Dagger Provider and resolved
 * only when get() runs. Two of them are types built by the factories next to this one:
 * MapHomeCardStateHolder and MapHomeCardIntentExecutor. A single get() call therefore also
 * resolves whatever those providers produce. Each get() resolves all eight providers in
 * constructor order and constructs a new view model through newInstance. No provider is cached, so
 * two calls to get() share a dependency only if its provider itself returns the same object.
 */
package com.garraro.android.feature.search.ui.map.homeCard.viewModel;

import com.garraro.android.core.mobileConfig.MobileConfigUseCase;
import com.garraro.android.core.repo.favorites.FavoritesDataEventRelay;
import com.garraro.android.feature.search.data.analytics.SearchActivityTracker;
import com.garraro.android.feature.search.data.homeCard.logic.GetPresentedHomeCardPropertyId;
import com.garraro.android.feature.search.data.logic.GetSearchResult;
import com.garraro.android.feature.search.data.map.homeCard.logic.GetHomeCardData;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class MapHomeCardViewModel_Factory implements Factory<MapHomeCardViewModel> {
  private final Provider<GetPresentedHomeCardPropertyId> getPresentedHomeCardPropertyIdProvider;

  private final Provider<GetHomeCardData> getHomeCardDataProvider;

  private final Provider<GetSearchResult> getSearchResultProvider;

  private final Provider<MobileConfigUseCase> mobileConfigUseCaseProvider;

  /**
   * The state holder reaches the view model through this provider. It is not created by this
   * class.
   */
  private final Provider<MapHomeCardStateHolder> stateHolderProvider;

  /**
   * Supplies the MapHomeCardIntentExecutor, which carries its own seven dependencies. Resolving it
   * can therefore cascade into further provider lookups.
   */
  private final Provider<MapHomeCardIntentExecutor> executorProvider;

  private final Provider<FavoritesDataEventRelay> favoritesDataEventRelayProvider;

  private final Provider<SearchActivityTracker> trackerProvider;

  public MapHomeCardViewModel_Factory(
      Provider<GetPresentedHomeCardPropertyId> getPresentedHomeCardPropertyIdProvider,
      Provider<GetHomeCardData> getHomeCardDataProvider,
      Provider<GetSearchResult> getSearchResultProvider,
      Provider<MobileConfigUseCase> mobileConfigUseCaseProvider,
      Provider<MapHomeCardStateHolder> stateHolderProvider,
      Provider<MapHomeCardIntentExecutor> executorProvider,
      Provider<FavoritesDataEventRelay> favoritesDataEventRelayProvider,
      Provider<SearchActivityTracker> trackerProvider) {
    this.getPresentedHomeCardPropertyIdProvider = getPresentedHomeCardPropertyIdProvider;
    this.getHomeCardDataProvider = getHomeCardDataProvider;
    this.getSearchResultProvider = getSearchResultProvider;
    this.mobileConfigUseCaseProvider = mobileConfigUseCaseProvider;
    this.stateHolderProvider = stateHolderProvider;
    this.executorProvider = executorProvider;
    this.favoritesDataEventRelayProvider = favoritesDataEventRelayProvider;
    this.trackerProvider = trackerProvider;
  }

  @Override
  public MapHomeCardViewModel get() {
    // Argument order must match MapHomeCardViewModel's constructor. The state holder is resolved
    // before the executor because that is the order the constructor declares them. A provider that
    // throws stops construction, and no view model is returned.
    return newInstance(getPresentedHomeCardPropertyIdProvider.get(), getHomeCardDataProvider.get(), getSearchResultProvider.get(), mobileConfigUseCaseProvider.get(), stateHolderProvider.get(), executorProvider.get(), favoritesDataEventRelayProvider.get(), trackerProvider.get());
  }

  public static MapHomeCardViewModel_Factory create(
      Provider<GetPresentedHomeCardPropertyId> getPresentedHomeCardPropertyIdProvider,
      Provider<GetHomeCardData> getHomeCardDataProvider,
      Provider<GetSearchResult> getSearchResultProvider,
      Provider<MobileConfigUseCase> mobileConfigUseCaseProvider,
      Provider<MapHomeCardStateHolder> stateHolderProvider,
      Provider<MapHomeCardIntentExecutor> executorProvider,
      Provider<FavoritesDataEventRelay> favoritesDataEventRelayProvider,
      Provider<SearchActivityTracker> trackerProvider) {
    // Returns a new factory each call. It stores the eight providers without resolving any of
    // them.
    return new MapHomeCardViewModel_Factory(getPresentedHomeCardPropertyIdProvider, getHomeCardDataProvider, getSearchResultProvider, mobileConfigUseCaseProvider, stateHolderProvider, executorProvider, favoritesDataEventRelayProvider, trackerProvider);
  }

  /**
   * Direct construction path for callers that already hold all eight resolved dependencies,
   * skipping the providers entirely.
   */
  public static MapHomeCardViewModel newInstance(
      GetPresentedHomeCardPropertyId getPresentedHomeCardPropertyId,
      GetHomeCardData getHomeCardData, GetSearchResult getSearchResult,
      MobileConfigUseCase mobileConfigUseCase, MapHomeCardStateHolder stateHolder,
      MapHomeCardIntentExecutor executor, FavoritesDataEventRelay favoritesDataEventRelay,
      SearchActivityTracker tracker) {
    return new MapHomeCardViewModel(getPresentedHomeCardPropertyId, getHomeCardData, getSearchResult, mobileConfigUseCase, stateHolder, executor, favoritesDataEventRelay, tracker);
  }
}
