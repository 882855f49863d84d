/*
 * Dagger factory that yields DirectAccessService objects by passing a RedfinRetrofitBuilder,
 * fetched from its provider, to NetworkModule.directAccessService. It keeps no instance, so each
 * get() repeats the provider call and the module call.
 */
package com.garraro.android.dagger;

import com.garraro.android.net.retrofit.DirectAccessService;
import com.garraro.android.net.retrofit.RedfinRetrofitBuilder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkModule_DirectAccessServiceFactory implements Factory<DirectAccessService> {
  private final NetworkModule module;

  private final Provider<RedfinRetrofitBuilder> redfinRetrofitBuilderProvider;

  public NetworkModule_DirectAccessServiceFactory(NetworkModule module,
      Provider<RedfinRetrofitBuilder> redfinRetrofitBuilderProvider) {
    this.module = module;
    this.redfinRetrofitBuilderProvider = redfinRetrofitBuilderProvider;
  }

  @Override
  public DirectAccessService get() {
    return directAccessService(module, redfinRetrofitBuilderProvider.get());
  }

  /**
   * Only stores its arguments; nothing is built until get() is called.
   */
  public static NetworkModule_DirectAccessServiceFactory create(NetworkModule module,
      Provider<RedfinRetrofitBuilder> redfinRetrofitBuilderProvider) {
    return new NetworkModule_DirectAccessServiceFactory(module, redfinRetrofitBuilderProvider);
  }

  public static DirectAccessService directAccessService(NetworkModule instance,
      RedfinRetrofitBuilder redfinRetrofitBuilder) {
    // A null from the module method becomes a NullPointerException here rather than an injected
    // null.
    return Preconditions.checkNotNullFromProvides(instance.directAccessService(redfinRetrofitBuilder));
  }
}
