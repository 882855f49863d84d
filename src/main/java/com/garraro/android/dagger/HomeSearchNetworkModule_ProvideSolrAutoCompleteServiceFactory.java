/*
 * Yields a SolrAutoCompleteService from the same home search module's INSTANCE, using a retrofit
 * builder taken lazily from the stored provider. The static create method only wraps the provider,
 * and the static provide method does the actual module call.
 */
package com.garraro.android.dagger;

import com.garraro.android.feature.solr.SolrAutoCompleteService;
import com.garraro.android.net.retrofit.RedfinRetrofitBuilder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HomeSearchNetworkModule_ProvideSolrAutoCompleteServiceFactory implements Factory<SolrAutoCompleteService> {
  private final Provider<RedfinRetrofitBuilder> retrofitProvider;

  public HomeSearchNetworkModule_ProvideSolrAutoCompleteServiceFactory(
      Provider<RedfinRetrofitBuilder> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SolrAutoCompleteService get() {
    // The builder is requested per call, not at construction, so creating the factory costs
    // nothing until a service is needed.
    return provideSolrAutoCompleteService(retrofitProvider.get());
  }

  public static HomeSearchNetworkModule_ProvideSolrAutoCompleteServiceFactory create(
      Provider<RedfinRetrofitBuilder> retrofitProvider) {
    return new HomeSearchNetworkModule_ProvideSolrAutoCompleteServiceFactory(retrofitProvider);
  }

  public static SolrAutoCompleteService provideSolrAutoCompleteService(RedfinRetrofitBuilder retrofit) {
    // Throws NullPointerException if the module returns null for this binding.
    return Preconditions.checkNotNullFromProvides(HomeSearchNetworkModule.INSTANCE.provideSolrAutoCompleteService(retrofit));
  }
}
