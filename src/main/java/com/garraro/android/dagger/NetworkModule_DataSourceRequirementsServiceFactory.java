/*
 * Supplies DataSourceRequirementsService from the network module instance that this factory
 * stores. Each get() takes a retrofit builder from the provider and hands both values to the
 * static helper. The helper calls the module's method and rejects a null result, so the module's
 * own code decides how the service is built.
 */
package com.garraro.android.dagger;

import com.garraro.android.net.retrofit.DataSourceRequirementsService;
import com.garraro.android.net.retrofit.RedfinRetrofitBuilder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkModule_DataSourceRequirementsServiceFactory implements Factory<DataSourceRequirementsService> {
  /**
   * The same module object serves every call, so any state it holds is shared by all services it
   * returns.
   */
  private final NetworkModule module;

  private final Provider<RedfinRetrofitBuilder> redfinRetrofitBuilderProvider;

  public NetworkModule_DataSourceRequirementsServiceFactory(NetworkModule module,
      Provider<RedfinRetrofitBuilder> redfinRetrofitBuilderProvider) {
    this.module = module;
    this.redfinRetrofitBuilderProvider = redfinRetrofitBuilderProvider;
  }

  @Override
  public DataSourceRequirementsService get() {
    // Both the builder lookup and the module call repeat on each invocation.
    return dataSourceRequirementsService(module, redfinRetrofitBuilderProvider.get());
  }

  public static NetworkModule_DataSourceRequirementsServiceFactory create(NetworkModule module,
      Provider<RedfinRetrofitBuilder> redfinRetrofitBuilderProvider) {
    return new NetworkModule_DataSourceRequirementsServiceFactory(module, redfinRetrofitBuilderProvider);
  }

  public static DataSourceRequirementsService dataSourceRequirementsService(NetworkModule instance,
      RedfinRetrofitBuilder redfinRetrofitBuilder) {
    // checkNotNullFromProvides throws NullPointerException when the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.dataSourceRequirementsService(redfinRetrofitBuilder));
  }
}
