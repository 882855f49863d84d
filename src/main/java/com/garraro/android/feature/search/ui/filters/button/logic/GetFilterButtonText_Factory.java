/*
 * Builds GetFilterButtonText for Dagger from a provider of FilterButtonResources. The provider is
 * stored by the constructor or by create() and is read only inside get(), once per call. Each
 * get() therefore yields a new GetFilterButtonText built around whatever resources object the
 * provider returns.
 */
package com.garraro.android.feature.search.ui.filters.button.logic;

import com.garraro.android.feature.search.ui.filters.button.resources.FilterButtonResources;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GetFilterButtonText_Factory implements Factory<GetFilterButtonText> {
  private final Provider<FilterButtonResources> filterButtonResourcesProvider;

  public GetFilterButtonText_Factory(
      Provider<FilterButtonResources> filterButtonResourcesProvider) {
    this.filterButtonResourcesProvider = filterButtonResourcesProvider;
  }

  @Override
  public GetFilterButtonText get() {
    return newInstance(filterButtonResourcesProvider.get());
  }

  public static GetFilterButtonText_Factory create(
      Provider<FilterButtonResources> filterButtonResourcesProvider) {
    return new GetFilterButtonText_Factory(filterButtonResourcesProvider);
  }

  /**
   * Usable without any provider when the resources object is already at hand.
   */
  public static GetFilterButtonText newInstance(FilterButtonResources filterButtonResources) {
    return new GetFilterButtonText(filterButtonResources);
  }
}
