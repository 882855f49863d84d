/*
 * Supplies GetSearchViewportImpl instances, each constructed with a LastSearchSPAO that the held
 * provider returns when get() runs.
 */
package com.garraro.android.feature.search.data.logic;

import com.garraro.android.persistence.room.spao.LastSearchSPAO;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GetSearchViewportImpl_Factory implements Factory<GetSearchViewportImpl> {
  private final Provider<LastSearchSPAO> lastSearchSPAOProvider;

  public GetSearchViewportImpl_Factory(Provider<LastSearchSPAO> lastSearchSPAOProvider) {
    this.lastSearchSPAOProvider = lastSearchSPAOProvider;
  }

  @Override
  public GetSearchViewportImpl get() {
    // Resolution happens here rather than in the constructor, and every call wraps the result in a
    // fresh GetSearchViewportImpl.
    return newInstance(lastSearchSPAOProvider.get());
  }

  public static GetSearchViewportImpl_Factory create(
      Provider<LastSearchSPAO> lastSearchSPAOProvider) {
    return new GetSearchViewportImpl_Factory(lastSearchSPAOProvider);
  }

  /**
   * Lets callers construct one with a LastSearchSPAO they supply, bypassing the provider.
   */
  public static GetSearchViewportImpl newInstance(LastSearchSPAO lastSearchSPAO) {
    return new GetSearchViewportImpl(lastSearchSPAO);
  }
}
