/*
 * Supplies a CopService by calling the network module's provideCopService method with a builder
 * taken from the injected provider. get() fetches the builder on demand and delegates to the
 * static helper. The helper can also be used directly with an explicit module and builder.
 */
package com.garraro.android.core.dagger;

import com.garraro.android.core.cop.CopService;
import com.garraro.android.core.net.retrofit.RedfinRetrofitBuilder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class NetworkModule_ProvideCopServiceFactory implements Factory<CopService> {
  private final NetworkModule module;

  /**
   * Read only in get(), so no builder is requested until a CopService is needed.
   */
  private final Provider<RedfinRetrofitBuilder> redfinRetrofitBuilderProvider;

  public NetworkModule_ProvideCopServiceFactory(NetworkModule module,
      Provider<RedfinRetrofitBuilder> redfinRetrofitBuilderProvider) {
    this.module = module;
    this.redfinRetrofitBuilderProvider = redfinRetrofitBuilderProvider;
  }

  @Override
  public CopService get() {
    // A builder is fetched and the module is called again on every call; no instance is kept here.
    return provideCopService(module, redfinRetrofitBuilderProvider.get());
  }

  public static NetworkModule_ProvideCopServiceFactory create(NetworkModule module,
      Provider<RedfinRetrofitBuilder> redfinRetrofitBuilderProvider) {
    return new NetworkModule_ProvideCopServiceFactory(module, redfinRetrofitBuilderProvider);
  }

  public static CopService provideCopService(NetworkModule instance,
      RedfinRetrofitBuilder redfinRetrofitBuilder) {
    // checkNotNullFromProvides rejects a null module result with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideCopService(redfinRetrofitBuilder));
  }
}
