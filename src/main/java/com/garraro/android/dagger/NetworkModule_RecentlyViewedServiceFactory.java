/*
 * Dagger factory that supplies a RecentlyViewedService by passing a RedfinRetrofitBuilder, pulled
 * from its provider, to the stored NetworkModule instance. Callers either build a factory with
 * create and call get, or call the static recentlyViewedService with already-resolved arguments.
 * Both paths end in the module method, and checkNotNullFromProvides turns a null result into a
 * NullPointerException.
 */
package com.garraro.android.dagger;

import com.garraro.android.net.retrofit.RecentlyViewedService;
import com.garraro.android.net.retrofit.RedfinRetrofitBuilder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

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
    // The builder is resolved again on every get, so whether one builder is shared depends on how
    // its provider is scoped, not on this class.
    return recentlyViewedService(module, redfinRetrofitBuilderProvider.get());
  }

  public static NetworkModule_RecentlyViewedServiceFactory create(NetworkModule module,
      Provider<RedfinRetrofitBuilder> redfinRetrofitBuilderProvider) {
    return new NetworkModule_RecentlyViewedServiceFactory(module, redfinRetrofitBuilderProvider);
  }

  public static RecentlyViewedService recentlyViewedService(NetworkModule instance,
      RedfinRetrofitBuilder redfinRetrofitBuilder) {
    return Preconditions.checkNotNullFromProvides(instance.recentlyViewedService(redfinRetrofitBuilder));
  }
}
