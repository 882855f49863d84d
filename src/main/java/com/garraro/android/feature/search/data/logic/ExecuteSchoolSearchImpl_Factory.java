/*
 * Supplies ExecuteSchoolSearchImpl instances to Dagger, injecting the SearchService from the core
 * retrofit package through a provider that is read on each get call.
 */
package com.garraro.android.feature.search.data.logic;

import com.garraro.android.core.net.retrofit.SearchService;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ExecuteSchoolSearchImpl_Factory implements Factory<ExecuteSchoolSearchImpl> {
  private final Provider<SearchService> searchServiceProvider;

  public ExecuteSchoolSearchImpl_Factory(Provider<SearchService> searchServiceProvider) {
    this.searchServiceProvider = searchServiceProvider;
  }

  @Override
  public ExecuteSchoolSearchImpl get() {
    // Each call yields a separate ExecuteSchoolSearchImpl.
    return newInstance(searchServiceProvider.get());
  }

  public static ExecuteSchoolSearchImpl_Factory create(
      Provider<SearchService> searchServiceProvider) {
    return new ExecuteSchoolSearchImpl_Factory(searchServiceProvider);
  }

  /**
   * Builds the implementation directly from an existing SearchService, with no provider lookup.
   */
  public static ExecuteSchoolSearchImpl newInstance(SearchService searchService) {
    return new ExecuteSchoolSearchImpl(searchService);
  }
}
