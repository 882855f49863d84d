/*
 * Dagger factory that obtains a SolrAutoCompleteService from SolrProviderModule's singleton
 * INSTANCE, passing in the Retrofit builder taken from its provider. Each get() fetches the
 * builder again and asks the module for a service.
 */
package com.garraro.android.feature.solr.data.di;

import com.garraro.android.core.net.retrofit.RedfinRetrofitBuilder;
import com.garraro.android.feature.solr.data.service.SolrAutoCompleteService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class SolrProviderModule_ProvideSolrAutoCompleteServiceFactory implements Factory<SolrAutoCompleteService> {
  private final Provider<RedfinRetrofitBuilder> retrofitProvider;

  public SolrProviderModule_ProvideSolrAutoCompleteServiceFactory(
      Provider<RedfinRetrofitBuilder> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SolrAutoCompleteService get() {
    // The builder is resolved on each call, so the module method receives whatever instance that
    // binding's scope yields.
    return provideSolrAutoCompleteService(retrofitProvider.get());
  }

  public static SolrProviderModule_ProvideSolrAutoCompleteServiceFactory create(
      Provider<RedfinRetrofitBuilder> retrofitProvider) {
    return new SolrProviderModule_ProvideSolrAutoCompleteServiceFactory(retrofitProvider);
  }

  public static SolrAutoCompleteService provideSolrAutoCompleteService(
      RedfinRetrofitBuilder retrofit) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null. As
    // a result, get() never hands out a null service for this binding.
    return Preconditions.checkNotNullFromProvides(SolrProviderModule.INSTANCE.provideSolrAutoCompleteService(retrofit));
  }
}
