/*
 * Supplies GisAvmService through NetworkModule.provideGisAvmService, called on the stored module
 * with a RedfinRetrofitBuilder from the provider. get resolves the builder and delegates to the
 * static helper, which callers holding a module and a builder can also use directly; create wires
 * up a new factory.
 */
package com.garraro.android.dagger;

import com.garraro.android.domain.search.gisavm.GisAvmService;
import com.garraro.android.net.retrofit.RedfinRetrofitBuilder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkModule_ProvideGisAvmServiceFactory implements Factory<GisAvmService> {
  /**
   * The module instance is needed because provideGisAvmService is invoked on it.
   */
  private final NetworkModule module;

  private final Provider<RedfinRetrofitBuilder> redfinRetrofitBuilderProvider;

  public NetworkModule_ProvideGisAvmServiceFactory(NetworkModule module,
      Provider<RedfinRetrofitBuilder> redfinRetrofitBuilderProvider) {
    this.module = module;
    this.redfinRetrofitBuilderProvider = redfinRetrofitBuilderProvider;
  }

  @Override
  public GisAvmService get() {
    return provideGisAvmService(module, redfinRetrofitBuilderProvider.get());
  }

  public static NetworkModule_ProvideGisAvmServiceFactory create(NetworkModule module,
      Provider<RedfinRetrofitBuilder> redfinRetrofitBuilderProvider) {
    return new NetworkModule_ProvideGisAvmServiceFactory(module, redfinRetrofitBuilderProvider);
  }

  public static GisAvmService provideGisAvmService(NetworkModule instance,
      RedfinRetrofitBuilder redfinRetrofitBuilder) {
    // A null from the module method is turned into a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideGisAvmService(redfinRetrofitBuilder));
  }
}
