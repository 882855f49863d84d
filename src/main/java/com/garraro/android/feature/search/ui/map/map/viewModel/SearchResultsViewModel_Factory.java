/*
 * Builds SearchResultsViewModel instances for dependency injection from six providers: the
 * search-result source, the overlay-string and total-count logic, the marker state holder, the
 * viewport counter and a Bouncer. The container calls create once with the providers, then calls
 * get each time a ViewModel is needed. get pulls one value from every provider and hands them to
 * newInstance, which calls the constructor. newInstance is static, so code that already holds the
 * six dependencies can build the ViewModel without any provider.
 */
package com.garraro.android.feature.search.ui.map.map.viewModel;

import com.garraro.android.core.util.Bouncer;
import com.garraro.android.feature.search.data.logic.GetSearchResult;
import com.garraro.android.feature.search.ui.map.map.logic.CountHomesInViewport;
import com.garraro.android.feature.search.ui.map.map.logic.GetHomeResultsCountOverlayString;
import com.garraro.android.feature.search.ui.map.map.logic.GetHomeResultsTotalCount;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SearchResultsViewModel_Factory implements Factory<SearchResultsViewModel> {
  // The fields hold providers, not resolved values, so nothing is looked up until get runs. All
  // six are final and are set only by the constructor.
  private final Provider<GetSearchResult> getSearchResultProvider;

  private final Provider<GetHomeResultsCountOverlayString> getHomeResultsCountOverlayStringProvider;

  private final Provider<GetHomeResultsTotalCount> getHomeResultsTotalCountProvider;

  private final Provider<HomeMarkerStateHolder> homeMarkerStateHolderProvider;

  private final Provider<CountHomesInViewport> countHomesInViewportProvider;

  private final Provider<Bouncer> bouncerProvider;

  public SearchResultsViewModel_Factory(
      Provider<GetSearchResult> getSearchResultProvider,
      Provider<GetHomeResultsCountOverlayString> getHomeResultsCountOverlayStringProvider,
      Provider<GetHomeResultsTotalCount> getHomeResultsTotalCountProvider,
      Provider<HomeMarkerStateHolder> homeMarkerStateHolderProvider,
      Provider<CountHomesInViewport> countHomesInViewportProvider, Provider<Bouncer> bouncerProvider) {
    this.getSearchResultProvider = getSearchResultProvider;
    this.getHomeResultsCountOverlayStringProvider = getHomeResultsCountOverlayStringProvider;
    this.getHomeResultsTotalCountProvider = getHomeResultsTotalCountProvider;
    this.homeMarkerStateHolderProvider = homeMarkerStateHolderProvider;
    this.countHomesInViewportProvider = countHomesInViewportProvider;
    this.bouncerProvider = bouncerProvider;
  }

  @Override
  public SearchResultsViewModel get() {
    // Every call resolves all six providers again and constructs a new ViewModel. Whether two
    // ViewModels share a dependency depends on how that provider is scoped, not on this factory.
    // Providers are queried in constructor-parameter order, so any side effects of their get calls
    // happen in that order.
    return newInstance(getSearchResultProvider.get(), getHomeResultsCountOverlayStringProvider.get(), getHomeResultsTotalCountProvider.get(), homeMarkerStateHolderProvider.get(), countHomesInViewportProvider.get(), bouncerProvider.get());
  }

  public static SearchResultsViewModel_Factory create(
      Provider<GetSearchResult> getSearchResultProvider,
      Provider<GetHomeResultsCountOverlayString> getHomeResultsCountOverlayStringProvider,
      Provider<GetHomeResultsTotalCount> getHomeResultsTotalCountProvider,
      Provider<HomeMarkerStateHolder> homeMarkerStateHolderProvider,
      Provider<CountHomesInViewport> countHomesInViewportProvider, Provider<Bouncer> bouncerProvider) {
    return new SearchResultsViewModel_Factory(getSearchResultProvider, getHomeResultsCountOverlayStringProvider, getHomeResultsTotalCountProvider, homeMarkerStateHolderProvider, countHomesInViewportProvider, bouncerProvider);
  }

  public static SearchResultsViewModel newInstance(GetSearchResult getSearchResult,
      GetHomeResultsCountOverlayString getHomeResultsCountOverlayString,
      GetHomeResultsTotalCount getHomeResultsTotalCount,
      HomeMarkerStateHolder homeMarkerStateHolder, CountHomesInViewport countHomesInViewport,
      Bouncer bouncer) {
    return new SearchResultsViewModel(getSearchResult, getHomeResultsCountOverlayString, getHomeResultsTotalCount, homeMarkerStateHolder, countHomesInViewport, bouncer);
  }
}
