/*
 * Supplies GetMapFiltersDialogEvents instances to Dagger, each built around the
 * FiltersDialogRepository its provider yields at that moment. Whether several use cases share one
 * repository depends on that provider's binding, not on this class.
 */
package com.garraro.android.feature.search.data.map.filters.logic;

import com.garraro.android.feature.search.data.map.filters.repo.FiltersDialogRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GetMapFiltersDialogEvents_Factory implements Factory<GetMapFiltersDialogEvents> {
  private final Provider<FiltersDialogRepository> filtersDialogRepositoryProvider;

  public GetMapFiltersDialogEvents_Factory(
      Provider<FiltersDialogRepository> filtersDialogRepositoryProvider) {
    this.filtersDialogRepositoryProvider = filtersDialogRepositoryProvider;
  }

  @Override
  public GetMapFiltersDialogEvents get() {
    return newInstance(filtersDialogRepositoryProvider.get());
  }

  public static GetMapFiltersDialogEvents_Factory create(
      Provider<FiltersDialogRepository> filtersDialogRepositoryProvider) {
    return new GetMapFiltersDialogEvents_Factory(filtersDialogRepositoryProvider);
  }

  /**
   * Builds the use case straight from a repository already in hand; get() routes through here, so
   * both paths construct it the same way.
   */
  public static GetMapFiltersDialogEvents newInstance(
      FiltersDialogRepository filtersDialogRepository) {
    return new GetMapFiltersDialogEvents(filtersDialogRepository);
  }
}
