/*
 * Supplies ConfigurationService through NetworkModule.configurationService, called on a stored
 * module instance with a RedfinRetrofitBuilder taken from the provider. get resolves the builder
 * on each call and delegates to the static configurationService helper; create builds the factory
 * from a module and a provider.
 */
package com.garraro.android.dagger;

import com.garraro.android.net.retrofit.ConfigurationService;
import com.garraro.android.net.retrofit.RedfinRetrofitBuilder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkModule_ConfigurationServiceFactory implements Factory<ConfigurationService> {
  private final NetworkModule module;

  private final Provider<RedfinRetrofitBuilder> redfinRetrofitBuilderProvider;

  public NetworkModule_ConfigurationServiceFactory(NetworkModule module,
      Provider<RedfinRetrofitBuilder> redfinRetrofitBuilderProvider) {
    this.module = module;
    this.redfinRetrofitBuilderProvider = redfinRetrofitBuilderProvider;
  }

  @Override
  public ConfigurationService get() {
    // The builder provider is asked on every call, and the module method runs again each time,
    // because nothing is cached in this factory.
    return configurationService(module, redfinRetrofitBuilderProvider.get());
  }

  public static NetworkModule_ConfigurationServiceFactory create(NetworkModule module,
      Provider<RedfinRetrofitBuilder> redfinRetrofitBuilderProvider) {
    return new NetworkModule_ConfigurationServiceFactory(module, redfinRetrofitBuilderProvider);
  }

  public static ConfigurationService configurationService(NetworkModule instance,
      RedfinRetrofitBuilder redfinRetrofitBuilder) {
    // Throws NullPointerException rather than returning null when the module produces no service.
    return Preconditions.checkNotNullFromProvides(instance.configurationService(redfinRetrofitBuilder));
  }
}
