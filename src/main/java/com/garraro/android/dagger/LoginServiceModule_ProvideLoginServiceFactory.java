/*
 * Provides LoginService by passing a retrofit builder, taken from the provider on each get(), to
 * the module's shared INSTANCE. The result is null-checked before return.
 */
package com.garraro.android.dagger;

import com.garraro.android.net.retrofit.LoginService;
import com.garraro.android.net.retrofit.RedfinRetrofitBuilder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LoginServiceModule_ProvideLoginServiceFactory implements Factory<LoginService> {
  private final Provider<RedfinRetrofitBuilder> retrofitProvider;

  public LoginServiceModule_ProvideLoginServiceFactory(
      Provider<RedfinRetrofitBuilder> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public LoginService get() {
    // No caching happens here; each call reaches the module again.
    return provideLoginService(retrofitProvider.get());
  }

  public static LoginServiceModule_ProvideLoginServiceFactory create(
      Provider<RedfinRetrofitBuilder> retrofitProvider) {
    return new LoginServiceModule_ProvideLoginServiceFactory(retrofitProvider);
  }

  public static LoginService provideLoginService(RedfinRetrofitBuilder retrofit) {
    // A null module result raises NullPointerException here, before it can reach any consumer.
    return Preconditions.checkNotNullFromProvides(LoginServiceModule.INSTANCE.provideLoginService(retrofit));
  }
}
