/*
 * Builds SearchProgressIndicatorViewModel objects from a single provider of the query-in-progress
 * use case: create stores the provider, and get asks it for a value and passes that to
 * newInstance.
 */
package com.garraro.android.feature.search.ui.map.map.viewModel;

import com.garraro.android.feature.search.data.logic.GetQueryKeyVisiblyInProgress;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SearchProgressIndicatorViewModel_Factory implements Factory<SearchProgressIndicatorViewModel> {
  private final Provider<GetQueryKeyVisiblyInProgress> getQueryKeyVisiblyInProgressProvider;

  public SearchProgressIndicatorViewModel_Factory(
      Provider<GetQueryKeyVisiblyInProgress> getQueryKeyVisiblyInProgressProvider) {
    this.getQueryKeyVisiblyInProgressProvider = getQueryKeyVisiblyInProgressProvider;
  }

  @Override
  public SearchProgressIndicatorViewModel get() {
    // Each call builds a new view model, and it shares the use case with other callers only if
    // that binding is scoped.
    return newInstance(getQueryKeyVisiblyInProgressProvider.get());
  }

  public static SearchProgressIndicatorViewModel_Factory create(
      Provider<GetQueryKeyVisiblyInProgress> getQueryKeyVisiblyInProgressProvider) {
    return new SearchProgressIndicatorViewModel_Factory(getQueryKeyVisiblyInProgressProvider);
  }

  /**
   * Direct construction path for a caller that already holds the use case.
   */
  public static SearchProgressIndicatorViewModel newInstance(
      GetQueryKeyVisiblyInProgress getQueryKeyVisiblyInProgress) {
    return new SearchProgressIndicatorViewModel(getQueryKeyVisiblyInProgress);
  }
}
