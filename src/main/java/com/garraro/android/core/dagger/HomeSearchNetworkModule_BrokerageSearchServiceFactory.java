/*
 * Provides a BrokerageSearchService from HomeSearchNetworkModule.INSTANCE, the module the market
 * insights, autocomplete and rentals factories in this package also use. get() resolves a builder
 * from the provider and calls the static brokerageSearchService method, which is named after the
 * module method and has no provide prefix.
 */
package com.garraro.android.core.dagger;

import com.garraro.android.core.domain.search.brokerage.BrokerageSearchService;
import com.garraro.android.core.net.retrofit.RedfinRetrofitBuilder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class HomeSearchNetworkModule_BrokerageSearchServiceFactory implements Factory<BrokerageSearchService> {
  private final Provider<RedfinRetrofitBuilder> redfinRetrofitBuilderProvider;

  public HomeSearchNetworkModule_BrokerageSearchServiceFactory(
      Provider<RedfinRetrofitBuilder> redfinRetrofitBuilderProvider) {
    this.redfinRetrofitBuilderProvider = redfinRetrofitBuilderProvider;
  }

  @Override
  public BrokerageSearchService get() {
    // The builder is looked up anew on every call, and this class stores no service between calls.
    return brokerageSearchService(redfinRetrofitBuilderProvider.get());
  }

  public static HomeSearchNetworkModule_BrokerageSearchServiceFactory create(
      Provider<RedfinRetrofitBuilder> redfinRetrofitBuilderProvider) {
    return new HomeSearchNetworkModule_BrokerageSearchServiceFactory(redfinRetrofitBuilderProvider);
  }

  public static BrokerageSearchService brokerageSearchService(
      RedfinRetrofitBuilder redfinRetrofitBuilder) {
    // A null service is rejected with NullPointerException.
    return Preconditions.checkNotNullFromProvides(HomeSearchNetworkModule.INSTANCE.brokerageSearchService(redfinRetrofitBuilder));
  }
}
