/*
 * Supplies FetchHomesImpl instances to Dagger, passing in the BrokerageSearchService that its
 * stored provider returns at each get call.
 */
package com.garraro.android.feature.search.data.logic;

import com.garraro.android.core.domain.search.brokerage.BrokerageSearchService;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class FetchHomesImpl_Factory implements Factory<FetchHomesImpl> {
  private final Provider<BrokerageSearchService> brokerageSearchServiceProvider;

  public FetchHomesImpl_Factory(Provider<BrokerageSearchService> brokerageSearchServiceProvider) {
    this.brokerageSearchServiceProvider = brokerageSearchServiceProvider;
  }

  @Override
  public FetchHomesImpl get() {
    // No caching happens here: two get calls give two FetchHomesImpl objects, which share one
    // service only if the provider returns the same one.
    return newInstance(brokerageSearchServiceProvider.get());
  }

  public static FetchHomesImpl_Factory create(
      Provider<BrokerageSearchService> brokerageSearchServiceProvider) {
    return new FetchHomesImpl_Factory(brokerageSearchServiceProvider);
  }

  public static FetchHomesImpl newInstance(BrokerageSearchService brokerageSearchService) {
    return new FetchHomesImpl(brokerageSearchService);
  }
}
