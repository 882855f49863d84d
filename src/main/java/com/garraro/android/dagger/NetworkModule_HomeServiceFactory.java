/*
 * Creates HomeService objects on request by fetching a RedfinRetrofitBuilder from its provider and
 * calling NetworkModule.homeService with it; the factory holds no result between calls.
 */
package com.garraro.android.dagger;

import com.garraro.android.net.retrofit.HomeService;
import com.garraro.android.net.retrofit.RedfinRetrofitBuilder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkModule_HomeServiceFactory implements Factory<HomeService> {
  private final NetworkModule module;

  private final Provider<RedfinRetrofitBuilder> redfinRetrofitBuilderProvider;

  public NetworkModule_HomeServiceFactory(NetworkModule module,
      Provider<RedfinRetrofitBuilder> redfinRetrofitBuilderProvider) {
    this.module = module;
    this.redfinRetrofitBuilderProvider = redfinRetrofitBuilderProvider;
  }

  @Override
  public HomeService get() {
    // The builder provider is consulted only here, not at construction, so building is deferred
    // until the first request.
    return homeService(module, redfinRetrofitBuilderProvider.get());
  }

  public static NetworkModule_HomeServiceFactory create(NetworkModule module,
      Provider<RedfinRetrofitBuilder> redfinRetrofitBuilderProvider) {
    return new NetworkModule_HomeServiceFactory(module, redfinRetrofitBuilderProvider);
  }

  public static HomeService homeService(NetworkModule instance,
      RedfinRetrofitBuilder redfinRetrofitBuilder) {
    // A null from homeService is turned into a NullPointerException instead of reaching the
    // caller.
    return Preconditions.checkNotNullFromProvides(instance.homeService(redfinRetrofitBuilder));
  }
}
