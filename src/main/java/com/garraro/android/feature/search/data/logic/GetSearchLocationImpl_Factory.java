/*
 * Creates GetSearchLocationImpl objects for Dagger, handing each a LastSearchSPAO from the stored
 * provider.
 */
package com.garraro.android.feature.search.data.logic;

import com.garraro.android.persistence.room.spao.LastSearchSPAO;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GetSearchLocationImpl_Factory implements Factory<GetSearchLocationImpl> {
  private final Provider<LastSearchSPAO> lastSearchSPAOProvider;

  public GetSearchLocationImpl_Factory(Provider<LastSearchSPAO> lastSearchSPAOProvider) {
    this.lastSearchSPAOProvider = lastSearchSPAOProvider;
  }

  @Override
  public GetSearchLocationImpl get() {
    // Resolves the provider on each call, so every GetSearchLocationImpl returned is newly
    // constructed.
    return newInstance(lastSearchSPAOProvider.get());
  }

  public static GetSearchLocationImpl_Factory create(
      Provider<LastSearchSPAO> lastSearchSPAOProvider) {
    return new GetSearchLocationImpl_Factory(lastSearchSPAOProvider);
  }

  /**
   * Lets callers build one with an explicit LastSearchSPAO, skipping the provider entirely.
   */
  public static GetSearchLocationImpl newInstance(LastSearchSPAO lastSearchSPAO) {
    return new GetSearchLocationImpl(lastSearchSPAO);
  }
}
