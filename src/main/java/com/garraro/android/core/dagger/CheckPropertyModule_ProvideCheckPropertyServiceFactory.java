/*
 * Builds CheckPropertyService by passing a RedfinRetrofitBuilder to CheckPropertyModule.INSTANCE.
 * The builder provider is resolved inside get() rather than at construction, so each call works
 * with the builder the graph supplies at that moment.
 */
package com.garraro.android.core.dagger;

import com.garraro.android.core.net.retrofit.CheckPropertyService;
import com.garraro.android.core.net.retrofit.RedfinRetrofitBuilder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class CheckPropertyModule_ProvideCheckPropertyServiceFactory implements Factory<CheckPropertyService> {
  private final Provider<RedfinRetrofitBuilder> retrofitProvider;

  public CheckPropertyModule_ProvideCheckPropertyServiceFactory(
      Provider<RedfinRetrofitBuilder> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CheckPropertyService get() {
    return provideCheckPropertyService(retrofitProvider.get());
  }

  public static CheckPropertyModule_ProvideCheckPropertyServiceFactory create(
      Provider<RedfinRetrofitBuilder> retrofitProvider) {
    return new CheckPropertyModule_ProvideCheckPropertyServiceFactory(retrofitProvider);
  }

  /**
   * Static path that skips the provider; a null service from the module makes
   * checkNotNullFromProvides throw a NullPointerException.
   */
  public static CheckPropertyService provideCheckPropertyService(RedfinRetrofitBuilder retrofit) {
    return Preconditions.checkNotNullFromProvides(CheckPropertyModule.INSTANCE.provideCheckPropertyService(retrofit));
  }
}
