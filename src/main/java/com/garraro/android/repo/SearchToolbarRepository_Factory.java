/*
 * Produces SearchToolbarRepository instances from a single toolbar SPAO provider, which is
 * resolved only when get is called.
 */
package com.garraro.android.repo;

import com.garraro.android.persistence.room.spao.SearchToolbarSPAO;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchToolbarRepository_Factory implements Factory<SearchToolbarRepository> {
  private final Provider<SearchToolbarSPAO> searchToolbarSPAOProvider;

  public SearchToolbarRepository_Factory(Provider<SearchToolbarSPAO> searchToolbarSPAOProvider) {
    this.searchToolbarSPAOProvider = searchToolbarSPAOProvider;
  }

  @Override
  public SearchToolbarRepository get() {
    // Builds a new repository on each call; whether the SPAO is shared across calls depends on how
    // its provider is bound.
    return newInstance(searchToolbarSPAOProvider.get());
  }

  public static SearchToolbarRepository_Factory create(
      Provider<SearchToolbarSPAO> searchToolbarSPAOProvider) {
    // A static alternative to the public constructor that does nothing beyond it.
    return new SearchToolbarRepository_Factory(searchToolbarSPAOProvider);
  }

  public static SearchToolbarRepository newInstance(SearchToolbarSPAO searchToolbarSPAO) {
    return new SearchToolbarRepository(searchToolbarSPAO);
  }
}
