/*
 * Builds CloseFiltersDialog objects for Dagger from a FiltersDialogRepository. The factory keeps a
 * provider rather than a repository, so each get() asks the provider anew and wraps the result in
 * a new use case.
 */
package com.garraro.android.feature.search.data.map.filters.logic;

import com.garraro.android.feature.search.data.map.filters.repo.FiltersDialogRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CloseFiltersDialog_Factory implements Factory<CloseFiltersDialog> {
  private final Provider<FiltersDialogRepository> filtersDialogRepositoryProvider;

  public CloseFiltersDialog_Factory(
      Provider<FiltersDialogRepository> filtersDialogRepositoryProvider) {
    this.filtersDialogRepositoryProvider = filtersDialogRepositoryProvider;
  }

  @Override
  public CloseFiltersDialog get() {
    // Resolving the provider here, not in the constructor, defers the repository lookup until a
    // use case is actually requested.
    return newInstance(filtersDialogRepositoryProvider.get());
  }

  public static CloseFiltersDialog_Factory create(
      Provider<FiltersDialogRepository> filtersDialogRepositoryProvider) {
    return new CloseFiltersDialog_Factory(filtersDialogRepositoryProvider);
  }

  public static CloseFiltersDialog newInstance(
      FiltersDialogRepository filtersDialogRepository) {
    return new CloseFiltersDialog(filtersDialogRepository);
  }
}
