/*
 * Provides a RentalContactBoxService by giving a RedfinRetrofitBuilder to
 * RentalContactBoxServiceModule's INSTANCE. Because the module is reached statically, the only
 * state is the builder provider, which get queries on every call before passing the builder on.
 * create wraps that provider without querying it.
 */
package com.garraro.android.dagger;

import com.garraro.android.listingdetails.rentals.RentalContactBoxService;
import com.garraro.android.net.retrofit.RedfinRetrofitBuilder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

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

  public static RentalContactBoxService provideRentalContactBoxService(RedfinRetrofitBuilder retrofit) {
    // If the module returns null, checkNotNullFromProvides throws instead of letting the null
    // service through.
    return Preconditions.checkNotNullFromProvides(RentalContactBoxServiceModule.INSTANCE.provideRentalContactBoxService(retrofit));
  }
}
