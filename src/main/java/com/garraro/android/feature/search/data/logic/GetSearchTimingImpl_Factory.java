/*
 * Produces GetSearchTimingImpl objects for Dagger, passing each one a LastSearchSPAO resolved from
 * the stored provider.
 */
package com.garraro.android.feature.search.data.logic;

import com.garraro.android.persistence.room.spao.LastSearchSPAO;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GetSearchTimingImpl_Factory implements Factory<GetSearchTimingImpl> {
  private final Provider<LastSearchSPAO> lastSearchSPAOProvider;

  public GetSearchTimingImpl_Factory(Provider<LastSearchSPAO> lastSearchSPAOProvider) {
    this.lastSearchSPAOProvider = lastSearchSPAOProvider;
  }

  @Override
  public GetSearchTimingImpl get() {
    // The provider is read on every call, so each returned GetSearchTimingImpl is a new object.
    return newInstance(lastSearchSPAOProvider.get());
  }

  public static GetSearchTimingImpl_Factory create(
      Provider<LastSearchSPAO> lastSearchSPAOProvider) {
    return new GetSearchTimingImpl_Factory(lastSearchSPAOProvider);
  }

  /**
   * Builds the same object as get() from a LastSearchSPAO the caller hands in, without touching
   * the provider.
   */
  public static GetSearchTimingImpl newInstance(LastSearchSPAO lastSearchSPAO) {
    return new GetSearchTimingImpl(lastSearchSPAO);
  }
}
