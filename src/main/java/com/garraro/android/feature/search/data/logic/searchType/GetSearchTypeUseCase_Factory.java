/*
 * Supplies GetSearchTypeUseCase objects for Dagger, each wrapping a SearchValueRepository that is
 * taken from the stored provider only when get runs.
 */
package com.garraro.android.feature.search.data.logic.searchType;

import com.garraro.android.feature.search.data.repo.SearchValueRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GetSearchTypeUseCase_Factory implements Factory<GetSearchTypeUseCase> {
  private final Provider<SearchValueRepository> repositoryProvider;

  public GetSearchTypeUseCase_Factory(Provider<SearchValueRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetSearchTypeUseCase get() {
    // Resolves the repository on each call and builds a new GetSearchTypeUseCase. Whether the
    // repository is shared across calls depends on the provider's binding.
    return newInstance(repositoryProvider.get());
  }

  public static GetSearchTypeUseCase_Factory create(
      Provider<SearchValueRepository> repositoryProvider) {
    return new GetSearchTypeUseCase_Factory(repositoryProvider);
  }

  public static GetSearchTypeUseCase newInstance(SearchValueRepository repository) {
    return new GetSearchTypeUseCase(repository);
  }
}
