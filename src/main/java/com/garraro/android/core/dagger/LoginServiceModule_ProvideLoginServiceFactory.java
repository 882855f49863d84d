/*
 * Provides a LoginService. get() takes a builder from retrofitProvider and passes it through
 * provideLoginService to LoginServiceModule.INSTANCE.
 */
package com.garraro.android.core.dagger;

import com.garraro.android.core.net.retrofit.LoginService;
import com.garraro.android.core.net.retrofit.RedfinRetrofitBuilder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class LoginServiceModule_ProvideLoginServiceFactory implements Factory<LoginService> {
  private final Provider<RedfinRetrofitBuilder> retrofitProvider;

  public LoginServiceModule_ProvideLoginServiceFactory(
      Provider<RedfinRetrofitBuilder> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public LoginService get() {
    // The builder is resolved per call, not at construction, and the service is not stored
    // afterwards.
    return provideLoginService(retrofitProvider.get());
  }

  public static LoginServiceModule_ProvideLoginServiceFactory create(
      Provider<RedfinRetrofitBuilder> retrofitProvider) {
    return new LoginServiceModule_ProvideLoginServiceFactory(retrofitProvider);
  }

  public static LoginService provideLoginService(RedfinRetrofitBuilder redfinRetrofitBuilder) {
    // A null LoginService from the module throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(LoginServiceModule.INSTANCE.provideLoginService(redfinRetrofitBuilder));
  }
}
