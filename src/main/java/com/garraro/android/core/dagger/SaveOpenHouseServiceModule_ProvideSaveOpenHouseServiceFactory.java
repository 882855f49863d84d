/*
 * Provides a SaveOpenHouseService from SaveOpenHouseServiceModule.INSTANCE, handing it the
 * Retrofit builder that retrofitProvider yields. create and the constructor only store that
 * provider. The work happens in get(), which resolves the builder on each call and delegates to
 * the static provideSaveOpenHouseService.
 */
package com.garraro.android.core.dagger;

import com.garraro.android.core.net.retrofit.RedfinRetrofitBuilder;
import com.garraro.android.core.net.retrofit.SaveOpenHouseService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class SaveOpenHouseServiceModule_ProvideSaveOpenHouseServiceFactory implements Factory<SaveOpenHouseService> {
  private final Provider<RedfinRetrofitBuilder> retrofitProvider;

  public SaveOpenHouseServiceModule_ProvideSaveOpenHouseServiceFactory(
      Provider<RedfinRetrofitBuilder> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SaveOpenHouseService get() {
    return provideSaveOpenHouseService(retrofitProvider.get());
  }

  public static SaveOpenHouseServiceModule_ProvideSaveOpenHouseServiceFactory create(
      Provider<RedfinRetrofitBuilder> retrofitProvider) {
    return new SaveOpenHouseServiceModule_ProvideSaveOpenHouseServiceFactory(retrofitProvider);
  }

  /**
   * checkNotNullFromProvides rejects a null from the module by throwing a NullPointerException.
   */
  public static SaveOpenHouseService provideSaveOpenHouseService(RedfinRetrofitBuilder retrofit) {
    return Preconditions.checkNotNullFromProvides(SaveOpenHouseServiceModule.INSTANCE.provideSaveOpenHouseService(retrofit));
  }
}
