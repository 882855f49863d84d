/*
 * Supplies SearchErrorStateHolder instances to Dagger from a provider of SearchErrorResources. The
 * constructor and create() only store that provider. get() reads it and passes the result through
 * newInstance, the one place the holder's constructor is called.
 */
package com.garraro.android.feature.search.ui.error.viewModel;

import com.garraro.android.feature.search.ui.error.resources.SearchErrorResources;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SearchErrorStateHolder_Factory implements Factory<SearchErrorStateHolder> {
  private final Provider<SearchErrorResources> resourcesProvider;

  public SearchErrorStateHolder_Factory(Provider<SearchErrorResources> resourcesProvider) {
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public SearchErrorStateHolder get() {
    return newInstance(resourcesProvider.get());
  }

  public static SearchErrorStateHolder_Factory create(
      Provider<SearchErrorResources> resourcesProvider) {
    return new SearchErrorStateHolder_Factory(resourcesProvider);
  }

  /**
   * Static entry that builds a holder from a resources object already in hand, with no provider
   * involved.
   */
  public static SearchErrorStateHolder newInstance(SearchErrorResources resources) {
    return new SearchErrorStateHolder(resources);
  }
}
