/*
 * Supplies DeleteMyAccountService on every get by passing the retrofit builder from its provider
 * to the provider method on DeleteMyAccountServiceModule.
 */
package com.garraro.android.dagger;

import com.garraro.android.feature.settings.deleteAccount.service.DeleteMyAccountService;
import com.garraro.android.net.retrofit.RedfinRetrofitBuilder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DeleteMyAccountServiceModule_ProvideDeleteMyAccountServiceFactory implements Factory<DeleteMyAccountService> {
  private final Provider<RedfinRetrofitBuilder> retrofitProvider;

  public DeleteMyAccountServiceModule_ProvideDeleteMyAccountServiceFactory(
      Provider<RedfinRetrofitBuilder> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public DeleteMyAccountService get() {
    // The builder is read from the provider on each call, and the factory keeps no service between
    // calls.
    return provideDeleteMyAccountService(retrofitProvider.get());
  }

  public static DeleteMyAccountServiceModule_ProvideDeleteMyAccountServiceFactory create(
      Provider<RedfinRetrofitBuilder> retrofitProvider) {
    return new DeleteMyAccountServiceModule_ProvideDeleteMyAccountServiceFactory(retrofitProvider);
  }

  public static DeleteMyAccountService provideDeleteMyAccountService(
      RedfinRetrofitBuilder retrofit) {
    // Static form for callers that already hold a builder. A null service from the module method
    // throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(DeleteMyAccountServiceModule.INSTANCE.provideDeleteMyAccountService(retrofit));
  }
}
