/*
 * Supplies GetCurrentQueryUseCase instances to Dagger, built around the SearchRepository that the
 * stored provider returns at each get call.
 */
package com.garraro.android.feature.search.data.logic;

import com.garraro.android.feature.search.data.repo.SearchRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GetCurrentQueryUseCase_Factory implements Factory<GetCurrentQueryUseCase> {
  private final Provider<SearchRepository> searchRepositoryProvider;

  public GetCurrentQueryUseCase_Factory(Provider<SearchRepository> searchRepositoryProvider) {
    this.searchRepositoryProvider = searchRepositoryProvider;
  }

  @Override
  public GetCurrentQueryUseCase get() {
    return newInstance(searchRepositoryProvider.get());
  }

  /**
   * Returns a new factory bound to the provider. GetCurrentSearchParamsImpl_Factory in this
   * package takes a provider of this use case as its input.
   */
  public static GetCurrentQueryUseCase_Factory create(
      Provider<SearchRepository> searchRepositoryProvider) {
    return new GetCurrentQueryUseCase_Factory(searchRepositoryProvider);
  }

  public static GetCurrentQueryUseCase newInstance(SearchRepository searchRepository) {
    return new GetCurrentQueryUseCase(searchRepository);
  }
}
