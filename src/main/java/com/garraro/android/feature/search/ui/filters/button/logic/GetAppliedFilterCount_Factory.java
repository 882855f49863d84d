/*
 * Builds GetAppliedFilterCount for Dagger from two use cases: GetCurrentQueryUseCase and
 * GetAppliedSearchFiltersUseCase. The constructor and create() only keep the two providers. get()
 * reads the query provider first, then the filters provider, and passes both to newInstance, which
 * calls the constructor with the same argument order. Each get() call produces a new
 * GetAppliedFilterCount.
 */
package com.garraro.android.feature.search.ui.filters.button.logic;

import com.garraro.android.feature.search.data.logic.GetAppliedSearchFiltersUseCase;
import com.garraro.android.feature.search.data.logic.GetCurrentQueryUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GetAppliedFilterCount_Factory implements Factory<GetAppliedFilterCount> {
  private final Provider<GetCurrentQueryUseCase> getCurrentQueryProvider;

  private final Provider<GetAppliedSearchFiltersUseCase> getAppliedSearchFiltersProvider;

  public GetAppliedFilterCount_Factory(Provider<GetCurrentQueryUseCase> getCurrentQueryProvider,
      Provider<GetAppliedSearchFiltersUseCase> getAppliedSearchFiltersProvider) {
    this.getCurrentQueryProvider = getCurrentQueryProvider;
    this.getAppliedSearchFiltersProvider = getAppliedSearchFiltersProvider;
  }

  @Override
  public GetAppliedFilterCount get() {
    return newInstance(getCurrentQueryProvider.get(), getAppliedSearchFiltersProvider.get());
  }

  public static GetAppliedFilterCount_Factory create(
      Provider<GetCurrentQueryUseCase> getCurrentQueryProvider,
      Provider<GetAppliedSearchFiltersUseCase> getAppliedSearchFiltersProvider) {
    return new GetAppliedFilterCount_Factory(getCurrentQueryProvider, getAppliedSearchFiltersProvider);
  }

  /**
   * Static entry that builds the object from use-case values already in hand, bypassing the
   * providers. The parameter order is query first, then filters, matching the constructor.
   */
  public static GetAppliedFilterCount newInstance(GetCurrentQueryUseCase getCurrentQuery,
      GetAppliedSearchFiltersUseCase getAppliedSearchFilters) {
    return new GetAppliedFilterCount(getCurrentQuery, getAppliedSearchFilters);
  }
}
