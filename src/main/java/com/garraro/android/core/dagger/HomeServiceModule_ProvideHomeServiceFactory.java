/*
 * Provides a HomeService by forwarding a builder from retrofitProvider to
 * HomeServiceModule.INSTANCE and checking that the result is non-null.
 */
package com.garraro.android.core.dagger;

import com.garraro.android.core.net.retrofit.HomeService;
import com.garraro.android.core.net.retrofit.RedfinRetrofitBuilder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class HomeServiceModule_ProvideHomeServiceFactory implements Factory<HomeService> {
  private final Provider<RedfinRetrofitBuilder> retrofitProvider;

  public HomeServiceModule_ProvideHomeServiceFactory(
      Provider<RedfinRetrofitBuilder> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public HomeService get() {
    // The provider lookup and module call run anew on every request.
    return provideHomeService(retrofitProvider.get());
  }

  public static HomeServiceModule_ProvideHomeServiceFactory create(
      Provider<RedfinRetrofitBuilder> retrofitProvider) {
    return new HomeServiceModule_ProvideHomeServiceFactory(retrofitProvider);
  }

  public static HomeService provideHomeService(RedfinRetrofitBuilder redfinRetrofitBuilder) {
    // A null HomeService causes NullPointerException here.
    return Preconditions.checkNotNullFromProvides(HomeServiceModule.INSTANCE.provideHomeService(redfinRetrofitBuilder));
  }
}
