/*
 * Provides SolrAutoCompleteService to Dagger: get fetches a RedfinRetrofitBuilder, and the static
 * provide method hands it to HomeSearchNetworkModule's shared INSTANCE and checks the result is
 * non-null.
 */
package com.garraro.android.core.dagger;

import com.garraro.android.core.feature.solr.SolrAutoCompleteService;
import com.garraro.android.core.net.retrofit.RedfinRetrofitBuilder;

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
    // Nothing is cached here; each get repeats the provider lookup and the module call.
    return provideSolrAutoCompleteService(retrofitProvider.get());
  }

  public static HomeSearchNetworkModule_ProvideSolrAutoCompleteServiceFactory create(
      Provider<RedfinRetrofitBuilder> retrofitProvider) {
    return new HomeSearchNetworkModule_ProvideSolrAutoCompleteServiceFactory(retrofitProvider);
  }

  public static SolrAutoCompleteService provideSolrAutoCompleteService(RedfinRetrofitBuilder retrofit) {
    // A null return from the module method raises NullPointerException through
    // checkNotNullFromProvides.
    return Preconditions.checkNotNullFromProvides(HomeSearchNetworkModule.INSTANCE.provideSolrAutoCompleteService(retrofit));
  }
}
