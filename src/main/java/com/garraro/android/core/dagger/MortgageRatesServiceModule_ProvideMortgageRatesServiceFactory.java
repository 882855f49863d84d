/*
 * Provides a MortgageRatesService by passing a builder from retrofitProvider to
 * MortgageRatesServiceModule.INSTANCE. create() and the constructor produce the same factory.
 */
package com.garraro.android.core.dagger;

import com.garraro.android.core.net.retrofit.MortgageRatesService;
import com.garraro.android.core.net.retrofit.RedfinRetrofitBuilder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class MortgageRatesServiceModule_ProvideMortgageRatesServiceFactory implements Factory<MortgageRatesService> {
  private final Provider<RedfinRetrofitBuilder> retrofitProvider;

  public MortgageRatesServiceModule_ProvideMortgageRatesServiceFactory(
      Provider<RedfinRetrofitBuilder> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public MortgageRatesService get() {
    // The builder lookup and the module call happen on every get(); nothing is reused between
    // calls.
    return provideMortgageRatesService(retrofitProvider.get());
  }

  public static MortgageRatesServiceModule_ProvideMortgageRatesServiceFactory create(
      Provider<RedfinRetrofitBuilder> retrofitProvider) {
    return new MortgageRatesServiceModule_ProvideMortgageRatesServiceFactory(retrofitProvider);
  }

  public static MortgageRatesService provideMortgageRatesService(
      RedfinRetrofitBuilder redfinRetrofitBuilder) {
    // A null from the module throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(MortgageRatesServiceModule.INSTANCE.provideMortgageRatesService(redfinRetrofitBuilder));
  }
}
