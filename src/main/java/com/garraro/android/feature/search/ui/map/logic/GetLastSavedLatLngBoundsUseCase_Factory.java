/*
 * Builds GetLastSavedLatLngBoundsUseCase from a single SearchValueRepository. The repository is
 * resolved from its provider only when get() runs, and each call constructs a new use case.
 */
package com.garraro.android.feature.search.ui.map.logic;

import com.garraro.android.feature.search.data.repo.SearchValueRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GetLastSavedLatLngBoundsUseCase_Factory implements Factory<GetLastSavedLatLngBoundsUseCase> {
  private final Provider<SearchValueRepository> repositoryProvider;

  public GetLastSavedLatLngBoundsUseCase_Factory(
      Provider<SearchValueRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetLastSavedLatLngBoundsUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  /**
   * Returns a new factory per call. It stores the provider without resolving it.
   */
  public static GetLastSavedLatLngBoundsUseCase_Factory create(
      Provider<SearchValueRepository> repositoryProvider) {
    return new GetLastSavedLatLngBoundsUseCase_Factory(repositoryProvider);
  }

  /**
   * Lets callers holding a repository build the use case without going through a Provider.
   */
  public static GetLastSavedLatLngBoundsUseCase newInstance(SearchValueRepository repository) {
    return new GetLastSavedLatLngBoundsUseCase(repository);
  }
}
