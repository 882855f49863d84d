package com.garraro.android.dagger;

import com.garraro.android.feature.solr.SolrAutoCompleteService;
import com.garraro.android.net.retrofit.RedfinRetrofitBuilder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies SolrAutoCompleteService by passing a RedfinRetrofitBuilder from its provider to
 * SolrAutoCompleteServiceModule.INSTANCE.provideSolrAutoCompleteService. No module object is
 * stored, unlike the NetworkModule factories, because the method is reached through the shared
 * INSTANCE.
 */
public final class SolrAutoCompleteServiceModule_ProvideSolrAutoCompleteServiceFactory implements Factory<SolrAutoCompleteService> {
  private final Provider<RedfinRetrofitBuilder> retrofitProvider;

  public SolrAutoCompleteServiceModule_ProvideSolrAutoCompleteServiceFactory(
      Provider<RedfinRetrofitBuilder> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SolrAutoCompleteService get() {
    // The builder is resolved on each call and a service is requested anew, so repeated calls do
    // not share a result through this factory.
    return provideSolrAutoCompleteService(retrofitProvider.get());
  }

  public static SolrAutoCompleteServiceModule_ProvideSolrAutoCompleteServiceFactory create(
      Provider<RedfinRetrofitBuilder> retrofitProvider) {
    return new SolrAutoCompleteServiceModule_ProvideSolrAutoCompleteServiceFactory(retrofitProvider);
  }

  public static SolrAutoCompleteService provideSolrAutoCompleteService(
      RedfinRetrofitBuilder retrofit) {
    // Throws NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(SolrAutoCompleteServiceModule.INSTANCE.provideSolrAutoCompleteService(retrofit));
  }
}
