/*
 * Dagger factory for OutOfServiceRegionService. Unlike the NetworkModule factories, it stores no
 * module instance, because the provides method is reached through the module's static INSTANCE.
 * Only the RedfinRetrofitBuilder provider is kept; it is resolved on each get and passed along. A
 * null from the module makes checkNotNullFromProvides throw a NullPointerException.
 */
package com.garraro.android.dagger;

import com.garraro.android.net.retrofit.OutOfServiceRegionService;
import com.garraro.android.net.retrofit.RedfinRetrofitBuilder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OutOfServiceRegionModule_ProvideOutOfServiceRegionServiceFactory implements Factory<OutOfServiceRegionService> {
  private final Provider<RedfinRetrofitBuilder> retrofitProvider;

  public OutOfServiceRegionModule_ProvideOutOfServiceRegionServiceFactory(
      Provider<RedfinRetrofitBuilder> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public OutOfServiceRegionService get() {
    return provideOutOfServiceRegionService(retrofitProvider.get());
  }

  public static OutOfServiceRegionModule_ProvideOutOfServiceRegionServiceFactory create(
      Provider<RedfinRetrofitBuilder> retrofitProvider) {
    return new OutOfServiceRegionModule_ProvideOutOfServiceRegionServiceFactory(retrofitProvider);
  }

  public static OutOfServiceRegionService provideOutOfServiceRegionService(
      RedfinRetrofitBuilder retrofit) {
    return Preconditions.checkNotNullFromProvides(OutOfServiceRegionModule.INSTANCE.provideOutOfServiceRegionService(retrofit));
  }
}
