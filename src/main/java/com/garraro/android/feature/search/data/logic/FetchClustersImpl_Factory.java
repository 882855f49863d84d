/*
 * Supplies FetchClustersImpl instances to Dagger from a BrokerageSearchService provider; the
 * factory holds only that provider and resolves it inside get.
 */
package com.garraro.android.feature.search.data.logic;

import com.garraro.android.core.domain.search.brokerage.BrokerageSearchService;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class FetchClustersImpl_Factory implements Factory<FetchClustersImpl> {
  private final Provider<BrokerageSearchService> brokerageSearchServiceProvider;

  public FetchClustersImpl_Factory(
      Provider<BrokerageSearchService> brokerageSearchServiceProvider) {
    this.brokerageSearchServiceProvider = brokerageSearchServiceProvider;
  }

  @Override
  public FetchClustersImpl get() {
    return newInstance(brokerageSearchServiceProvider.get());
  }

  /**
   * Static entry point that wraps a provider in a new factory without resolving the provider.
   */
  public static FetchClustersImpl_Factory create(
      Provider<BrokerageSearchService> brokerageSearchServiceProvider) {
    return new FetchClustersImpl_Factory(brokerageSearchServiceProvider);
  }

  /**
   * Direct construction from a ready service, which get also uses.
   */
  public static FetchClustersImpl newInstance(BrokerageSearchService brokerageSearchService) {
    return new FetchClustersImpl(brokerageSearchService);
  }
}
