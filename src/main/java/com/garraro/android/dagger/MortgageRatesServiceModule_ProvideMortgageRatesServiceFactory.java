/*
 * Supplies MortgageRatesService: get() takes a retrofit builder from the stored provider and calls
 * the module's shared INSTANCE through the static helper, which also null-checks the result.
 */
package com.garraro.android.dagger;

import com.garraro.android.net.retrofit.MortgageRatesService;
import com.garraro.android.net.retrofit.RedfinRetrofitBuilder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MortgageRatesServiceModule_ProvideMortgageRatesServiceFactory implements Factory<MortgageRatesService> {
  private final Provider<RedfinRetrofitBuilder> retrofitProvider;

  public MortgageRatesServiceModule_ProvideMortgageRatesServiceFactory(
      Provider<RedfinRetrofitBuilder> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public MortgageRatesService get() {
    // The provider is read here rather than in the constructor, so the builder is resolved only
    // when a service is actually requested.
    return provideMortgageRatesService(retrofitProvider.get());
  }

  public static MortgageRatesServiceModule_ProvideMortgageRatesServiceFactory create(
      Provider<RedfinRetrofitBuilder> retrofitProvider) {
    return new MortgageRatesServiceModule_ProvideMortgageRatesServiceFactory(retrofitProvider);
  }

  public static MortgageRatesService provideMortgageRatesService(RedfinRetrofitBuilder retrofit) {
    // A null result aborts with NullPointerException rather than being returned.
    return Preconditions.checkNotNullFromProvides(MortgageRatesServiceModule.INSTANCE.provideMortgageRatesService(retrofit));
  }
}
