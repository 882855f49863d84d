/*
 * Supplies a SearchService to Dagger by calling NetworkModule.regionSearchService with the builder
 * from the stored provider. The module and provider are fixed at construction; each get() resolves
 * the builder, then the static helper calls the module and enforces a non-null result.
 */
package com.garraro.android.core.dagger;

import com.garraro.android.core.net.retrofit.RedfinRetrofitBuilder;
import com.garraro.android.core.net.retrofit.SearchService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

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
    // Both the builder lookup and the module call repeat on every get(), so no result is shared
    // between calls.
    return regionSearchService(module, redfinRetrofitBuilderProvider.get());
  }

  public static NetworkModule_RegionSearchServiceFactory create(NetworkModule module,
      Provider<RedfinRetrofitBuilder> redfinRetrofitBuilderProvider) {
    return new NetworkModule_RegionSearchServiceFactory(module, redfinRetrofitBuilderProvider);
  }

  public static SearchService regionSearchService(NetworkModule instance,
      RedfinRetrofitBuilder redfinRetrofitBuilder) {
    // A null result throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.regionSearchService(redfinRetrofitBuilder));
  }
}
