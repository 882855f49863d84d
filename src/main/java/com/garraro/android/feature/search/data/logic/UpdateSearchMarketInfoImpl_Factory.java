/*
 * Builds UpdateSearchMarketInfoImpl objects, which need both a LastSearchSPAO and a
 * SearchFilterSPAO. The two providers are stored by the constructor or create() and resolved only
 * when get() runs. newInstance then calls the constructor with the last-search value first.
 */
package com.garraro.android.feature.search.data.logic;

import com.garraro.android.persistence.room.spao.LastSearchSPAO;
import com.garraro.android.persistence.room.spao.SearchFilterSPAO;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class UpdateSearchMarketInfoImpl_Factory implements Factory<UpdateSearchMarketInfoImpl> {
  private final Provider<LastSearchSPAO> lastSearchSPAOProvider;

  /**
   * UpdateSearchFilterFlyoutStateImpl_Factory takes the same kind of SearchFilterSPAO provider, so
   * both built objects depend on what their providers supply.
   */
  private final Provider<SearchFilterSPAO> searchFilterSPAOProvider;

  public UpdateSearchMarketInfoImpl_Factory(Provider<LastSearchSPAO> lastSearchSPAOProvider,
      Provider<SearchFilterSPAO> searchFilterSPAOProvider) {
    this.lastSearchSPAOProvider = lastSearchSPAOProvider;
    this.searchFilterSPAOProvider = searchFilterSPAOProvider;
  }

  /**
   * Fetches the LastSearchSPAO, then the SearchFilterSPAO, and builds a fresh instance on each
   * call.
   */
  @Override
  public UpdateSearchMarketInfoImpl get() {
    return newInstance(lastSearchSPAOProvider.get(), searchFilterSPAOProvider.get());
  }

  public static UpdateSearchMarketInfoImpl_Factory create(
      Provider<LastSearchSPAO> lastSearchSPAOProvider,
      Provider<SearchFilterSPAO> searchFilterSPAOProvider) {
    return new UpdateSearchMarketInfoImpl_Factory(lastSearchSPAOProvider, searchFilterSPAOProvider);
  }

  public static UpdateSearchMarketInfoImpl newInstance(LastSearchSPAO lastSearchSPAO,
      SearchFilterSPAO searchFilterSPAO) {
    return new UpdateSearchMarketInfoImpl(lastSearchSPAO, searchFilterSPAO);
  }
}
