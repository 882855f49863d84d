/*
 * Provides a RentalService by feeding the Retrofit builder from retrofitProvider to
 * RentalDetailsPageServiceModule.INSTANCE.provideRentalDetailsPageService. The type built is
 * RentalService, even though the factory and module method carry the details-page name. get()
 * repeats the provider lookup and the module call on every invocation.
 */
package com.garraro.android.core.dagger;

import com.garraro.android.core.listingdetails.rentals.RentalService;
import com.garraro.android.core.net.retrofit.RedfinRetrofitBuilder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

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

  /**
   * checkNotNullFromProvides throws a NullPointerException if the module returns null, so get()
   * never returns null.
   */
  public static RentalService provideRentalDetailsPageService(RedfinRetrofitBuilder retrofit) {
    return Preconditions.checkNotNullFromProvides(RentalDetailsPageServiceModule.INSTANCE.provideRentalDetailsPageService(retrofit));
  }
}
