/*
 * Supplies a RentApiService by passing the Retrofit builder from retrofitProvider to
 * RentApiServiceModule.INSTANCE.provideRentApiService. get() resolves the builder again on every
 * call and delegates to the static provideRentApiService, which a caller that already holds a
 * builder can also call directly.
 */
package com.garraro.android.core.dagger;

import com.garraro.android.core.feature.multisteptourcheckout.rentals.rentApi.RentApiService;
import com.garraro.android.core.net.retrofit.RedfinRetrofitBuilder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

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

  /**
   * A null from the module method is never handed on: checkNotNullFromProvides throws a
   * NullPointerException instead.
   */
  public static RentApiService provideRentApiService(RedfinRetrofitBuilder retrofit) {
    return Preconditions.checkNotNullFromProvides(RentApiServiceModule.INSTANCE.provideRentApiService(retrofit));
  }
}
