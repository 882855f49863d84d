/*
 * Supplies a RentApiService built by RentApiServiceModule from a RedfinRetrofitBuilder. The module
 * is reached through its static INSTANCE, so the factory stores only the builder provider. get
 * fetches the builder each time and hands it to the static provideRentApiService.
 */
package com.garraro.android.dagger;

import com.garraro.android.feature.multisteptourcheckout.rentals.rentApi.RentApiService;
import com.garraro.android.net.retrofit.RedfinRetrofitBuilder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RentApiServiceModule_ProvideRentApiServiceFactory implements Factory<RentApiService> {
  private final Provider<RedfinRetrofitBuilder> retrofitProvider;

  public RentApiServiceModule_ProvideRentApiServiceFactory(
      Provider<RedfinRetrofitBuilder> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public RentApiService get() {
    return provideRentApiService(retrofitProvider.get());
  }

  public static RentApiServiceModule_ProvideRentApiServiceFactory create(
      Provider<RedfinRetrofitBuilder> retrofitProvider) {
    return new RentApiServiceModule_ProvideRentApiServiceFactory(retrofitProvider);
  }

  public static RentApiService provideRentApiService(RedfinRetrofitBuilder retrofit) {
    // The module's result is passed through checkNotNullFromProvides, which throws on null.
    return Preconditions.checkNotNullFromProvides(RentApiServiceModule.INSTANCE.provideRentApiService(retrofit));
  }
}
