/*
 * Supplies the deal service by calling the network module's dealService method with a builder
 * taken from the injected provider. The static create method and the constructor produce the same
 * factory. The static dealService helper does the call and null check for callers that already
 * have a module and a builder.
 */
package com.garraro.android.core.dagger;

import com.garraro.android.core.net.retrofit.DealService;
import com.garraro.android.core.net.retrofit.RedfinRetrofitBuilder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class NetworkModule_DealServiceFactory implements Factory<DealService> {
  private final NetworkModule module;

  private final Provider<RedfinRetrofitBuilder> redfinRetrofitBuilderProvider;

  public NetworkModule_DealServiceFactory(NetworkModule module,
      Provider<RedfinRetrofitBuilder> redfinRetrofitBuilderProvider) {
    this.module = module;
    this.redfinRetrofitBuilderProvider = redfinRetrofitBuilderProvider;
  }

  @Override
  public DealService get() {
    // The builder is requested at call time rather than held, so each get() reflects whatever the
    // provider returns at that moment.
    return dealService(module, redfinRetrofitBuilderProvider.get());
  }

  public static NetworkModule_DealServiceFactory create(NetworkModule module,
      Provider<RedfinRetrofitBuilder> redfinRetrofitBuilderProvider) {
    return new NetworkModule_DealServiceFactory(module, redfinRetrofitBuilderProvider);
  }

  public static DealService dealService(NetworkModule instance,
      RedfinRetrofitBuilder redfinRetrofitBuilder) {
    // A null from the module method raises a NullPointerException here instead of being handed
    // back.
    return Preconditions.checkNotNullFromProvides(instance.dealService(redfinRetrofitBuilder));
  }
}
