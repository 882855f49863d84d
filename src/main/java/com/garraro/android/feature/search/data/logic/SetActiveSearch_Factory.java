/*
 * Builds SetActiveSearch objects, which need a GetSearchResult and a SearchSynchronizer. The two
 * providers are stored at construction and resolved only when get() runs, so the
 * SearchSynchronizer is obtained from its own provider at that point.
 */
package com.garraro.android.feature.search.data.logic;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SetActiveSearch_Factory implements Factory<SetActiveSearch> {
  private final Provider<GetSearchResult> getSearchResultProvider;

  private final Provider<SearchSynchronizer> searchSynchronizerProvider;

  public SetActiveSearch_Factory(Provider<GetSearchResult> getSearchResultProvider,
      Provider<SearchSynchronizer> searchSynchronizerProvider) {
    this.getSearchResultProvider = getSearchResultProvider;
    this.searchSynchronizerProvider = searchSynchronizerProvider;
  }

  /**
   * Resolves both providers on every call and returns a fresh SetActiveSearch. No instance is
   * cached here.
   */
  @Override
  public SetActiveSearch get() {
    return newInstance(getSearchResultProvider.get(), searchSynchronizerProvider.get());
  }

  public static SetActiveSearch_Factory create(Provider<GetSearchResult> getSearchResultProvider,
      Provider<SearchSynchronizer> searchSynchronizerProvider) {
    return new SetActiveSearch_Factory(getSearchResultProvider, searchSynchronizerProvider);
  }

  public static SetActiveSearch newInstance(GetSearchResult getSearchResult,
      SearchSynchronizer searchSynchronizer) {
    return new SetActiveSearch(getSearchResult, searchSynchronizer);
  }
}
