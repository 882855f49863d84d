/*
 * Creates GetSearchSortStateImpl instances for Dagger, each given a LastSearchSPAO pulled from the
 * provider at the moment get() is called.
 */
package com.garraro.android.feature.search.data.logic;

import com.garraro.android.persistence.room.spao.LastSearchSPAO;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GetSearchSortStateImpl_Factory implements Factory<GetSearchSortStateImpl> {
  private final Provider<LastSearchSPAO> lastSearchSPAOProvider;

  public GetSearchSortStateImpl_Factory(Provider<LastSearchSPAO> lastSearchSPAOProvider) {
    this.lastSearchSPAOProvider = lastSearchSPAOProvider;
  }

  @Override
  public GetSearchSortStateImpl get() {
    // Each call asks the provider again and builds a separate GetSearchSortStateImpl around the
    // result.
    return newInstance(lastSearchSPAOProvider.get());
  }

  public static GetSearchSortStateImpl_Factory create(
      Provider<LastSearchSPAO> lastSearchSPAOProvider) {
    return new GetSearchSortStateImpl_Factory(lastSearchSPAOProvider);
  }

  /**
   * Static alternative to get() that takes the LastSearchSPAO as an argument instead of resolving
   * it.
   */
  public static GetSearchSortStateImpl newInstance(LastSearchSPAO lastSearchSPAO) {
    return new GetSearchSortStateImpl(lastSearchSPAO);
  }
}
