/*
 * Supplies the data-source requirements service by delegating to the network module. Each get()
 * asks the builder provider for a builder and passes it to the static helper. The helper calls the
 * module method and rejects a null result. The factory keeps only the module and provider it was
 * built with, so it holds no cached service of its own.
 */
package com.garraro.android.core.dagger;

import com.garraro.android.core.net.retrofit.DataSourceRequirementsService;
import com.garraro.android.core.net.retrofit.RedfinRetrofitBuilder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class NetworkModule_DataSourceRequirementsServiceFactory implements Factory<DataSourceRequirementsService> {
  private final NetworkModule module;

  /**
   * This provider is only queried inside get(), not at construction, so the builder need not exist
   * until a service is first requested.
   */
  private final Provider<RedfinRetrofitBuilder> redfinRetrofitBuilderProvider;

  public NetworkModule_DataSourceRequirementsServiceFactory(NetworkModule module,
      Provider<RedfinRetrofitBuilder> redfinRetrofitBuilderProvider) {
    this.module = module;
    this.redfinRetrofitBuilderProvider = redfinRetrofitBuilderProvider;
  }

  @Override
  public DataSourceRequirementsService get() {
    // A builder is fetched again on every call, so any sharing of builders depends on how the
    // injected provider is scoped.
    return dataSourceRequirementsService(module, redfinRetrofitBuilderProvider.get());
  }

  public static NetworkModule_DataSourceRequirementsServiceFactory create(NetworkModule module,
      Provider<RedfinRetrofitBuilder> redfinRetrofitBuilderProvider) {
    return new NetworkModule_DataSourceRequirementsServiceFactory(module, redfinRetrofitBuilderProvider);
  }

  public static DataSourceRequirementsService dataSourceRequirementsService(NetworkModule instance,
      RedfinRetrofitBuilder redfinRetrofitBuilder) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a null service never reaches a consumer.
    return Preconditions.checkNotNullFromProvides(instance.dataSourceRequirementsService(redfinRetrofitBuilder));
  }
}
