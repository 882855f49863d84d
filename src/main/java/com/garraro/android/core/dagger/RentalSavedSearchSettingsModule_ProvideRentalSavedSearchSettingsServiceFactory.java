/*
 * Provides a RentalSavedSearchSettingsService by calling RentalSavedSearchSettingsModule.INSTANCE
 * with a Retrofit builder. The constructor only stores the builder provider. No builder is
 * resolved until get() runs, so constructing the factory resolves nothing.
 */
package com.garraro.android.core.dagger;

import com.garraro.android.core.net.retrofit.RedfinRetrofitBuilder;
import com.garraro.android.core.net.retrofit.RentalSavedSearchSettingsService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class RentalSavedSearchSettingsModule_ProvideRentalSavedSearchSettingsServiceFactory implements Factory<RentalSavedSearchSettingsService> {
  private final Provider<RedfinRetrofitBuilder> retrofitProvider;

  public RentalSavedSearchSettingsModule_ProvideRentalSavedSearchSettingsServiceFactory(
      Provider<RedfinRetrofitBuilder> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public RentalSavedSearchSettingsService get() {
    // Each call resolves the builder again and asks the module for a service.
    return provideRentalSavedSearchSettingsService(retrofitProvider.get());
  }

  public static RentalSavedSearchSettingsModule_ProvideRentalSavedSearchSettingsServiceFactory create(
      Provider<RedfinRetrofitBuilder> retrofitProvider) {
    return new RentalSavedSearchSettingsModule_ProvideRentalSavedSearchSettingsServiceFactory(retrofitProvider);
  }

  /**
   * checkNotNullFromProvides enforces a non-null result here: it throws a NullPointerException if
   * the module returns null.
   */
  public static RentalSavedSearchSettingsService provideRentalSavedSearchSettingsService(
      RedfinRetrofitBuilder retrofit) {
    return Preconditions.checkNotNullFromProvides(RentalSavedSearchSettingsModule.INSTANCE.provideRentalSavedSearchSettingsService(retrofit));
  }
}
