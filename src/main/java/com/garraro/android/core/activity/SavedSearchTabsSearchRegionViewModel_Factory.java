/*
 * Creates SavedSearchTabsSearchRegionViewModel objects for Dagger. Each get call resolves the
 * autocomplete provider and hands it to newInstance, which always constructs a new view model, so
 * no instance is cached here.
 */
package com.garraro.android.core.activity;

import com.garraro.android.core.modules.searchData.SolrAutoCompleteProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SavedSearchTabsSearchRegionViewModel_Factory implements Factory<SavedSearchTabsSearchRegionViewModel> {
  private final Provider<SolrAutoCompleteProvider> solrAutoCompleteUseCaseProvider;

  public SavedSearchTabsSearchRegionViewModel_Factory(
      Provider<SolrAutoCompleteProvider> solrAutoCompleteUseCaseProvider) {
    this.solrAutoCompleteUseCaseProvider = solrAutoCompleteUseCaseProvider;
  }

  @Override
  public SavedSearchTabsSearchRegionViewModel get() {
    return newInstance(solrAutoCompleteUseCaseProvider.get());
  }

  public static SavedSearchTabsSearchRegionViewModel_Factory create(
      Provider<SolrAutoCompleteProvider> solrAutoCompleteUseCaseProvider) {
    return new SavedSearchTabsSearchRegionViewModel_Factory(solrAutoCompleteUseCaseProvider);
  }

  /**
   * Static path for callers that already hold the dependency. It passes the dependency straight to
   * the view model's constructor without resolving any provider.
   */
  public static SavedSearchTabsSearchRegionViewModel newInstance(
      SolrAutoCompleteProvider solrAutoCompleteUseCase) {
    return new SavedSearchTabsSearchRegionViewModel(solrAutoCompleteUseCase);
  }
}
