/*
 * Supplies a RentalSavedSearchSettingsService by passing a RedfinRetrofitBuilder to
 * RentalSavedSearchSettingsModule's INSTANCE. The only stored state is the builder provider. get
 * queries it on each call and routes the builder through the static method, so the module call and
 * its null check stay in one place. create stores the provider without calling it.
 */
package com.garraro.android.dagger;

import com.garraro.android.net.retrofit.RedfinRetrofitBuilder;
import com.garraro.android.net.retrofit.RentalSavedSearchSettingsService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RentalSavedSearchSettingsModule_ProvideRentalSavedSearchSettingsServiceFactory implements Factory<RentalSavedSearchSettingsService> {
  private final Provider<RedfinRetrofitBuilder> retrofitProvider;

  public RentalSavedSearchSettingsModule_ProvideRentalSavedSearchSettingsServiceFactory(
      Provider<RedfinRetrofitBuilder> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public RentalSavedSearchSettingsService get() {
    return provideRentalSavedSearchSettingsService(retrofitProvider.get());
  }

  public static RentalSavedSearchSettingsModule_ProvideRentalSavedSearchSettingsServiceFactory create(
      Provider<RedfinRetrofitBuilder> retrofitProvider) {
    return new RentalSavedSearchSettingsModule_ProvideRentalSavedSearchSettingsServiceFactory(retrofitProvider);
  }

  public static RentalSavedSearchSettingsService provideRentalSavedSearchSettingsService(
      RedfinRetrofitBuilder retrofit) {
    // A null from the module makes checkNotNullFromProvides throw instead of returning.
    return Preconditions.checkNotNullFromProvides(RentalSavedSearchSettingsModule.INSTANCE.provideRentalSavedSearchSettingsService(retrofit));
  }
}
