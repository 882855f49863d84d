/*
 * Supplies GetSearchFilterFlyoutStateImpl objects, each built from a SearchFilterSPAO obtained
 * through the held provider when get() is called.
 */
package com.garraro.android.feature.search.data.logic;

import com.garraro.android.persistence.room.spao.SearchFilterSPAO;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GetSearchFilterFlyoutStateImpl_Factory implements Factory<GetSearchFilterFlyoutStateImpl> {
  private final Provider<SearchFilterSPAO> searchFilterSPAOProvider;

  public GetSearchFilterFlyoutStateImpl_Factory(
      Provider<SearchFilterSPAO> searchFilterSPAOProvider) {
    this.searchFilterSPAOProvider = searchFilterSPAOProvider;
  }

  @Override
  public GetSearchFilterFlyoutStateImpl get() {
    // Every call yields a distinct object; two results share a SearchFilterSPAO only if the
    // provider hands back the same one.
    return newInstance(searchFilterSPAOProvider.get());
  }

  public static GetSearchFilterFlyoutStateImpl_Factory create(
      Provider<SearchFilterSPAO> searchFilterSPAOProvider) {
    return new GetSearchFilterFlyoutStateImpl_Factory(searchFilterSPAOProvider);
  }

  /**
   * Static route for callers that already hold a SearchFilterSPAO, with no provider lookup.
   */
  public static GetSearchFilterFlyoutStateImpl newInstance(SearchFilterSPAO searchFilterSPAO) {
    return new GetSearchFilterFlyoutStateImpl(searchFilterSPAO);
  }
}
