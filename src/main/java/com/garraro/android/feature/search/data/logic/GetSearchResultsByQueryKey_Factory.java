/*
 * Builds GetSearchResultsByQueryKey from GetSearchResult and SearchSynchronizer. Both providers
 * are stored when the factory is made and resolved each time get() runs, the result getter first
 * and then the synchronizer. The pair goes through newInstance() to the constructor, so every call
 * returns a new use case.
 */
package com.garraro.android.feature.search.data.logic;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetSearchResultsByQueryKey_Factory implements Factory<GetSearchResultsByQueryKey> {
  private final Provider<GetSearchResult> getSearchResultProvider;

  private final Provider<SearchSynchronizer> searchSynchronizerProvider;

  public GetSearchResultsByQueryKey_Factory(
      Provider<GetSearchResult> getSearchResultProvider,
      Provider<SearchSynchronizer> searchSynchronizerProvider) {
    this.getSearchResultProvider = getSearchResultProvider;
    this.searchSynchronizerProvider = searchSynchronizerProvider;
  }

  /**
   * If either provider throws, nothing is constructed and the exception reaches the caller
   * unchanged.
   */
  @Override
  public GetSearchResultsByQueryKey get() {
    return newInstance(getSearchResultProvider.get(), searchSynchronizerProvider.get());
  }

  public static GetSearchResultsByQueryKey_Factory create(
      Provider<GetSearchResult> getSearchResultProvider,
      Provider<SearchSynchronizer> searchSynchronizerProvider) {
    return new GetSearchResultsByQueryKey_Factory(getSearchResultProvider, searchSynchronizerProvider);
  }

  public static GetSearchResultsByQueryKey newInstance(GetSearchResult getSearchResult,
      SearchSynchronizer searchSynchronizer) {
    return new GetSearchResultsByQueryKey(getSearchResult, searchSynchronizer);
  }
}
