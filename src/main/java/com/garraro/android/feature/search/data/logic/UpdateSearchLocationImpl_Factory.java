/*
 * Builds UpdateSearchLocationImpl objects around a LastSearchSPAO. The provider is kept until
 * get(), which asks it for a value and passes that value to newInstance.
 */
package com.garraro.android.feature.search.data.logic;

import com.garraro.android.persistence.room.spao.LastSearchSPAO;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class UpdateSearchLocationImpl_Factory implements Factory<UpdateSearchLocationImpl> {
  private final Provider<LastSearchSPAO> lastSearchSPAOProvider;

  public UpdateSearchLocationImpl_Factory(Provider<LastSearchSPAO> lastSearchSPAOProvider) {
    this.lastSearchSPAOProvider = lastSearchSPAOProvider;
  }

  /**
   * Returns a new UpdateSearchLocationImpl on every call. The factory holds no instance between
   * calls.
   */
  @Override
  public UpdateSearchLocationImpl get() {
    return newInstance(lastSearchSPAOProvider.get());
  }

  public static UpdateSearchLocationImpl_Factory create(
      Provider<LastSearchSPAO> lastSearchSPAOProvider) {
    return new UpdateSearchLocationImpl_Factory(lastSearchSPAOProvider);
  }

  public static UpdateSearchLocationImpl newInstance(LastSearchSPAO lastSearchSPAO) {
    return new UpdateSearchLocationImpl(lastSearchSPAO);
  }
}
