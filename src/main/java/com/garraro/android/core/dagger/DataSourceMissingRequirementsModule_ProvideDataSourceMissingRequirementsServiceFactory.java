/*
 * Supplies a DataSourceMissingRequirementsService by taking a retrofit builder from the stored
 * provider and passing it to the module's static INSTANCE. get() is the instance path, and
 * provideDataSourceMissingRequirementsService is the static path that does the work, so both end
 * in the same null check.
 */
package com.garraro.android.core.dagger;

import com.garraro.android.core.net.retrofit.DataSourceMissingRequirementsService;
import com.garraro.android.core.net.retrofit.RedfinRetrofitBuilder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class DataSourceMissingRequirementsModule_ProvideDataSourceMissingRequirementsServiceFactory implements Factory<DataSourceMissingRequirementsService> {
  /**
   * Read once per get() call; nothing in this class caches the builder or the service built from
   * it.
   */
  private final Provider<RedfinRetrofitBuilder> redfinRetrofitBuilderProvider;

  public DataSourceMissingRequirementsModule_ProvideDataSourceMissingRequirementsServiceFactory(
      Provider<RedfinRetrofitBuilder> redfinRetrofitBuilderProvider) {
    this.redfinRetrofitBuilderProvider = redfinRetrofitBuilderProvider;
  }

  @Override
  public DataSourceMissingRequirementsService get() {
    // This class keeps no copy of the result, so each call repeats both the provider lookup and
    // the module call.
    return provideDataSourceMissingRequirementsService(redfinRetrofitBuilderProvider.get());
  }

  public static DataSourceMissingRequirementsModule_ProvideDataSourceMissingRequirementsServiceFactory create(
      Provider<RedfinRetrofitBuilder> redfinRetrofitBuilderProvider) {
    return new DataSourceMissingRequirementsModule_ProvideDataSourceMissingRequirementsServiceFactory(redfinRetrofitBuilderProvider);
  }

  public static DataSourceMissingRequirementsService provideDataSourceMissingRequirementsService(
      RedfinRetrofitBuilder redfinRetrofitBuilder) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so
    // callers never receive a null service.
    return Preconditions.checkNotNullFromProvides(DataSourceMissingRequirementsModule.INSTANCE.provideDataSourceMissingRequirementsService(redfinRetrofitBuilder));
  }
}
