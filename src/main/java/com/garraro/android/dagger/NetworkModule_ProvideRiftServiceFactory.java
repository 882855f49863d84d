/*
 * Supplies RiftService through NetworkModule.provideRiftService, called on a stored module with a
 * RedfinRetrofitBuilder taken from its provider. get resolves the builder and delegates to the
 * static provideRiftService helper, which also guards against null; create pairs a module with a
 * provider in a new factory.
 */
package com.garraro.android.dagger;

import com.garraro.android.net.retrofit.RedfinRetrofitBuilder;
import com.garraro.android.net.retrofit.RiftService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkModule_ProvideRiftServiceFactory implements Factory<RiftService> {
  /**
   * Held as an object because provideRiftService is an instance method of the module.
   */
  private final NetworkModule module;

  private final Provider<RedfinRetrofitBuilder> redfinRetrofitBuilderProvider;

  public NetworkModule_ProvideRiftServiceFactory(NetworkModule module,
      Provider<RedfinRetrofitBuilder> redfinRetrofitBuilderProvider) {
    this.module = module;
    this.redfinRetrofitBuilderProvider = redfinRetrofitBuilderProvider;
  }

  @Override
  public RiftService get() {
    return provideRiftService(module, redfinRetrofitBuilderProvider.get());
  }

  public static NetworkModule_ProvideRiftServiceFactory create(NetworkModule module,
      Provider<RedfinRetrofitBuilder> redfinRetrofitBuilderProvider) {
    return new NetworkModule_ProvideRiftServiceFactory(module, redfinRetrofitBuilderProvider);
  }

  public static RiftService provideRiftService(NetworkModule instance,
      RedfinRetrofitBuilder redfinRetrofitBuilder) {
    // A null from the module method becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideRiftService(redfinRetrofitBuilder));
  }
}
