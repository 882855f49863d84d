/*
 * Hands Dagger a ShadowmapEndpoints value that NetworkModule.provideShadowmapEndpoints builds from
 * the builder the provider supplies. get() resolves the builder and delegates to the static
 * method, which other code can call directly when it already holds a module and a builder.
 */
package com.garraro.android.core.dagger;

import com.garraro.android.core.net.retrofit.RedfinRetrofitBuilder;
import com.garraro.android.core.net.retrofit.shadowmap.ShadowmapEndpoints;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class NetworkModule_ProvideShadowmapEndpointsFactory implements Factory<ShadowmapEndpoints> {
  private final NetworkModule module;

  private final Provider<RedfinRetrofitBuilder> redfinRetrofitBuilderProvider;

  public NetworkModule_ProvideShadowmapEndpointsFactory(NetworkModule module,
      Provider<RedfinRetrofitBuilder> redfinRetrofitBuilderProvider) {
    this.module = module;
    this.redfinRetrofitBuilderProvider = redfinRetrofitBuilderProvider;
  }

  @Override
  public ShadowmapEndpoints get() {
    // The provider is asked on every call, and the module builds the value again each time; this
    // object keeps no result.
    return provideShadowmapEndpoints(module, redfinRetrofitBuilderProvider.get());
  }

  public static NetworkModule_ProvideShadowmapEndpointsFactory create(NetworkModule module,
      Provider<RedfinRetrofitBuilder> redfinRetrofitBuilderProvider) {
    return new NetworkModule_ProvideShadowmapEndpointsFactory(module, redfinRetrofitBuilderProvider);
  }

  public static ShadowmapEndpoints provideShadowmapEndpoints(NetworkModule instance,
      RedfinRetrofitBuilder redfinRetrofitBuilder) {
    // A null from the module shows up here as a NullPointerException from
    // checkNotNullFromProvides.
    return Preconditions.checkNotNullFromProvides(instance.provideShadowmapEndpoints(redfinRetrofitBuilder));
  }
}
