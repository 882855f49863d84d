/*
 * Builds SearchListIsShown objects for Dagger from a SearchDisplayStateHolder provider. Each get()
 * resolves the holder and constructs a new instance. SearchMapIsShown_Factory takes the same
 * holder type, and the two only see the same display state if that provider hands both the same
 * holder.
 */
package com.garraro.android.feature.search.ui.activity.logic;

import com.garraro.android.feature.search.ui.viewModel.SearchDisplayStateHolder;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SearchListIsShown_Factory implements Factory<SearchListIsShown> {
  private final Provider<SearchDisplayStateHolder> searchDisplayStateHolderProvider;

  public SearchListIsShown_Factory(
      Provider<SearchDisplayStateHolder> searchDisplayStateHolderProvider) {
    this.searchDisplayStateHolderProvider = searchDisplayStateHolderProvider;
  }

  @Override
  public SearchListIsShown get() {
    return newInstance(searchDisplayStateHolderProvider.get());
  }

  public static SearchListIsShown_Factory create(
      Provider<SearchDisplayStateHolder> searchDisplayStateHolderProvider) {
    return new SearchListIsShown_Factory(searchDisplayStateHolderProvider);
  }

  public static SearchListIsShown newInstance(
      SearchDisplayStateHolder searchDisplayStateHolder) {
    return new SearchListIsShown(searchDisplayStateHolder);
  }
}
