/*
 * Supplies CheckPropertyService on each get by passing the retrofit builder held by its provider
 * to the provider method on CheckPropertyModule.
 */
package com.garraro.android.dagger;

import com.garraro.android.net.retrofit.CheckPropertyService;
import com.garraro.android.net.retrofit.RedfinRetrofitBuilder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CheckPropertyModule_ProvideCheckPropertyServiceFactory implements Factory<CheckPropertyService> {
  private final Provider<RedfinRetrofitBuilder> retrofitProvider;

  public CheckPropertyModule_ProvideCheckPropertyServiceFactory(
      Provider<RedfinRetrofitBuilder> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CheckPropertyService get() {
    // The builder is read from the provider on every call, so the service is built from whatever
    // builder that provider returns at the time.
    return provideCheckPropertyService(retrofitProvider.get());
  }

  public static CheckPropertyModule_ProvideCheckPropertyServiceFactory create(
      Provider<RedfinRetrofitBuilder> retrofitProvider) {
    return new CheckPropertyModule_ProvideCheckPropertyServiceFactory(retrofitProvider);
  }

  public static CheckPropertyService provideCheckPropertyService(
      RedfinRetrofitBuilder retrofit) {
    // Static form for callers that already hold a builder. A null from the module method throws
    // NullPointerException here.
    return Preconditions.checkNotNullFromProvides(CheckPropertyModule.INSTANCE.provideCheckPropertyService(retrofit));
  }
}
