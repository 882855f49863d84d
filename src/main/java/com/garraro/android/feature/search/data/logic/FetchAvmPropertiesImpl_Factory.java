/*
 * Supplies FetchAvmPropertiesImpl instances to Dagger, each built around the
 * BrokerageSearchService that the stored provider returns when get is called.
 */
package com.garraro.android.feature.search.data.logic;

import com.garraro.android.core.domain.search.brokerage.BrokerageSearchService;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class FetchAvmPropertiesImpl_Factory implements Factory<FetchAvmPropertiesImpl> {
  private final Provider<BrokerageSearchService> brokerageSearchServiceProvider;

  public FetchAvmPropertiesImpl_Factory(
      Provider<BrokerageSearchService> brokerageSearchServiceProvider) {
    this.brokerageSearchServiceProvider = brokerageSearchServiceProvider;
  }

  @Override
  public FetchAvmPropertiesImpl get() {
    // The service is looked up on each call rather than cached in this factory, so each new
    // FetchAvmPropertiesImpl gets whatever instance the provider returns at that time.
    return newInstance(brokerageSearchServiceProvider.get());
  }

  public static FetchAvmPropertiesImpl_Factory create(
      Provider<BrokerageSearchService> brokerageSearchServiceProvider) {
    return new FetchAvmPropertiesImpl_Factory(brokerageSearchServiceProvider);
  }

  public static FetchAvmPropertiesImpl newInstance(BrokerageSearchService brokerageSearchService) {
    return new FetchAvmPropertiesImpl(brokerageSearchService);
  }
}
