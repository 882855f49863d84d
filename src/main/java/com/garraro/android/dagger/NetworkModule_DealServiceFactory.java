/*
 * Produces DealService by passing a retrofit builder, fetched from the provider on each get(), to
 * the network module instance held by this factory. The static methods let callers create the
 * factory or call the module directly.
 */
package com.garraro.android.dagger;

import com.garraro.android.net.retrofit.DealService;
import com.garraro.android.net.retrofit.RedfinRetrofitBuilder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkModule_DealServiceFactory implements Factory<DealService> {
  /**
   * Supplied by the caller of the constructor or create, not looked up statically.
   */
  private final NetworkModule module;

  private final Provider<RedfinRetrofitBuilder> redfinRetrofitBuilderProvider;

  public NetworkModule_DealServiceFactory(NetworkModule module,
      Provider<RedfinRetrofitBuilder> redfinRetrofitBuilderProvider) {
    this.module = module;
    this.redfinRetrofitBuilderProvider = redfinRetrofitBuilderProvider;
  }

  @Override
  public DealService get() {
    // This class caches nothing, so each call yields whatever the module returns for a newly
    // fetched builder.
    return dealService(module, redfinRetrofitBuilderProvider.get());
  }

  public static NetworkModule_DealServiceFactory create(NetworkModule module,
      Provider<RedfinRetrofitBuilder> redfinRetrofitBuilderProvider) {
    return new NetworkModule_DealServiceFactory(module, redfinRetrofitBuilderProvider);
  }

  public static DealService dealService(NetworkModule instance,
      RedfinRetrofitBuilder redfinRetrofitBuilder) {
    // A null module result fails with NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.dealService(redfinRetrofitBuilder));
  }
}
