/*
 * Provides CommuteService by calling the held network module with a retrofit builder taken from
 * the provider. The static create method pairs a module with a provider, and the static provide
 * method performs the call with its null check.
 */
package com.garraro.android.dagger;

import com.garraro.android.net.retrofit.CommuteService;
import com.garraro.android.net.retrofit.RedfinRetrofitBuilder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkModule_CommuteServiceFactory implements Factory<CommuteService> {
  /**
   * Fixed at construction; every service this factory returns comes from this one module object.
   */
  private final NetworkModule module;

  private final Provider<RedfinRetrofitBuilder> redfinRetrofitBuilderProvider;

  public NetworkModule_CommuteServiceFactory(NetworkModule module,
      Provider<RedfinRetrofitBuilder> redfinRetrofitBuilderProvider) {
    this.module = module;
    this.redfinRetrofitBuilderProvider = redfinRetrofitBuilderProvider;
  }

  @Override
  public CommuteService get() {
    // No instance is kept, so each get() asks the module again.
    return commuteService(module, redfinRetrofitBuilderProvider.get());
  }

  public static NetworkModule_CommuteServiceFactory create(NetworkModule module,
      Provider<RedfinRetrofitBuilder> redfinRetrofitBuilderProvider) {
    return new NetworkModule_CommuteServiceFactory(module, redfinRetrofitBuilderProvider);
  }

  public static CommuteService commuteService(NetworkModule instance,
      RedfinRetrofitBuilder redfinRetrofitBuilder) {
    // A null from the module raises NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.commuteService(redfinRetrofitBuilder));
  }
}
