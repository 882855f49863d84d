/*
 * Creates a RentalSavedSearchService by giving the Retrofit builder from retrofitProvider to
 * RentalSavedSearchModule.INSTANCE.provideRentalSavedSearchService. The static create method
 * builds the factory from a provider. Each time get() is invoked, it runs the whole chain: the
 * provider first, then the module call.
 */
package com.garraro.android.core.dagger;

import com.garraro.android.core.net.retrofit.RedfinRetrofitBuilder;
import com.garraro.android.core.net.retrofit.RentalSavedSearchService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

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

  /**
   * checkNotNullFromProvides turns a null module result into a NullPointerException, so a null
   * service never leaves this method.
   */
  public static RentalSavedSearchService provideRentalSavedSearchService(
      RedfinRetrofitBuilder retrofit) {
    return Preconditions.checkNotNullFromProvides(RentalSavedSearchModule.INSTANCE.provideRentalSavedSearchService(retrofit));
  }
}
