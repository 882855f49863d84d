/*
 * Produces a RentalContactBoxService from RentalContactBoxServiceModule.INSTANCE, given a Retrofit
 * builder. create wraps the builder provider in a new factory. Each get() asks that provider for a
 * builder, then calls the static provideRentalContactBoxService, so nothing is kept between calls.
 */
package com.garraro.android.core.dagger;

import com.garraro.android.core.listingdetails.rentals.RentalContactBoxService;
import com.garraro.android.core.net.retrofit.RedfinRetrofitBuilder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class RentalContactBoxServiceModule_ProvideRentalContactBoxServiceFactory implements Factory<RentalContactBoxService> {
  private final Provider<RedfinRetrofitBuilder> retrofitProvider;

  public RentalContactBoxServiceModule_ProvideRentalContactBoxServiceFactory(
      Provider<RedfinRetrofitBuilder> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public RentalContactBoxService get() {
    return provideRentalContactBoxService(retrofitProvider.get());
  }

  public static RentalContactBoxServiceModule_ProvideRentalContactBoxServiceFactory create(
      Provider<RedfinRetrofitBuilder> retrofitProvider) {
    return new RentalContactBoxServiceModule_ProvideRentalContactBoxServiceFactory(retrofitProvider);
  }

  /**
   * Static, so a caller holding a builder can skip the provider. A null result from the module
   * ends in a NullPointerException rather than being returned.
   */
  public static RentalContactBoxService provideRentalContactBoxService(RedfinRetrofitBuilder retrofit) {
    return Preconditions.checkNotNullFromProvides(RentalContactBoxServiceModule.INSTANCE.provideRentalContactBoxService(retrofit));
  }
}
