/*
 * Supplies DataSourceMissingRequirementsService on each get by taking the retrofit builder from
 * its provider and passing it to the provider method on DataSourceMissingRequirementsModule. That
 * method must not return null.
 */
package com.garraro.android.dagger;

import com.garraro.android.net.retrofit.DataSourceMissingRequirementsService;
import com.garraro.android.net.retrofit.RedfinRetrofitBuilder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataSourceMissingRequirementsModule_ProvideDataSourceMissingRequirementsServiceFactory implements Factory<DataSourceMissingRequirementsService> {
  private final Provider<RedfinRetrofitBuilder> redfinRetrofitBuilderProvider;

  public DataSourceMissingRequirementsModule_ProvideDataSourceMissingRequirementsServiceFactory(
      Provider<RedfinRetrofitBuilder> redfinRetrofitBuilderProvider) {
    // Stores the provider unresolved; the builder is fetched only inside get.
    this.redfinRetrofitBuilderProvider = redfinRetrofitBuilderProvider;
  }

  @Override
  public DataSourceMissingRequirementsService get() {
    return provideDataSourceMissingRequirementsService(redfinRetrofitBuilderProvider.get());
  }

  public static DataSourceMissingRequirementsModule_ProvideDataSourceMissingRequirementsServiceFactory create(
      Provider<RedfinRetrofitBuilder> redfinRetrofitBuilderProvider) {
    // Returns a new factory on each call, so no instance is shared between calls to create.
    return new DataSourceMissingRequirementsModule_ProvideDataSourceMissingRequirementsServiceFactory(redfinRetrofitBuilderProvider);
  }

  public static DataSourceMissingRequirementsService provideDataSourceMissingRequirementsService(
      RedfinRetrofitBuilder redfinRetrofitBuilder) {
    // checkNotNullFromProvides turns a null from the module method into a NullPointerException
    // rather than passing it on to the places it is injected.
    return Preconditions.checkNotNullFromProvides(DataSourceMissingRequirementsModule.INSTANCE.provideDataSourceMissingRequirementsService(redfinRetrofitBuilder));
  }
}
