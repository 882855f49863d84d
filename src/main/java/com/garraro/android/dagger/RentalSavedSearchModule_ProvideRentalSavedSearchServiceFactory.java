/*
 * Hands out a RentalSavedSearchService that RentalSavedSearchModule builds from a
 * RedfinRetrofitBuilder. The module is reached through its static INSTANCE, so the factory holds
 * only the builder provider. get resolves the builder on every call and passes it to the static
 * method, which checks the result for null.
 */
package com.garraro.android.dagger;

import com.garraro.android.net.retrofit.RedfinRetrofitBuilder;
import com.garraro.android.net.retrofit.RentalSavedSearchService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RentalSavedSearchModule_ProvideRentalSavedSearchServiceFactory implements Factory<RentalSavedSearchService> {
  private final Provider<RedfinRetrofitBuilder> retrofitProvider;

  public RentalSavedSearchModule_ProvideRentalSavedSearchServiceFactory(
      Provider<RedfinRetrofitBuilder> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public RentalSavedSearchService get() {
    return provideRentalSavedSearchService(retrofitProvider.get());
  }

  public static RentalSavedSearchModule_ProvideRentalSavedSearchServiceFactory create(
      Provider<RedfinRetrofitBuilder> retrofitProvider) {
    return new RentalSavedSearchModule_ProvideRentalSavedSearchServiceFactory(retrofitProvider);
  }

  public static RentalSavedSearchService provideRentalSavedSearchService(
      RedfinRetrofitBuilder retrofit) {
    // checkNotNullFromProvides throws if the module returns null.
    return Preconditions.checkNotNullFromProvides(RentalSavedSearchModule.INSTANCE.provideRentalSavedSearchService(retrofit));
  }
}
