/*
 * Supplies GetMapTypeImpl instances to Dagger, each built with a LastSearchSPAO fetched from the
 * stored provider when get() runs.
 */
package com.garraro.android.feature.search.data.logic;

import com.garraro.android.persistence.room.spao.LastSearchSPAO;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GetMapTypeImpl_Factory implements Factory<GetMapTypeImpl> {
  private final Provider<LastSearchSPAO> lastSearchSPAOProvider;

  public GetMapTypeImpl_Factory(Provider<LastSearchSPAO> lastSearchSPAOProvider) {
    this.lastSearchSPAOProvider = lastSearchSPAOProvider;
  }

  @Override
  public GetMapTypeImpl get() {
    return newInstance(lastSearchSPAOProvider.get());
  }

  public static GetMapTypeImpl_Factory create(Provider<LastSearchSPAO> lastSearchSPAOProvider) {
    return new GetMapTypeImpl_Factory(lastSearchSPAOProvider);
  }

  /**
   * This static path skips the provider; passing the LastSearchSPAO directly gives the same
   * construction that get() performs.
   */
  public static GetMapTypeImpl newInstance(LastSearchSPAO lastSearchSPAO) {
    return new GetMapTypeImpl(lastSearchSPAO);
  }
}
