/*
 * Binds BrokerageSearchService into the graph by forwarding a retrofit builder to the home search
 * module's shared INSTANCE. The constructor only stores the provider, so no builder is requested
 * until get() is called. The static method can be used on its own when a builder is already at
 * hand.
 */
package com.garraro.android.dagger;

import com.garraro.android.domain.search.brokerage.BrokerageSearchService;
import com.garraro.android.net.retrofit.RedfinRetrofitBuilder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HomeSearchNetworkModule_BrokerageSearchServiceFactory implements Factory<BrokerageSearchService> {
  private final Provider<RedfinRetrofitBuilder> redfinRetrofitBuilderProvider;

  public HomeSearchNetworkModule_BrokerageSearchServiceFactory(
      Provider<RedfinRetrofitBuilder> redfinRetrofitBuilderProvider) {
    this.redfinRetrofitBuilderProvider = redfinRetrofitBuilderProvider;
  }

  @Override
  public BrokerageSearchService get() {
    // Each call gets a builder and asks the module afresh; this class adds no memoisation.
    return brokerageSearchService(redfinRetrofitBuilderProvider.get());
  }

  public static HomeSearchNetworkModule_BrokerageSearchServiceFactory create(
      Provider<RedfinRetrofitBuilder> redfinRetrofitBuilderProvider) {
    return new HomeSearchNetworkModule_BrokerageSearchServiceFactory(redfinRetrofitBuilderProvider);
  }

  public static BrokerageSearchService brokerageSearchService(
      RedfinRetrofitBuilder redfinRetrofitBuilder) {
    // The module's result is null-checked and a null aborts with NullPointerException.
    return Preconditions.checkNotNullFromProvides(HomeSearchNetworkModule.INSTANCE.brokerageSearchService(redfinRetrofitBuilder));
  }
}
