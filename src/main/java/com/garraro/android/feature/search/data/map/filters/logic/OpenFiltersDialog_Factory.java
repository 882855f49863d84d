/*
 * Creates OpenFiltersDialog use cases for Dagger, passing each one the FiltersDialogRepository
 * obtained from the stored provider.
 */
package com.garraro.android.feature.search.data.map.filters.logic;

import com.garraro.android.feature.search.data.map.filters.repo.FiltersDialogRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class OpenFiltersDialog_Factory implements Factory<OpenFiltersDialog> {
  /**
   * Held as a provider so the repository is fetched at each get() rather than once when the
   * factory is built.
   */
  private final Provider<FiltersDialogRepository> filtersDialogRepositoryProvider;

  public OpenFiltersDialog_Factory(
      Provider<FiltersDialogRepository> filtersDialogRepositoryProvider) {
    this.filtersDialogRepositoryProvider = filtersDialogRepositoryProvider;
  }

  @Override
  public OpenFiltersDialog get() {
    return newInstance(filtersDialogRepositoryProvider.get());
  }

  /**
   * Returns a new factory per call; unlike the dependency-free factories, it cannot share one
   * instance because it carries a provider.
   */
  public static OpenFiltersDialog_Factory create(
      Provider<FiltersDialogRepository> filtersDialogRepositoryProvider) {
    return new OpenFiltersDialog_Factory(filtersDialogRepositoryProvider);
  }

  public static OpenFiltersDialog newInstance(
      FiltersDialogRepository filtersDialogRepository) {
    return new OpenFiltersDialog(filtersDialogRepository);
  }
}
