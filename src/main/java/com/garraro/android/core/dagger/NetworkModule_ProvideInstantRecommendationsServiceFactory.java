/*
 * Supplies InstantRecommendationsService by calling provideInstantRecommendationsService on a held
 * NetworkModule instance with a RedfinRetrofitBuilder from its provider. The module is stored as a
 * value rather than a provider, so every get() uses the same module object while the builder is
 * resolved again on each call. The constructor and create take the same pair, and the static
 * method accepts a ready module and builder.
 */
package com.garraro.android.core.dagger;

import com.garraro.android.core.net.retrofit.InstantRecommendationsService;
import com.garraro.android.core.net.retrofit.RedfinRetrofitBuilder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkModule_ProvideInstantRecommendationsServiceFactory
    implements Factory<InstantRecommendationsService> {
  private final NetworkModule module;

  private final Provider<RedfinRetrofitBuilder> redfinRetrofitBuilderProvider;

  public NetworkModule_ProvideInstantRecommendationsServiceFactory(
      NetworkModule module,
      Provider<RedfinRetrofitBuilder> redfinRetrofitBuilderProvider) {
    this.module = module;
    this.redfinRetrofitBuilderProvider = redfinRetrofitBuilderProvider;
  }

  @Override
  public InstantRecommendationsService get() {
    return provideInstantRecommendationsService(module, redfinRetrofitBuilderProvider.get());
  }

  public static NetworkModule_ProvideInstantRecommendationsServiceFactory create(
      NetworkModule module,
      Provider<RedfinRetrofitBuilder> redfinRetrofitBuilderProvider) {
    return new NetworkModule_ProvideInstantRecommendationsServiceFactory(
        module,
        redfinRetrofitBuilderProvider);
  }

  public static InstantRecommendationsService provideInstantRecommendationsService(
      NetworkModule instance,
      RedfinRetrofitBuilder redfinRetrofitBuilder) {
    // A null from the module method becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideInstantRecommendationsService(redfinRetrofitBuilder));
  }
}
