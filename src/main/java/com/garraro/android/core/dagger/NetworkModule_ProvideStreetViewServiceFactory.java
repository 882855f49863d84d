/*
 * Gives Dagger StreetViewService objects by feeding the builder from the injected provider into
 * NetworkModule.provideStreetViewService. The instance method and the static helper split the
 * work: get() resolves the builder, and the helper invokes the module and checks the result for
 * null.
 */
package com.garraro.android.core.dagger;

import com.garraro.android.core.net.retrofit.RedfinRetrofitBuilder;
import com.garraro.android.core.net.retrofit.StreetViewService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class NetworkModule_ProvideStreetViewServiceFactory implements Factory<StreetViewService> {
  private final NetworkModule module;

  private final Provider<RedfinRetrofitBuilder> redfinRetrofitBuilderProvider;

  public NetworkModule_ProvideStreetViewServiceFactory(NetworkModule module,
      Provider<RedfinRetrofitBuilder> redfinRetrofitBuilderProvider) {
    this.module = module;
    this.redfinRetrofitBuilderProvider = redfinRetrofitBuilderProvider;
  }

  @Override
  public StreetViewService get() {
    // Each get() runs the provider and the module method again; no instance is held between calls.
    return provideStreetViewService(module, redfinRetrofitBuilderProvider.get());
  }

  public static NetworkModule_ProvideStreetViewServiceFactory create(NetworkModule module,
      Provider<RedfinRetrofitBuilder> redfinRetrofitBuilderProvider) {
    return new NetworkModule_ProvideStreetViewServiceFactory(module, redfinRetrofitBuilderProvider);
  }

  public static StreetViewService provideStreetViewService(NetworkModule instance,
      RedfinRetrofitBuilder redfinRetrofitBuilder) {
    // A null from the module becomes a NullPointerException here rather than a null injected
    // value.
    return Preconditions.checkNotNullFromProvides(instance.provideStreetViewService(redfinRetrofitBuilder));
  }
}
