/*
 * Builds ConfigurationService by passing a RedfinRetrofitBuilder to
 * ConfigurationServiceModule.INSTANCE. The builder provider is stored at construction and resolved
 * only inside get(), so each call pulls a builder then and hands it to the static provide method.
 */
package com.garraro.android.core.dagger;

import com.garraro.android.core.net.retrofit.ConfigurationService;
import com.garraro.android.core.net.retrofit.RedfinRetrofitBuilder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class ConfigurationServiceModule_ProvideConfigurationServiceFactory implements Factory<ConfigurationService> {
  private final Provider<RedfinRetrofitBuilder> retrofitProvider;

  public ConfigurationServiceModule_ProvideConfigurationServiceFactory(
      Provider<RedfinRetrofitBuilder> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ConfigurationService get() {
    return provideConfigurationService(retrofitProvider.get());
  }

  public static ConfigurationServiceModule_ProvideConfigurationServiceFactory create(
      Provider<RedfinRetrofitBuilder> retrofitProvider) {
    return new ConfigurationServiceModule_ProvideConfigurationServiceFactory(retrofitProvider);
  }

  /**
   * Static path that bypasses the provider; checkNotNullFromProvides throws a NullPointerException
   * if the module returns a null service.
   */
  public static ConfigurationService provideConfigurationService(RedfinRetrofitBuilder retrofit) {
    return Preconditions.checkNotNullFromProvides(ConfigurationServiceModule.INSTANCE.provideConfigurationService(retrofit));
  }
}
