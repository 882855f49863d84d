/*
 * Builds GetShareSearchUrlImpl objects for Dagger, each holding a SearchService resolved from the
 * stored provider.
 */
package com.garraro.android.feature.search.data.logic;

import com.garraro.android.core.net.retrofit.SearchService;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GetShareSearchUrlImpl_Factory implements Factory<GetShareSearchUrlImpl> {
  private final Provider<SearchService> searchServiceProvider;

  public GetShareSearchUrlImpl_Factory(Provider<SearchService> searchServiceProvider) {
    this.searchServiceProvider = searchServiceProvider;
  }

  @Override
  public GetShareSearchUrlImpl get() {
    // The SearchService is requested from the provider on each call, and a new
    // GetShareSearchUrlImpl is built around it.
    return newInstance(searchServiceProvider.get());
  }

  public static GetShareSearchUrlImpl_Factory create(
      Provider<SearchService> searchServiceProvider) {
    return new GetShareSearchUrlImpl_Factory(searchServiceProvider);
  }

  /**
   * Builds one directly from a caller-supplied SearchService, with no provider lookup.
   */
  public static GetShareSearchUrlImpl newInstance(SearchService searchService) {
    return new GetShareSearchUrlImpl(searchService);
  }
}
