/*
 * Supplies FloorPlanMatchesFiltersImpl instances to Dagger, wiring in a SearchRepository obtained
 * from the stored provider when get is called.
 */
package com.garraro.android.feature.search.data.logic;

import com.garraro.android.feature.search.data.repo.SearchRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class FloorPlanMatchesFiltersImpl_Factory implements Factory<FloorPlanMatchesFiltersImpl> {
  private final Provider<SearchRepository> searchRepositoryProvider;

  /**
   * Stores the provider without resolving it.
   */
  public FloorPlanMatchesFiltersImpl_Factory(
      Provider<SearchRepository> searchRepositoryProvider) {
    this.searchRepositoryProvider = searchRepositoryProvider;
  }

  @Override
  public FloorPlanMatchesFiltersImpl get() {
    // Resolves the repository now and delegates to newInstance, so get and direct newInstance
    // callers build the object the same way.
    return newInstance(searchRepositoryProvider.get());
  }

  public static FloorPlanMatchesFiltersImpl_Factory create(
      Provider<SearchRepository> searchRepositoryProvider) {
    return new FloorPlanMatchesFiltersImpl_Factory(searchRepositoryProvider);
  }

  public static FloorPlanMatchesFiltersImpl newInstance(SearchRepository searchRepository) {
    return new FloorPlanMatchesFiltersImpl(searchRepository);
  }
}
