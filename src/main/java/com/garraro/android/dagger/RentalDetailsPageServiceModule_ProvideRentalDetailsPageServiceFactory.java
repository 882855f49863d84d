/*
 * Supplies a RentalService using RentalDetailsPageServiceModule's INSTANCE and a
 * RedfinRetrofitBuilder from a provider. The bound type is RentalService even though the method
 * names refer to the details page. get looks up the builder on each call, and the static method
 * does the module call and the null check.
 */
package com.garraro.android.dagger;

import com.garraro.android.listingdetails.rentals.RentalService;
import com.garraro.android.net.retrofit.RedfinRetrofitBuilder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RentalDetailsPageServiceModule_ProvideRentalDetailsPageServiceFactory implements Factory<RentalService> {
  private final Provider<RedfinRetrofitBuilder> retrofitProvider;

  public RentalDetailsPageServiceModule_ProvideRentalDetailsPageServiceFactory(
      Provider<RedfinRetrofitBuilder> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public RentalService get() {
    return provideRentalDetailsPageService(retrofitProvider.get());
  }

  public static RentalDetailsPageServiceModule_ProvideRentalDetailsPageServiceFactory create(
      Provider<RedfinRetrofitBuilder> retrofitProvider) {
    return new RentalDetailsPageServiceModule_ProvideRentalDetailsPageServiceFactory(retrofitProvider);
  }

  public static RentalService provideRentalDetailsPageService(RedfinRetrofitBuilder retrofit) {
    // checkNotNullFromProvides throws when the module yields null.
    return Preconditions.checkNotNullFromProvides(RentalDetailsPageServiceModule.INSTANCE.provideRentalDetailsPageService(retrofit));
  }
}
