/*
 * Provides RecentlyViewedService for injection by asking NetworkModule.recentlyViewedService to
 * build it from the builder the provider returns. get() resolves that builder and hands off to the
 * static helper of the same name, which is usable directly with a module and a builder.
 */
package com.garraro.android.core.dagger;

import com.garraro.android.core.net.retrofit.RecentlyViewedService;
import com.garraro.android.core.net.retrofit.RedfinRetrofitBuilder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class NetworkModule_RecentlyViewedServiceFactory implements Factory<RecentlyViewedService> {
  private final NetworkModule module;

  private final Provider<RedfinRetrofitBuilder> redfinRetrofitBuilderProvider;

  public NetworkModule_RecentlyViewedServiceFactory(NetworkModule module,
      Provider<RedfinRetrofitBuilder> redfinRetrofitBuilderProvider) {
    this.module = module;
    this.redfinRetrofitBuilderProvider = redfinRetrofitBuilderProvider;
  }

  @Override
  public RecentlyViewedService get() {
    // No caching: every call asks the provider for a builder and the module for a service again.
    return recentlyViewedService(module, redfinRetrofitBuilderProvider.get());
  }

  public static NetworkModule_RecentlyViewedServiceFactory create(NetworkModule module,
      Provider<RedfinRetrofitBuilder> redfinRetrofitBuilderProvider) {
    return new NetworkModule_RecentlyViewedServiceFactory(module, redfinRetrofitBuilderProvider);
  }

  public static RecentlyViewedService recentlyViewedService(NetworkModule instance,
      RedfinRetrofitBuilder redfinRetrofitBuilder) {
    // checkNotNullFromProvides turns a null module result into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.recentlyViewedService(redfinRetrofitBuilder));
  }
}
