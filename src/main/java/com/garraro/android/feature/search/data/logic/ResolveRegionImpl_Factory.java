/*
 * Creates ResolveRegionImpl objects for Dagger, each given a SearchService taken from the stored
 * provider when get() is called.
 */
package com.garraro.android.feature.search.data.logic;

import com.garraro.android.core.net.retrofit.SearchService;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ResolveRegionImpl_Factory implements Factory<ResolveRegionImpl> {
  private final Provider<SearchService> searchServiceProvider;

  public ResolveRegionImpl_Factory(Provider<SearchService> searchServiceProvider) {
    this.searchServiceProvider = searchServiceProvider;
  }

  @Override
  public ResolveRegionImpl get() {
    // Each call resolves the SearchService again and builds a separate ResolveRegionImpl around
    // it.
    return newInstance(searchServiceProvider.get());
  }

  public static ResolveRegionImpl_Factory create(Provider<SearchService> searchServiceProvider) {
    return new ResolveRegionImpl_Factory(searchServiceProvider);
  }

  /**
   * Direct construction from a caller-supplied SearchService, with no provider lookup.
   */
  public static ResolveRegionImpl newInstance(SearchService searchService) {
    return new ResolveRegionImpl(searchService);
  }
}
