/*
 * Creates SignUserUpUseCase from a LoginManager provider. create wraps the provider in a new
 * factory, and each get fetches a LoginManager and passes it to newInstance. newInstance calls the
 * constructor and can be used directly when a LoginManager is already available.
 */
package com.garraro.android.feature.sellerContactFlows.base.domain.useCases;

import com.garraro.android.domain.LoginManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SignUserUpUseCase_Factory implements Factory<SignUserUpUseCase> {
  private final Provider<LoginManager> loginManagerProvider;

  public SignUserUpUseCase_Factory(Provider<LoginManager> loginManagerProvider) {
    this.loginManagerProvider = loginManagerProvider;
  }

  @Override
  public SignUserUpUseCase get() {
    // The provider is queried on every call, so reuse of the LoginManager depends on its binding.
    return newInstance(loginManagerProvider.get());
  }

  public static SignUserUpUseCase_Factory create(Provider<LoginManager> loginManagerProvider) {
    return new SignUserUpUseCase_Factory(loginManagerProvider);
  }

  public static SignUserUpUseCase newInstance(LoginManager loginManager) {
    return new SignUserUpUseCase(loginManager);
  }
}
