/*
 * Supplies a SaveSearchService by calling the network module's provideSavedSearchService method
 * with a builder from the injected provider. The factory's type and the module method's return
 * type are the same, so requests for SaveSearchService resolve here. get() fetches the builder on
 * demand, then uses the static helper, which checks the module's result for null.
 */
package com.garraro.android.core.dagger;

import com.garraro.android.core.net.retrofit.RedfinRetrofitBuilder;
import com.garraro.android.core.net.retrofit.SaveSearchService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class NetworkModule_ProvideSavedSearchServiceFactory implements Factory<SaveSearchService> {
  private final NetworkModule module;

  /**
   * Only queried inside get(), so constructing the factory creates no builder.
   */
  private final Provider<RedfinRetrofitBuilder> redfinRetrofitBuilderProvider;

  public NetworkModule_ProvideSavedSearchServiceFactory(NetworkModule module,
      Provider<RedfinRetrofitBuilder> redfinRetrofitBuilderProvider) {
    this.module = module;
    this.redfinRetrofitBuilderProvider = redfinRetrofitBuilderProvider;
  }

  @Override
  public SaveSearchService get() {
    // Each call gets a builder and calls the module again; this class keeps no instance between
    // calls.
    return provideSavedSearchService(module, redfinRetrofitBuilderProvider.get());
  }

  public static NetworkModule_ProvideSavedSearchServiceFactory create(NetworkModule module,
      Provider<RedfinRetrofitBuilder> redfinRetrofitBuilderProvider) {
    return new NetworkModule_ProvideSavedSearchServiceFactory(module, redfinRetrofitBuilderProvider);
  }

  public static SaveSearchService provideSavedSearchService(NetworkModule instance,
      RedfinRetrofitBuilder redfinRetrofitBuilder) {
    // A null SaveSearchService from the module becomes a NullPointerException instead of a return
    // value.
    return Preconditions.checkNotNullFromProvides(instance.provideSavedSearchService(redfinRetrofitBuilder));
  }
}
