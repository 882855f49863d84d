/*
 * Provides a CommuteService from the NetworkModule object supplied at construction and a builder
 * drawn from its builder provider on each get(). It follows the same pattern as the analytics
 * tracking factory.
 */
package com.garraro.android.core.dagger;

import com.garraro.android.core.net.retrofit.CommuteService;
import com.garraro.android.core.net.retrofit.RedfinRetrofitBuilder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class NetworkModule_CommuteServiceFactory implements Factory<CommuteService> {
  private final NetworkModule module;

  /**
   * Resolved at each get() rather than held as a builder.
   */
  private final Provider<RedfinRetrofitBuilder> redfinRetrofitBuilderProvider;

  public NetworkModule_CommuteServiceFactory(NetworkModule module,
      Provider<RedfinRetrofitBuilder> redfinRetrofitBuilderProvider) {
    this.module = module;
    this.redfinRetrofitBuilderProvider = redfinRetrofitBuilderProvider;
  }

  @Override
  public CommuteService get() {
    // The same module object is reused across calls, while the builder is fetched anew each time.
    return commuteService(module, redfinRetrofitBuilderProvider.get());
  }

  public static NetworkModule_CommuteServiceFactory create(NetworkModule module,
      Provider<RedfinRetrofitBuilder> redfinRetrofitBuilderProvider) {
    return new NetworkModule_CommuteServiceFactory(module, redfinRetrofitBuilderProvider);
  }

  public static CommuteService commuteService(NetworkModule instance,
      RedfinRetrofitBuilder retrofitBuilder) {
    // A null return from the module's commuteService throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.commuteService(retrofitBuilder));
  }
}
