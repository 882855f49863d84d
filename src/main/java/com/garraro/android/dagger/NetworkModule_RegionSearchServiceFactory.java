/*
 * Dagger factory that supplies the SearchService from NetworkModule's regionSearchService method.
 * A RedfinRetrofitBuilder is taken from its provider and passed to the stored module instance.
 * create only wraps the module and provider, and the static method serves callers that already
 * hold both.
 */
package com.garraro.android.dagger;

import com.garraro.android.net.retrofit.RedfinRetrofitBuilder;
import com.garraro.android.net.retrofit.SearchService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkModule_RegionSearchServiceFactory implements Factory<SearchService> {
  private final NetworkModule module;

  private final Provider<RedfinRetrofitBuilder> redfinRetrofitBuilderProvider;

  public NetworkModule_RegionSearchServiceFactory(NetworkModule module,
      Provider<RedfinRetrofitBuilder> redfinRetrofitBuilderProvider) {
    this.module = module;
    this.redfinRetrofitBuilderProvider = redfinRetrofitBuilderProvider;
  }

  @Override
  public SearchService get() {
    return regionSearchService(module, redfinRetrofitBuilderProvider.get());
  }

  public static NetworkModule_RegionSearchServiceFactory create(NetworkModule module,
      Provider<RedfinRetrofitBuilder> redfinRetrofitBuilderProvider) {
    return new NetworkModule_RegionSearchServiceFactory(module, redfinRetrofitBuilderProvider);
  }

  public static SearchService regionSearchService(NetworkModule instance,
      RedfinRetrofitBuilder redfinRetrofitBuilder) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so get
    // never hands out a null service.
    return Preconditions.checkNotNullFromProvides(instance.regionSearchService(redfinRetrofitBuilder));
  }
}
