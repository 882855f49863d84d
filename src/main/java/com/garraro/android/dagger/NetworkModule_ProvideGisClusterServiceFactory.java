/*
 * Supplies GisClusterService through NetworkModule.provideGisClusterService, invoked on a stored
 * module with a RedfinRetrofitBuilder resolved from its provider. get resolves the builder and
 * delegates to the static provideGisClusterService helper, which also performs the null check;
 * create pairs a module with a builder provider in a new factory.
 */
package com.garraro.android.dagger;

import com.garraro.android.domain.search.giscluster.GisClusterService;
import com.garraro.android.net.retrofit.RedfinRetrofitBuilder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkModule_ProvideGisClusterServiceFactory implements Factory<GisClusterService> {
  private final NetworkModule module;

  private final Provider<RedfinRetrofitBuilder> redfinRetrofitBuilderProvider;

  public NetworkModule_ProvideGisClusterServiceFactory(NetworkModule module,
      Provider<RedfinRetrofitBuilder> redfinRetrofitBuilderProvider) {
    this.module = module;
    this.redfinRetrofitBuilderProvider = redfinRetrofitBuilderProvider;
  }

  @Override
  public GisClusterService get() {
    // Each call resolves a builder and asks the module for a new service; no result is kept.
    return provideGisClusterService(module, redfinRetrofitBuilderProvider.get());
  }

  public static NetworkModule_ProvideGisClusterServiceFactory create(NetworkModule module,
      Provider<RedfinRetrofitBuilder> redfinRetrofitBuilderProvider) {
    return new NetworkModule_ProvideGisClusterServiceFactory(module, redfinRetrofitBuilderProvider);
  }

  public static GisClusterService provideGisClusterService(NetworkModule instance,
      RedfinRetrofitBuilder redfinRetrofitBuilder) {
    // If the module returns null, this throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideGisClusterService(redfinRetrofitBuilder));
  }
}
