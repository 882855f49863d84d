/*
 * Supplies a DeleteMyAccountService by taking a retrofit builder from retrofitProvider on each
 * get() and handing it to the static INSTANCE of DeleteMyAccountServiceModule. Code that already
 * holds a builder can call the static provideDeleteMyAccountService directly and skip the
 * provider.
 */
package com.garraro.android.core.dagger;

import com.garraro.android.core.feature.settings.deleteAccount.service.DeleteMyAccountService;
import com.garraro.android.core.net.retrofit.RedfinRetrofitBuilder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class DeleteMyAccountServiceModule_ProvideDeleteMyAccountServiceFactory implements Factory<DeleteMyAccountService> {
  private final Provider<RedfinRetrofitBuilder> retrofitProvider;

  public DeleteMyAccountServiceModule_ProvideDeleteMyAccountServiceFactory(
      Provider<RedfinRetrofitBuilder> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public DeleteMyAccountService get() {
    // No result is stored, so every get() repeats the provider lookup and the module call.
    return provideDeleteMyAccountService(retrofitProvider.get());
  }

  public static DeleteMyAccountServiceModule_ProvideDeleteMyAccountServiceFactory create(
      Provider<RedfinRetrofitBuilder> retrofitProvider) {
    return new DeleteMyAccountServiceModule_ProvideDeleteMyAccountServiceFactory(retrofitProvider);
  }

  public static DeleteMyAccountService provideDeleteMyAccountService(
      RedfinRetrofitBuilder redfinRetrofitBuilder) {
    // A null return from the module throws NullPointerException here instead of propagating.
    return Preconditions.checkNotNullFromProvides(DeleteMyAccountServiceModule.INSTANCE.provideDeleteMyAccountService(redfinRetrofitBuilder));
  }
}
