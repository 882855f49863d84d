/*
 * Supplies the direct-sale service by calling the network module's matching provide method with a
 * builder from the injected provider. get() fetches the builder on each call and delegates to the
 * static helper. The helper calls the module and rejects a null result. The two fields are final,
 * so one factory always delegates to the same module and provider.
 */
package com.garraro.android.core.dagger;

import com.garraro.android.core.net.retrofit.RedfinRetrofitBuilder;
import com.garraro.android.core.net.retrofit.tour.RedfinDirectSaleService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class NetworkModule_ProvideRedfinDirectSaleServiceFactory implements Factory<RedfinDirectSaleService> {
  private final NetworkModule module;

  /**
   * Read only in get(), so the builder is not needed until a service is requested.
   */
  private final Provider<RedfinRetrofitBuilder> redfinRetrofitBuilderProvider;

  public NetworkModule_ProvideRedfinDirectSaleServiceFactory(NetworkModule module,
      Provider<RedfinRetrofitBuilder> redfinRetrofitBuilderProvider) {
    this.module = module;
    this.redfinRetrofitBuilderProvider = redfinRetrofitBuilderProvider;
  }

  @Override
  public RedfinDirectSaleService get() {
    // No caching: each call repeats the provider lookup and the module call, leaving instance
    // sharing to scoping elsewhere.
    return provideRedfinDirectSaleService(module, redfinRetrofitBuilderProvider.get());
  }

  public static NetworkModule_ProvideRedfinDirectSaleServiceFactory create(NetworkModule module,
      Provider<RedfinRetrofitBuilder> redfinRetrofitBuilderProvider) {
    return new NetworkModule_ProvideRedfinDirectSaleServiceFactory(module, redfinRetrofitBuilderProvider);
  }

  public static RedfinDirectSaleService provideRedfinDirectSaleService(NetworkModule instance,
      RedfinRetrofitBuilder redfinRetrofitBuilder) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideRedfinDirectSaleService(redfinRetrofitBuilder));
  }
}
