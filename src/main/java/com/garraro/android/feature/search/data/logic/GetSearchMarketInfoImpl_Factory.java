/*
 * Supplies GetSearchMarketInfoImpl to Dagger, constructing each one with a LastSearchSPAO resolved
 * from the held provider.
 */
package com.garraro.android.feature.search.data.logic;

import com.garraro.android.persistence.room.spao.LastSearchSPAO;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GetSearchMarketInfoImpl_Factory implements Factory<GetSearchMarketInfoImpl> {
  private final Provider<LastSearchSPAO> lastSearchSPAOProvider;

  public GetSearchMarketInfoImpl_Factory(Provider<LastSearchSPAO> lastSearchSPAOProvider) {
    this.lastSearchSPAOProvider = lastSearchSPAOProvider;
  }

  @Override
  public GetSearchMarketInfoImpl get() {
    // The LastSearchSPAO is fetched at call time rather than at factory creation, and a fresh
    // GetSearchMarketInfoImpl wraps it on every call.
    return newInstance(lastSearchSPAOProvider.get());
  }

  public static GetSearchMarketInfoImpl_Factory create(
      Provider<LastSearchSPAO> lastSearchSPAOProvider) {
    return new GetSearchMarketInfoImpl_Factory(lastSearchSPAOProvider);
  }

  /**
   * Direct constructor path for a caller-provided LastSearchSPAO, with no provider involved.
   */
  public static GetSearchMarketInfoImpl newInstance(LastSearchSPAO lastSearchSPAO) {
    return new GetSearchMarketInfoImpl(lastSearchSPAO);
  }
}
