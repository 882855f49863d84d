/*
 * Builds a PropertyOwnerService from the injected Retrofit builder by calling
 * providePropertyOwnerService on the module's INSTANCE field. Unlike the persistence factories, it
 * takes no module object and stores none.
 */
package com.garraro.android.core.dagger;

import com.garraro.android.core.net.retrofit.PropertyOwnerService;
import com.garraro.android.core.net.retrofit.RedfinRetrofitBuilder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class PropertyOwnerServiceModule_ProvidePropertyOwnerServiceFactory implements Factory<PropertyOwnerService> {
  private final Provider<RedfinRetrofitBuilder> retrofitProvider;

  public PropertyOwnerServiceModule_ProvidePropertyOwnerServiceFactory(
      Provider<RedfinRetrofitBuilder> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  /**
   * Each call resolves the builder provider and creates the service through the module again;
   * nothing is cached here.
   */
  @Override
  public PropertyOwnerService get() {
    return providePropertyOwnerService(retrofitProvider.get());
  }

  public static PropertyOwnerServiceModule_ProvidePropertyOwnerServiceFactory create(
      Provider<RedfinRetrofitBuilder> retrofitProvider) {
    return new PropertyOwnerServiceModule_ProvidePropertyOwnerServiceFactory(retrofitProvider);
  }

  public static PropertyOwnerService providePropertyOwnerService(RedfinRetrofitBuilder retrofit) {
    // A null service from the module throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(PropertyOwnerServiceModule.INSTANCE.providePropertyOwnerService(retrofit));
  }
}
