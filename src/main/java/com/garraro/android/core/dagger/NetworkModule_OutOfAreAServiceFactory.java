/*
 * Supplies the out-of-area service by giving a builder from the injected provider to the network
 * module's outOfAreAService method. The static create method is the same as calling the
 * constructor. The static outOfAreAService helper calls the module method and adds a null check,
 * and get() routes through it.
 */
package com.garraro.android.core.dagger;

import com.garraro.android.core.net.retrofit.OutOfAreaService;
import com.garraro.android.core.net.retrofit.RedfinRetrofitBuilder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class NetworkModule_OutOfAreAServiceFactory implements Factory<OutOfAreaService> {
  private final NetworkModule module;

  private final Provider<RedfinRetrofitBuilder> redfinRetrofitBuilderProvider;

  public NetworkModule_OutOfAreAServiceFactory(NetworkModule module,
      Provider<RedfinRetrofitBuilder> redfinRetrofitBuilderProvider) {
    this.module = module;
    this.redfinRetrofitBuilderProvider = redfinRetrofitBuilderProvider;
  }

  @Override
  public OutOfAreaService get() {
    // A builder is fetched anew each time, so whether instances are shared is decided by the
    // provider, not this factory.
    return outOfAreAService(module, redfinRetrofitBuilderProvider.get());
  }

  public static NetworkModule_OutOfAreAServiceFactory create(NetworkModule module,
      Provider<RedfinRetrofitBuilder> redfinRetrofitBuilderProvider) {
    return new NetworkModule_OutOfAreAServiceFactory(module, redfinRetrofitBuilderProvider);
  }

  public static OutOfAreaService outOfAreAService(NetworkModule instance,
      RedfinRetrofitBuilder redfinRetrofitBuilder) {
    // A null from the module makes checkNotNullFromProvides throw a NullPointerException, so a
    // null service never reaches a consumer.
    return Preconditions.checkNotNullFromProvides(instance.outOfAreAService(redfinRetrofitBuilder));
  }
}
