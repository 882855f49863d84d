/*
 * Builds GetSearchResult objects for Dagger, each around a SearchRepository that the stored
 * provider yields when get() runs.
 */
package com.garraro.android.feature.search.data.logic;

import com.garraro.android.feature.search.data.repo.SearchRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GetSearchResult_Factory implements Factory<GetSearchResult> {
  private final Provider<SearchRepository> searchRepositoryProvider;

  public GetSearchResult_Factory(Provider<SearchRepository> searchRepositoryProvider) {
    this.searchRepositoryProvider = searchRepositoryProvider;
  }

  @Override
  public GetSearchResult get() {
    // A new GetSearchResult is constructed per call; the repository is resolved only at this
    // point, never when the factory is made.
    return newInstance(searchRepositoryProvider.get());
  }

  public static GetSearchResult_Factory create(
      Provider<SearchRepository> searchRepositoryProvider) {
    return new GetSearchResult_Factory(searchRepositoryProvider);
  }

  /**
   * Constructs a GetSearchResult from a SearchRepository the caller already has.
   */
  public static GetSearchResult newInstance(SearchRepository searchRepository) {
    return new GetSearchResult(searchRepository);
  }
}
