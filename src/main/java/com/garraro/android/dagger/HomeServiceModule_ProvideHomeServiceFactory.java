/*
 * Hands out HomeService objects: get() reads a retrofit builder from its provider and forwards it
 * to the module's shared INSTANCE, with the result null-checked before return.
 */
package com.garraro.android.dagger;

import com.garraro.android.net.retrofit.HomeService;
import com.garraro.android.net.retrofit.RedfinRetrofitBuilder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HomeServiceModule_ProvideHomeServiceFactory implements Factory<HomeService> {
  private final Provider<RedfinRetrofitBuilder> retrofitProvider;

  public HomeServiceModule_ProvideHomeServiceFactory(
      Provider<RedfinRetrofitBuilder> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public HomeService get() {
    // The builder lookup happens on each call, so no service is kept here.
    return provideHomeService(retrofitProvider.get());
  }

  public static HomeServiceModule_ProvideHomeServiceFactory create(
      Provider<RedfinRetrofitBuilder> retrofitProvider) {
    return new HomeServiceModule_ProvideHomeServiceFactory(retrofitProvider);
  }

  public static HomeService provideHomeService(RedfinRetrofitBuilder retrofit) {
    // Throws NullPointerException on a null module result.
    return Preconditions.checkNotNullFromProvides(HomeServiceModule.INSTANCE.provideHomeService(retrofit));
  }
}
