/*
 * Builds UpdateSearchFilterFlyoutStateImpl objects, each wrapping a SearchFilterSPAO from the
 * persistence layer. The SearchFilterSPAO provider is stored as is and resolved on each get(),
 * which passes the result to newInstance and so to the constructor.
 */
package com.garraro.android.feature.search.data.logic;

import com.garraro.android.persistence.room.spao.SearchFilterSPAO;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class UpdateSearchFilterFlyoutStateImpl_Factory implements Factory<UpdateSearchFilterFlyoutStateImpl> {
  private final Provider<SearchFilterSPAO> searchFilterSPAOProvider;

  public UpdateSearchFilterFlyoutStateImpl_Factory(
      Provider<SearchFilterSPAO> searchFilterSPAOProvider) {
    this.searchFilterSPAOProvider = searchFilterSPAOProvider;
  }

  /**
   * Each call creates a new instance. The SearchFilterSPAO it receives is whatever the provider
   * returns at that call.
   */
  @Override
  public UpdateSearchFilterFlyoutStateImpl get() {
    return newInstance(searchFilterSPAOProvider.get());
  }

  public static UpdateSearchFilterFlyoutStateImpl_Factory create(
      Provider<SearchFilterSPAO> searchFilterSPAOProvider) {
    return new UpdateSearchFilterFlyoutStateImpl_Factory(searchFilterSPAOProvider);
  }

  public static UpdateSearchFilterFlyoutStateImpl newInstance(
      SearchFilterSPAO searchFilterSPAO) {
    return new UpdateSearchFilterFlyoutStateImpl(searchFilterSPAO);
  }
}
