/*
 * Builds UpdateSearchSortStateImpl objects around a LastSearchSPAO, the same dependency type that
 * UpdateSearchLocationImpl_Factory uses. The provider is stored and only read when get() runs.
 */
package com.garraro.android.feature.search.data.logic;

import com.garraro.android.persistence.room.spao.LastSearchSPAO;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class UpdateSearchSortStateImpl_Factory implements Factory<UpdateSearchSortStateImpl> {
  private final Provider<LastSearchSPAO> lastSearchSPAOProvider;

  public UpdateSearchSortStateImpl_Factory(Provider<LastSearchSPAO> lastSearchSPAOProvider) {
    this.lastSearchSPAOProvider = lastSearchSPAOProvider;
  }

  /**
   * Each call asks the provider again and returns a new UpdateSearchSortStateImpl through
   * newInstance.
   */
  @Override
  public UpdateSearchSortStateImpl get() {
    return newInstance(lastSearchSPAOProvider.get());
  }

  public static UpdateSearchSortStateImpl_Factory create(
      Provider<LastSearchSPAO> lastSearchSPAOProvider) {
    return new UpdateSearchSortStateImpl_Factory(lastSearchSPAOProvider);
  }

  public static UpdateSearchSortStateImpl newInstance(LastSearchSPAO lastSearchSPAO) {
    return new UpdateSearchSortStateImpl(lastSearchSPAO);
  }
}
