/*
 * Supplies StatsDService by passing a RedfinRetrofitBuilder to NetworkModule's
 * provideStatsDService. get() resolves the builder on each call and goes through the static
 * provideStatsDService, which can also be called with a ready module and builder.
 */
package com.garraro.android.core.dagger;

import com.garraro.android.core.net.retrofit.RedfinRetrofitBuilder;
import com.garraro.android.feature.statsd.StatsDService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkModule_ProvideStatsDServiceFactory implements Factory<StatsDService> {
  /**
   * The module is held directly, so all calls share this module instance.
   */
  private final NetworkModule module;

  private final Provider<RedfinRetrofitBuilder> redfinRetrofitBuilderProvider;

  public NetworkModule_ProvideStatsDServiceFactory(NetworkModule module,
      Provider<RedfinRetrofitBuilder> redfinRetrofitBuilderProvider) {
    this.module = module;
    this.redfinRetrofitBuilderProvider = redfinRetrofitBuilderProvider;
  }

  @Override
  public StatsDService get() {
    return provideStatsDService(module, redfinRetrofitBuilderProvider.get());
  }

  public static NetworkModule_ProvideStatsDServiceFactory create(NetworkModule module,
      Provider<RedfinRetrofitBuilder> redfinRetrofitBuilderProvider) {
    return new NetworkModule_ProvideStatsDServiceFactory(module, redfinRetrofitBuilderProvider);
  }

  public static StatsDService provideStatsDService(NetworkModule instance,
      RedfinRetrofitBuilder redfinRetrofitBuilder) {
    // checkNotNullFromProvides makes a null from the module fail here with a NullPointerException
    // rather than being injected.
    return Preconditions.checkNotNullFromProvides(instance.provideStatsDService(redfinRetrofitBuilder));
  }
}
