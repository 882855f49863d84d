/*
 * Creates SearchToolbarRepository instances by reading a SearchToolbarSPAO from its single
 * provider in get() and passing it to newInstance.
 */
package com.garraro.android.core.repo;

import com.garraro.android.persistence.room.spao.SearchToolbarSPAO;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SearchToolbarRepository_Factory implements Factory<SearchToolbarRepository> {
  private final Provider<SearchToolbarSPAO> searchToolbarSPAOProvider;

  /**
   * The provider is stored as given, unchecked; a null provider only surfaces as a
   * NullPointerException when get() runs.
   */
  public SearchToolbarRepository_Factory(
      Provider<SearchToolbarSPAO> searchToolbarSPAOProvider) {
    this.searchToolbarSPAOProvider = searchToolbarSPAOProvider;
  }

  @Override
  public SearchToolbarRepository get() {
    // No instance is kept, so each call constructs another repository.
    return newInstance(searchToolbarSPAOProvider.get());
  }

  public static SearchToolbarRepository_Factory create(
      Provider<SearchToolbarSPAO> searchToolbarSPAOProvider) {
    return new SearchToolbarRepository_Factory(searchToolbarSPAOProvider);
  }

  public static SearchToolbarRepository newInstance(SearchToolbarSPAO searchToolbarSPAO) {
    return new SearchToolbarRepository(searchToolbarSPAO);
  }
}
