/*
 * Supplies the claim-home service through the network module's provideClaimHomeService method. A
 * builder is pulled from the injected provider on each get() and passed to the static helper. The
 * helper calls the module and throws if the result is null. create and the constructor are
 * interchangeable ways to build the factory.
 */
package com.garraro.android.core.dagger;

import com.garraro.android.core.net.retrofit.ClaimHomeService;
import com.garraro.android.core.net.retrofit.RedfinRetrofitBuilder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class NetworkModule_ProvideClaimHomeServiceFactory implements Factory<ClaimHomeService> {
  private final NetworkModule module;

  /**
   * Only consulted inside get(), so the factory can be built before any builder exists.
   */
  private final Provider<RedfinRetrofitBuilder> redfinRetrofitBuilderProvider;

  public NetworkModule_ProvideClaimHomeServiceFactory(NetworkModule module,
      Provider<RedfinRetrofitBuilder> redfinRetrofitBuilderProvider) {
    this.module = module;
    this.redfinRetrofitBuilderProvider = redfinRetrofitBuilderProvider;
  }

  @Override
  public ClaimHomeService get() {
    // Every call repeats the lookup and the module call; any reuse of service instances must come
    // from scoping outside this class.
    return provideClaimHomeService(module, redfinRetrofitBuilderProvider.get());
  }

  public static NetworkModule_ProvideClaimHomeServiceFactory create(NetworkModule module,
      Provider<RedfinRetrofitBuilder> redfinRetrofitBuilderProvider) {
    return new NetworkModule_ProvideClaimHomeServiceFactory(module, redfinRetrofitBuilderProvider);
  }

  public static ClaimHomeService provideClaimHomeService(NetworkModule instance,
      RedfinRetrofitBuilder redfinRetrofitBuilder) {
    // A null from the module triggers a NullPointerException instead of being returned.
    return Preconditions.checkNotNullFromProvides(instance.provideClaimHomeService(redfinRetrofitBuilder));
  }
}
