/*
 * Supplies ConfigurationService on each get by passing the retrofit builder from its provider to
 * the provider method on ConfigurationServiceModule.
 */
package com.garraro.android.dagger;

import com.garraro.android.net.retrofit.ConfigurationService;
import com.garraro.android.net.retrofit.RedfinRetrofitBuilder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ConfigurationServiceModule_ProvideConfigurationServiceFactory implements Factory<ConfigurationService> {
  private final Provider<RedfinRetrofitBuilder> retrofitProvider;

  public ConfigurationServiceModule_ProvideConfigurationServiceFactory(
      Provider<RedfinRetrofitBuilder> retrofitProvider) {
    // Only the provider is stored; the builder is not obtained until get is called.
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

  public static ConfigurationService provideConfigurationService(
      RedfinRetrofitBuilder retrofit) {
    // Static form for callers that already hold a builder. A null service from the module method
    // raises NullPointerException.
    return Preconditions.checkNotNullFromProvides(ConfigurationServiceModule.INSTANCE.provideConfigurationService(retrofit));
  }
}
