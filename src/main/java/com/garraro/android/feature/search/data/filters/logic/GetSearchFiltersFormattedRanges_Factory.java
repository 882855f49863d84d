/*
 * Builds GetSearchFiltersFormattedRanges objects for Dagger from a SearchFiltersDataResources
 * dependency. The provider is stored at construction and is asked for a value only inside get(),
 * so the resources object is resolved each time an instance is requested, not when the factory is
 * built.
 */
package com.garraro.android.feature.search.data.filters.logic;

import com.garraro.android.feature.search.data.filters.resources.SearchFiltersDataResources;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GetSearchFiltersFormattedRanges_Factory implements Factory<GetSearchFiltersFormattedRanges> {
  private final Provider<SearchFiltersDataResources> resourcesProvider;

  public GetSearchFiltersFormattedRanges_Factory(
      Provider<SearchFiltersDataResources> resourcesProvider) {
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public GetSearchFiltersFormattedRanges get() {
    // Makes one provider lookup per call and caches nothing, so every call returns a new object.
    return newInstance(resourcesProvider.get());
  }

  public static GetSearchFiltersFormattedRanges_Factory create(
      Provider<SearchFiltersDataResources> resourcesProvider) {
    return new GetSearchFiltersFormattedRanges_Factory(resourcesProvider);
  }

  /**
   * Lets a caller that already holds the resources build the object directly, without going
   * through the provider.
   */
  public static GetSearchFiltersFormattedRanges newInstance(SearchFiltersDataResources resources) {
    return new GetSearchFiltersFormattedRanges(resources);
  }
}
