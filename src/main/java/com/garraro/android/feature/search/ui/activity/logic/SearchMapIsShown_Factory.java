/*
 * Builds SearchMapIsShown objects for Dagger from a SearchDisplayStateHolder provider. Each get()
 * resolves the holder and constructs a new instance through newInstance. The holder type is shared
 * with SearchListIsShown_Factory, and whether both read one holder depends on its binding.
 */
package com.garraro.android.feature.search.ui.activity.logic;

import com.garraro.android.feature.search.ui.viewModel.SearchDisplayStateHolder;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SearchMapIsShown_Factory implements Factory<SearchMapIsShown> {
  private final Provider<SearchDisplayStateHolder> searchDisplayStateHolderProvider;

  public SearchMapIsShown_Factory(
      Provider<SearchDisplayStateHolder> searchDisplayStateHolderProvider) {
    this.searchDisplayStateHolderProvider = searchDisplayStateHolderProvider;
  }

  @Override
  public SearchMapIsShown get() {
    return newInstance(searchDisplayStateHolderProvider.get());
  }

  public static SearchMapIsShown_Factory create(
      Provider<SearchDisplayStateHolder> searchDisplayStateHolderProvider) {
    return new SearchMapIsShown_Factory(searchDisplayStateHolderProvider);
  }

  public static SearchMapIsShown newInstance(SearchDisplayStateHolder searchDisplayStateHolder) {
    return new SearchMapIsShown(searchDisplayStateHolder);
  }
}
