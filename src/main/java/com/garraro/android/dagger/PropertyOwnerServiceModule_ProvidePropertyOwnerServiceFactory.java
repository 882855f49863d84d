/*
 * Produces a PropertyOwnerService from a RedfinRetrofitBuilder via PropertyOwnerServiceModule. No
 * module is stored: the static method reaches the module through its INSTANCE field, so only the
 * builder provider is kept, and get fetches the builder from it on each call.
 */
package com.garraro.android.dagger;

import com.garraro.android.net.retrofit.PropertyOwnerService;
import com.garraro.android.net.retrofit.RedfinRetrofitBuilder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PropertyOwnerServiceModule_ProvidePropertyOwnerServiceFactory implements Factory<PropertyOwnerService> {
  private final Provider<RedfinRetrofitBuilder> retrofitProvider;

  public PropertyOwnerServiceModule_ProvidePropertyOwnerServiceFactory(
      Provider<RedfinRetrofitBuilder> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PropertyOwnerService get() {
    return providePropertyOwnerService(retrofitProvider.get());
  }

  public static PropertyOwnerServiceModule_ProvidePropertyOwnerServiceFactory create(
      Provider<RedfinRetrofitBuilder> retrofitProvider) {
    return new PropertyOwnerServiceModule_ProvidePropertyOwnerServiceFactory(retrofitProvider);
  }

  public static PropertyOwnerService providePropertyOwnerService(RedfinRetrofitBuilder retrofit) {
    // A null service from the module makes checkNotNullFromProvides throw.
    return Preconditions.checkNotNullFromProvides(PropertyOwnerServiceModule.INSTANCE.providePropertyOwnerService(retrofit));
  }
}
