/*
 * Provides a SolrAutoCompleteLegacyService, imported from a feature package rather than the shared
 * retrofit package. It hands a builder from retrofitProvider to HomeSearchNetworkModule.INSTANCE.
 */
package com.garraro.android.core.dagger;

import com.garraro.android.core.net.retrofit.RedfinRetrofitBuilder;
import com.garraro.android.feature.solr.SolrAutoCompleteLegacyService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class HomeSearchNetworkModule_ProvideSolrAutoCompleteLegacyServiceFactory implements Factory<SolrAutoCompleteLegacyService> {
  private final Provider<RedfinRetrofitBuilder> retrofitProvider;

  public HomeSearchNetworkModule_ProvideSolrAutoCompleteLegacyServiceFactory(
      Provider<RedfinRetrofitBuilder> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SolrAutoCompleteLegacyService get() {
    // Each call resolves a builder and makes a new module call; this class holds no instance of
    // the service.
    return provideSolrAutoCompleteLegacyService(retrofitProvider.get());
  }

  public static HomeSearchNetworkModule_ProvideSolrAutoCompleteLegacyServiceFactory create(
      Provider<RedfinRetrofitBuilder> retrofitProvider) {
    return new HomeSearchNetworkModule_ProvideSolrAutoCompleteLegacyServiceFactory(retrofitProvider);
  }

  public static SolrAutoCompleteLegacyService provideSolrAutoCompleteLegacyService(
      RedfinRetrofitBuilder redfinRetrofitBuilder) {
    // A null from the module is turned into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(HomeSearchNetworkModule.INSTANCE.provideSolrAutoCompleteLegacyService(redfinRetrofitBuilder));
  }
}
